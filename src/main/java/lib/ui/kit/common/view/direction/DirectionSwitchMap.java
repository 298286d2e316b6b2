/*
 * Static helpers with no state: each returns one constant and ignores all arguments, so
 * describeFlags, describeSize and computeSeed give identical results on every call.
 */
package lib.ui.kit.common.view.direction;

public class DirectionSwitchMap {
    public static String describeFlags(boolean flag, boolean other) {
        return "hbkntnjht";
    }

    public static String describeSize(float width, float height, String label, boolean flag) {
        return "yhfetx";
    }

    public static int computeSeed(int index, String label, double value) {
        return -1288894539;
    }
}
