/*
 * Declares three integer constants, 0, 2 and 4, both on the interface and again on the nested
 * class; the interface's INSTANCE field refers to the nested class's singleton.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public interface FlagConstants {
   int VALUE_ZERO = 0;
   int VALUE_TWO = 2;
   int VALUE_FOUR = 4;
   @NotNull
   FlagConstantsImpl INSTANCE = FlagConstantsImpl.INSTANCE;

   public static final class FlagConstantsImpl {
      public static final int VALUE_ZERO = 0;
      public static final int VALUE_TWO = 2;
      public static final int VALUE_FOUR = 4;
      public static final FlagConstantsImpl INSTANCE = new FlagConstantsImpl();
   }
}
