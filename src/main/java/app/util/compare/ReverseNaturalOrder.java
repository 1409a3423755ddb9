/*
 * Singleton Comparator giving the opposite of natural order by calling compareTo with the
 * arguments swapped. For the Integers 5 and 2 it returns a negative value, so 5 sorts first. Its
 * reversed method returns NaturalOrder's singleton.
 */
package app.util.compare;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

import org.jetbrains.annotations.NotNull;

public final class ReverseNaturalOrder implements Comparator {
   @NotNull
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   public int compare(@NotNull Comparable<Object> a, @NotNull Comparable<Object> b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      return b.compareTo(a);
   }

   @Override
   public int compare(Object a, Object b) {
      return compare((Comparable)a, (Comparable)b);
   }

   @Override
   @NotNull
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator<Comparable<Object>>)(Comparator)NaturalOrder.INSTANCE;
   }
}
