/*
 * Holds sign-in data as public fields: additional points to a SignInInfo, whose progress and
 * loginday are ProgressInfo pairs of total and current counts. Both nested classes are inner
 * (non-static) classes, so creating one in code needs an enclosing SignInConfig instance.
 */
package app.signin;

public class SignInConfig {
    /**
     * Null until assigned, since nothing in this class creates it.
     */
    public SignInInfo additional;

    public class SignInInfo {
        public ProgressInfo progress;
        public boolean isbigmoney;
        public ProgressInfo loginday;

        public static void recordSignIn(long time, int count){}

        public static boolean checkEligible(double score, int level, boolean first, boolean second){return true;}

        public static int getStreakBonus(boolean flag, double base, double rate, long time){return 1710985782;}

        public static int getMaxStreak(){return 348831803;}

        public static void resetDaily(boolean force, long time, int count){}
    }

    public static int getVersionCode(){return 1655094527;}

    public static double getScaleFactor(float width, float height, int count, long time){return 0.028103255568164176;}

    public static long getSeedValue(long start, long end, float low, float high){return 999891806254910453L;}

    public class ProgressInfo {
        public int total;
        public int current;

        public static String formatLabel(double first, double second, String text, double third){return "gfwdahcij";}

        public static String getBadgeName(String prefix, int level, double score, String suffix){return "qux";}
    }
}
