/*
 * Ranks 0 to 10 whose flag alternates, starting unflagged, plus a second rank-10 instance with the
 * flag set. next, previous and isBefore step through and compare them using the VALUES table.
 */
package app.ad.model;

public class PriorityLevel {
    public final int rank;
    public final boolean flag;

    private PriorityLevel(int rank, boolean flag) {
        this.rank = rank;
        this.flag = flag;
    }

    public static final PriorityLevel LEVEL_0 = new PriorityLevel(0, false);
    public static final PriorityLevel LEVEL_1 = new PriorityLevel(1, true);
    public static final PriorityLevel LEVEL_2 = new PriorityLevel(2, false);
    public static final PriorityLevel LEVEL_3 = new PriorityLevel(3, true);
    public static final PriorityLevel LEVEL_4 = new PriorityLevel(4, false);
    public static final PriorityLevel LEVEL_5 = new PriorityLevel(5, true);
    public static final PriorityLevel LEVEL_6 = new PriorityLevel(6, false);
    public static final PriorityLevel LEVEL_7 = new PriorityLevel(7, true);
    public static final PriorityLevel LEVEL_8 = new PriorityLevel(8, false);
    public static final PriorityLevel LEVEL_9 = new PriorityLevel(9, true);
    public static final PriorityLevel LEVEL_10 = new PriorityLevel(10, false);
    public static final PriorityLevel LEVEL_10_ALT = new PriorityLevel(10, true);

    /**
     * Index equals rank for LEVEL_0 to LEVEL_10; LEVEL_10_ALT sits at index 11, which is where
     * LEVEL_10.next() lands.
     */
    public static final PriorityLevel[] VALUES = new PriorityLevel[]{
            LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5,
            LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_ALT
    };

    /**
     * Unflagged levels advance to the entry after their rank, so LEVEL_4.next() is LEVEL_5;
     * flagged levels return themselves.
     */
    public PriorityLevel next() {
        return !flag ? VALUES[rank + 1] : this;
    }

    /**
     * Only flagged levels move back. LEVEL_3.previous() is LEVEL_2, but LEVEL_10_ALT looks at
     * VALUES[9], which is flagged, so it returns LEVEL_0.
     */
    public PriorityLevel previous() {
        if (flag) {
            return (VALUES[rank - 1].flag ? PriorityLevel.LEVEL_0 : VALUES[rank - 1]);
        } else {
            return this;
        }
    }


    /**
     * A strictly lower rank wins. At equal rank the result is true only for unflagged levels and
     * LEVEL_9, so LEVEL_10.isBefore(LEVEL_10_ALT) is true and the reverse is false.
     */
    public boolean isBefore(PriorityLevel other) {
        return rank < other.rank || ((!flag || LEVEL_9 == this) && rank == other.rank);
    }
}
