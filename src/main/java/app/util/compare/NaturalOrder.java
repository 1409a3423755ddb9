/*
 * Singleton Comparator that orders values by their own compareTo. The raw compare casts both
 * arguments to Comparable, so a non-Comparable argument raises ClassCastException. reversed
 * returns ReverseNaturalOrder's singleton rather than a new wrapper, so reversing twice yields
 * this instance again.
 */
package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class NaturalOrder implements Comparator {
   @NotNull
   public static final NaturalOrder INSTANCE = new NaturalOrder();

   public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return a.compareTo(b);
   }

   @Override
   public int compare(Object a, Object b) {
      return compare((Comparable)a, (Comparable)b);
   }

   @Override
   @NotNull
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator<Comparable<Object>>)(Comparator)ReverseNaturalOrder.INSTANCE;
   }
}
