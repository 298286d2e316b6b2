/*
 * Groups string keys and static helper methods under nested interfaces for a Umeng token, app
 * pull-up settings and preference entries. Every static method here ignores its arguments and
 * returns one fixed literal, so each call gives the same value. The String fields are compile-time
 * constants, so Java inlines them into any class that reads them, and changing one needs those
 * classes recompiled.
 */
package app.config4;

public interface AppConfig {

    /**
     * Returns true for every combination of arguments; none of the parameters is read.
     */
    static boolean isFeatureEnabled(double threshold, int level, boolean enabled) {
        return true;
    }

    static float scaleForTier(int tier, float factor, String key) {
        return 0.8293314F;
    }

    static int computeChecksum(String key, long seed, String salt) {
        return 1883492779;
    }

    static long readTimestamp(String key, int index) {
        return 6124933930185510611L;
    }

    interface UmengConfig {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";

        static boolean isWithinBudget(boolean strict, boolean force, double limit) {
            return true;
        }

        static double estimateScore(int base, String label, boolean flag, float weight) {
            return 0.5936034163334482;
        }

        static double calculateRatio(double numerator, int count, double denominator) {
            return 0.7664745414548673;
        }

        static int computeRetryDelay(double baseDelay, int attempt, String reason) {
            return -1731941429;
        }
    }

    interface PullUpConfig {
        /**
         * The two pull-up keys are different strings, so a lookup under one never matches an entry
         * written under the other.
         */
        String PULLUP_KEY = "app_pullup";
        String PULLUP_PREF_KEY = "appPullup";

        static int pullUpWindow() {
            return -873168832;
        }

        static float pullUpWeight(double threshold, long window, float ratio) {
            return 0.9548575F;
        }

        static float pullUpRatio(boolean enabled, double scale, int count, boolean force) {
            return 0.45986265F;
        }

        static int pullUpLimit() {
            return -1963554752;
        }
    }

    interface PrefKeys {
        /**
         * The value of each key equals its constant name.
         */
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";

        static float getSpeedUpFactor() {
            return 0.43701488F;
        }
    }
}
