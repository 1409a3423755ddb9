/*
 * Returns the larger or smaller of two values, three values or any number of values, for each
 * primitive numeric type and for Comparable objects. The primitive forms defer to Math.max and
 * Math.min and narrow back to byte or short where needed; the Comparable forms use compareTo. The
 * three-value forms compare the last two values first and then compare the first value against
 * that result. The variadic forms fold each extra value into the first, so an empty extra list
 * returns the first value.
 */
package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;

public class MinMaxKt {
   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final byte maxOf(byte a, byte b) {
      // Math.max works on ints here. Since both inputs are bytes, the result is one of them and
      // the narrowing cast loses nothing; for example, -3 and 5 give 5.
      return (byte)Math.max(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final byte maxOf(byte a, byte b, byte c) {
      return (byte)Math.max(a, Math.max(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final byte maxOf(byte a, @NotNull byte... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      // Folds from the left: for a=1 and other {4, -2}, a becomes 4 and then stays 4.
      for(byte element : other) {
         a = (byte)Math.max(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final double maxOf(double a, double b) {
      // Math.max returns NaN if either argument is NaN and treats 0.0 as greater than -0.0, so
      // maxOf(-0.0, 0.0) is 0.0.
      return Math.max(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final double maxOf(double a, double b, double c) {
      return Math.max(a, Math.max(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final double maxOf(double a, @NotNull double... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(double element : other) {
         // A single NaN element makes every later step NaN, so the result is NaN whatever the
         // element's position.
         a = Math.max(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final float maxOf(float a, float b) {
      // The float forms follow the same NaN and signed-zero rules as the double forms.
      return Math.max(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final float maxOf(float a, float b, float c) {
      return Math.max(a, Math.max(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final float maxOf(float a, @NotNull float... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(float element : other) {
         a = Math.max(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final int maxOf(int a, int b) {
      // For int, no widening or cast is needed, and the larger argument comes back as it is.
      return Math.max(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final int maxOf(int a, int b, int c) {
      return Math.max(a, Math.max(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final int maxOf(int a, @NotNull int... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(int element : other) {
         // For a=10 and other {3, 12, 7}, a stays 10, then becomes 12, then stays 12.
         a = Math.max(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final long maxOf(long a, long b) {
      // Long values are compared directly, and nothing is added or subtracted, so there is no
      // overflow.
      return Math.max(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final long maxOf(long a, long b, long c) {
      return Math.max(a, Math.max(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final long maxOf(long a, @NotNull long... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(long element : other) {
         // An empty other returns a; otherwise each element is folded in with Math.max.
         a = Math.max(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // On a tie, where compareTo returns 0, a is returned, so of two equal but distinct objects
      // the first wins.
      return a.compareTo(b) < 0 ? b : a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T b, @NotNull T c) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      Intrinsics.checkNotNullParameter(c, "c");
      // b and c are reduced first and the result is then compared with a, so b wins a tie with c
      // and a wins a tie with the result.
      T result = maxOf(a, maxOf(b, c));
      return result;
   }

   @SinceKotlin(
      version = "1.4"
   )
   @NotNull
   public static final <T extends Comparable<? super T>> T maxOf(@NotNull T a, @NotNull T... other) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(other, "other");

      for(T element : other) {
         // Each element goes through the two-value form, so the earliest of several equal maxima
         // is kept.
         a = maxOf(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final short maxOf(short a, short b) {
      // Same widening and narrowing as the byte form; -7 and 300 give 300 unchanged.
      return (short)Math.max(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final short maxOf(short a, short b, short c) {
      return (short)Math.max(a, Math.max(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final short maxOf(short a, @NotNull short... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(short element : other) {
         // The cast is lossless because Math.max returns one of two values in short range.
         a = (short)Math.max(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final byte minOf(byte a, byte b) {
      // Mirror of the byte maxOf: -3 and 5 give -3, and narrowing back cannot change the value.
      return (byte)Math.min(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final byte minOf(byte a, byte b, byte c) {
      return (byte)Math.min(a, Math.min(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final byte minOf(byte a, @NotNull byte... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(byte element : other) {
         a = (byte)Math.min(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final double minOf(double a, double b) {
      // Math.min returns NaN if either argument is NaN and treats -0.0 as smaller than 0.0, so
      // minOf(0.0, -0.0) is -0.0.
      return Math.min(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final double minOf(double a, double b, double c) {
      return Math.min(a, Math.min(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final double minOf(double a, @NotNull double... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(double element : other) {
         // As with maxOf, a single NaN element leaves the result NaN.
         a = Math.min(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final float minOf(float a, float b) {
      return Math.min(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final float minOf(float a, float b, float c) {
      return Math.min(a, Math.min(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final float minOf(float a, @NotNull float... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(float element : other) {
         a = Math.min(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final int minOf(int a, int b) {
      // The int minimum needs no cast; 4 and -9 give -9.
      return Math.min(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final int minOf(int a, int b, int c) {
      return Math.min(a, Math.min(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final int minOf(int a, @NotNull int... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(int element : other) {
         // For a=10 and other {3, 12, 7}, a becomes 3 and stays 3.
         a = Math.min(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final long minOf(long a, long b) {
      return Math.min(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final long minOf(long a, long b, long c) {
      return Math.min(a, Math.min(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final long minOf(long a, @NotNull long... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(long element : other) {
         a = Math.min(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T extends Comparable<? super T>> T minOf(@NotNull T a, @NotNull T b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // Ties again return a, since b replaces it only when a compares strictly greater.
      return a.compareTo(b) > 0 ? b : a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @NotNull
   public static final <T extends Comparable<? super T>> T minOf(@NotNull T a, @NotNull T b, @NotNull T c) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      Intrinsics.checkNotNullParameter(c, "c");
      // b and c are reduced first, so a wins a tie with the smaller of them.
      return minOf(a, minOf(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   @NotNull
   public static final <T extends Comparable<? super T>> T minOf(@NotNull T a, @NotNull T... other) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(other, "other");

      for(T element : other) {
         // An empty other returns a; otherwise the earliest of several equal minima is kept.
         a = minOf(a, element);
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final short minOf(short a, short b) {
      return (short)Math.min(a, b);
   }

   @SinceKotlin(
      version = "1.1"
   )
   @InlineOnly
   public static final short minOf(short a, short b, short c) {
      return (short)Math.min(a, Math.min(b, c));
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final short minOf(short a, @NotNull short... other) {
      Intrinsics.checkNotNullParameter(other, "other");

      for(short element : other) {
         // Narrowing is lossless because Math.min returns one of two values in short range.
         a = (short)Math.min(a, element);
      }

      return a;
   }
}
