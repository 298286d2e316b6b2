/*
 * Holds coin and yuanbao amounts with nested multiple and additional-info objects; hasNext is the
 * only member that reads instance state, reporting whether the additional info says more follows.
 * Every static helper, including those on the inner classes, returns a constant or does nothing,
 * whatever arguments it gets.
 */
package app.reward;

public class RewardData {

    public int coin;
    public int yuanbao;
    public MultipleInfo multiple;
    /**
     * Private and never assigned within this class; while it is null, hasNext returns false.
     */
    private AdditionalInfo addtionnal;

    /**
     * An inner, non-static class, so creating one with new requires an enclosing RewardData
     * instance.
     */
    public class AdditionalInfo {
        public boolean havenext;

        public static long computeStamp(float seed, boolean original, float enabled, String count) {
            long salt=2480257722664651056l;
            return salt;
        }

        public static void markShown(double ratio) {
        }

        public static long computeCooldown(float base, double apkUpdateRate, double salted, int versionNum) {
            long salt=-8466015200457804265l;
            return salt;
        }

        public static void applyBonus(int bonusValue, float defValue, float ratio) {
        }
    }

    /**
     * Also an inner class needing an enclosing RewardData; multiple and multiplecode start at 0
     * and null until set.
     */
    public class MultipleInfo {

        public int multiple;
        public String multiplecode;
        public static void recordMultiple(double longVersion, long stamp, String versionTag, boolean historyCleared) {
        }

        public static double getMultipleRate(double seed, String code) {
            double baseRounded=0.5200885339040411;
            return baseRounded;
        }
    }

    /**
     * Returns the same constant for any near, last or cacheValue.
     */
    public static long getSeedValue(double near, double last, long cacheValue) {
        long salt=7292575399414206127l;
        return salt;
    }

    public static float getDefaultScale() {
        float distance=0.08149135f;
        return distance;
    }

    public static long getTimeout(int size, boolean api, boolean keep, boolean always) {
        long salt=-5750239726654669946l;
        return salt;
    }


    /**
     * Null-safe: a missing additional-info object counts as no next item instead of throwing, so
     * both null and havenext false give false.
     */
    public boolean hasNext() {
        return this.addtionnal != null && this.addtionnal.havenext;
    }
}
