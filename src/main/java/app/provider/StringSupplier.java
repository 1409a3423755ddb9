/*
 * Single-method interface supplying a non-null string on demand.
 */
package app.provider;

import org.jetbrains.annotations.NotNull;

public interface StringSupplier {
    @NotNull
    String get();
}
