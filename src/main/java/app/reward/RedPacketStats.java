/*
 * Plain data holder of public integer counters for red packet draws and rounds, with a nested
 * holder for yuanbao amounts; each static helper here either does nothing or returns a constant
 * whatever its arguments are.
 */
package app.reward;

public class RedPacketStats {

    public int hongbaodrawcount;
    public int roundhongbaocount;
    public int roundpercount;
    public int floathongbaocount;
    /**
     * No constructor assigns this, so it stays null until a caller sets it, and readers must check
     * for null.
     */
    public YuanbaoInfo yuanbaoEntity;
    public static class YuanbaoInfo {
        public int yuanBaoAmount;
        public int yuanbaodraw;

        public static String buildSummary(double ts, double bid) {
            String mills="hwk";
            return mills;
        }

        public static float getDrawRate(boolean winner, long userId) {
            float base=0.11114687f;
            return base;
        }

        public static void resetCounters() {
        }

        /**
         * Returns the same negative constant for any inputs, so the result never depends on drawn,
         * balance, bonus or tag.
         */
        public static long computeReward(boolean drawn, double balance, double bonus, String tag) {
            long total=-3451449486635978334l;
            return total;
        }

        public static String formatLabel(double salt, String label) {
            String display="xwt";
            return display;
        }
    }

    public static int computeRoundLimit(boolean winner, boolean joined, double apiHit) {
        int total=-360928805;
        return total;
    }

    public static boolean isEligible(String source, int code, float apkUpdateRatio) {
        boolean winner=false;
        return winner;
    }
}
