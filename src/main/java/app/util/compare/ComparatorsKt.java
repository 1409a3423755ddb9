/*
 * Selects the greatest or least of two values, three values or a value plus an array, using a
 * caller-supplied Comparator rather than natural ordering. The class inherits the primitive and
 * Comparable overloads of MinMaxKt. Each multi-value form reduces to repeated pairwise comparisons
 * that keep the earlier value on a tie.
 */
package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public class ComparatorsKt extends MinMaxKt {
   @SinceKotlin(
      version = "1.4"
   )
   public static final <T> T maxWith(T a, @NotNull T[] other, @NotNull Comparator<? super T> comparator) {
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(comparator, "comparator");

      // An empty array returns a unchanged, and a is replaced only by a strictly greater element.
      // With a comparator by length, a="ab" and other ["cd", "xyz"] keep "ab" on the tie with "cd"
      // and then yield "xyz".
      for(T it : other) {
         if (comparator.compare(a, it) < 0) {
            a = it;
         }
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static final <T> T maxWith(T a, T b, T c, @NotNull Comparator<? super T> comparator) {
      T result;
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      // b and c are compared first, then a is compared against the winner, so a wins any tie with
      // them.
      result = maxWith(a, maxWith(b, c, comparator), comparator);
      return result;
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static final <T> T maxWith(T a, T b, @NotNull Comparator<? super T> comparator) {
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      return comparator.compare(a, b) >= 0 ? a : b;
   }

   @SinceKotlin(
      version = "1.4"
   )
   public static final <T> T minWith(T a, @NotNull T[] other, @NotNull Comparator<? super T> comparator) {
      Intrinsics.checkNotNullParameter(other, "other");
      Intrinsics.checkNotNullParameter(comparator, "comparator");

      for(T it : other) {
         if (comparator.compare(a, it) > 0) {
            a = it;
         }
      }

      return a;
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static final <T> T minWith(T a, T b, T c, @NotNull Comparator<? super T> comparator) {
      T result;
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      result = minWith(a, minWith(b, c, comparator), comparator);
      return result;
   }

   @SinceKotlin(
      version = "1.1"
   )
   public static final <T> T minWith(T a, T b, @NotNull Comparator<? super T> comparator) {
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      // As in the array form, a tie returns a.
      return comparator.compare(a, b) <= 0 ? a : b;
   }
}
