/*
 * Holds one shared instance, created when the class loads.
 */
package app.account;

import org.jetbrains.annotations.NotNull;

public final class Singleton {
  @NotNull
  public static final Singleton INSTANCE = new Singleton();

}
