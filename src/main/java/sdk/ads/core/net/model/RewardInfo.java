/*
 * Describes one reward: a title and text, the ad code it belongs to, a multiple count, and the
 * amount and unit as strings. The constructor sets all six fields, and the setters replace them
 * one at a time. The static helpers they call return constants and change no field.
 */
package sdk.ads.core.net.model;

public class RewardInfo {

    /**
     * Arguments are stored as given, so nulls stay null. rewardCount is text, so "10" and "ten"
     * are both kept, and any arithmetic needs parsing by the caller.
     */
    public RewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logEvent(-1898665408, "suf");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        computeOffset(6864384245787649861L, 0.10110791684379206, 0.13562804092173886, 0.2890820395963184);
        this.rewardUnit = rewardUnit;
    }

    private String title;
    private String adCode;
    /**
     * An int, unlike rewardCount, with no check against zero or negative values.
     */
    private int multipleCount;
    private String text;
    private String rewardCount;
    private String rewardUnit;

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        formatLabel(727717548, 0.2276987176012658);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        formatLabel(-1944993623, 0.8458991387626767);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        adjustRatio(0.76683205F, 0.5505242139575284, -4025296152774264391L, "mcarfkj");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logEvent(1756164176, "ykpb");
    }

    public void setText(String text) {
        this.text = text;
        formatLabel(1273594945, 0.5418771320006548);
    }

    public void setTitle(String title) {
        this.title = title;
        adjustRatio(0.33834416F, 0.8898387385634786, 7355134814884270472L, "gdgft");
    }

    public static long logEvent(int rewardCount, String rewardUnit) {
        return 1250562101717741274L;
    }

    public static long computeOffset(long index, double rewardUnit, double anchor, double rewardCount) {
        return -1986986220102692072L;
    }

    public static String formatLabel(int index, double anchor) {
        return "oldrxhpj";
    }

    /**
     * Returns the same constant on each call and reads no field.
     */
    public static float getDefaultScale() {
        return 0.78439337F;
    }

    public static float adjustRatio(float seed, double ratio, long visible, String title) {
        return 0.6902151F;
    }
}
