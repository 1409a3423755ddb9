/*
 * Single-method interface supplying a non-null string label on demand.
 */
package app.provider;

import org.jetbrains.annotations.NotNull;

public interface LabelSupplier {
    @NotNull
    String get();
}
