/*
 * Holds three integer flag constants, 0, 1 and 3, plus a shared FlagsMarker instance built through
 * the overload that takes and ignores a DefaultConstructorMarker.
 */
package app.constants;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class TaskFlags {
   public static final int FLAG_NONE = 0;
   public static final int FLAG_FIRST = 1;
   public static final int FLAG_THIRD = 3;
   @NotNull
   public static final FlagsMarker INSTANCE = new FlagsMarker(null);

   public static final class FlagsMarker {
      // The marker argument is ignored; it only selects this overload.
      public FlagsMarker(DefaultConstructorMarker marker) {
         this();
      }

      public FlagsMarker() {
      }
   }
}
