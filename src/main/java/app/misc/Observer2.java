/*
 * Paired begin and end callbacks; countEvents, calcIndex and tagFor return fixed values whatever
 * they are given, and ping does nothing.
 */
package app.misc;

public interface Observer2 {
    void onBegin();

    void onEnd();

    static int countEvents(boolean flag, long duration, float intValue, int max) {
        return -1672709463;
    }

    static int calcIndex(boolean limit, long start, long end, boolean end3) {
        return 1201363748;
    }

    static String tagFor(double value, int level, float threshold) {
        return "mtxyn";
    }

    static void ping() {
    }
}
