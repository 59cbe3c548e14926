/*
 * Orders Comparable values by calling compareTo on the pair, either as given or swapped. The two
 * shared instances cover both directions, and reversed hands back the other shared instance rather
 * than building a new comparator.
 */
package app.ordering;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderComparator implements Comparator {
	public static final OrderComparator ASCENDING = new OrderComparator(0);
	public static final OrderComparator DESCENDING = new OrderComparator(1);
	// 0 compares in natural order, any other value in reverse order.
	public final int order;

	/**
	 * Order 0 calls a.compareTo(b) and any other order swaps the operands, so comparing 1 with 2
	 * is negative ascending and positive descending. The Kotlin null checks throw before compareTo
	 * if either argument is null.
	 */
	public final int compare(Object a, Object b) {
		switch (this.order) {
			case 0:
				Intrinsics.checkNotNullParameter((Comparable) a, "a");
				Intrinsics.checkNotNullParameter((Comparable) b, "b");
				return ((Comparable) a).compareTo(b);
			default:
				Intrinsics.checkNotNullParameter((Comparable) a, "a");
				Intrinsics.checkNotNullParameter((Comparable) b, "b");
				return ((Comparable) b).compareTo(a);
		}
	}

	public OrderComparator(final int order) {
		this.order = order;
	}

	/**
	 * Any order other than 0 reverses to ASCENDING.
	 */
	public final Comparator reversed() {
		switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
