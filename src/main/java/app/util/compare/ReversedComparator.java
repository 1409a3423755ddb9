/*
 * Wraps a Comparator and inverts it by swapping the arguments passed to it, so compare(1, 2) on an
 * ascending comparator becomes compare(2, 1). Reversing it again returns the wrapped comparator
 * itself instead of adding another layer.
 */
package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReversedComparator<T> implements Comparator<T> {
   @NotNull
   public final Comparator<T> comparator;

   public ReversedComparator(@NotNull Comparator<T> comparator) {
      Intrinsics.checkNotNullParameter(comparator, "comparator");
      this.comparator = comparator;
   }

   @NotNull
   public final Comparator<T> getComparator() {
      return this.comparator;
   }

   @Override
   public int compare(T a, T b) {
      return this.comparator.compare(b, a);
   }

   @Override
   @NotNull
   public final Comparator<T> reversed() {
      return this.comparator;
   }
}
