/*
 * Display data for one rewarded-ad entry: icon URL, title, ad code, a multiple count, text, and a
 * reward count and unit. The constructor takes all seven values at once and each setter replaces
 * one. Nothing is validated, so nulls and any int value are stored as given. The reward count is
 * kept as a String while the multiple count is an int, so callers handle the two differently.
 * traceStep has an empty body, so its calls in the constructor and setters have no effect.
 */
package sdk.ads.core.net.model;

public class RewardAdItem {

    private String iconUrl;

    private String title;

    private String adCode;

    private int multipleCount;

    private String text;

    private String rewardCount;

    private String rewardUnit;

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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

    /**
     * Argument order matters: text, rewardCount and rewardUnit are adjacent String parameters, so
     * swapping them compiles without error and silently stores values in the wrong fields.
     */
    public RewardAdItem(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        traceStep("gfiltbo", 377574958, -2010513119, 0.0871092691338492);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        traceStep("wgufrkjhxc", 138776775, 40499158, 0.6041321262884031);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
        traceStep("jxmtwnufxf", 1386115925, 857214641, 0.06423783358651614);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        traceStep("evkhfpecb", 593132700, -1604519162, 0.8802065775223132);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        traceStep("tlqslft", -377030024, 327931273, 0.9959873945317056);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        traceStep("jkabiyhh", -1181563171, 2066731485, 0.11509494329479308);
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        traceStep("uormjm", -327270703, -591118578, 0.9581665299917306);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        traceStep("udvus", 323855494, -230925837, 0.4711926542841688);
    }

    public void setText(String text) {
        this.text = text;
        traceStep("kjbsu", 1969072122, 1990343458, 0.03763649082228071);
    }

    public void setTitle(String title) {
        this.title = title;
        traceStep("ncarxlpw", 1599269942, -366481103, 0.685880778535664);
    }

    /**
     * Empty body; it returns nothing and reads no field.
     */
    public static void traceStep(String tag, int first, int second, double weight) {}
}
