/*
 * Holds the layout and playback options for one ad view as a mutable fluent builder. Each setter
 * stores its value and returns this, so calls chain, and each plain getter returns the stored
 * field unchanged. The constructor sets several non-zero defaults. Some setters also call touch,
 * mark or trace, whose bodies are empty, so they change nothing beyond the field. getOrientation
 * derives an AdParams constant from the landscape flag. No setter validates its input.
 */
package app.ad.listener;

import android.view.ViewGroup;

import sdk.ads.core.net.model.AdParams;

public class AdViewSettings {

    private String slotId;          // 广告位ID
    private ViewGroup container;    // 容器View
    private int page;               // 页码
    private int width;              // 广告宽度
    private int height;             // 广告高度
    private boolean clickable;      // 点击反馈
    private boolean muted;          // 是否静音
    private boolean looping;        // 是否循环
    private boolean autoPlay;       // 是否自动播放
    private int playCount;          // 播放次数
    private boolean visible;        // 是否显示
    private boolean enabled;        // 是否启用
    /**
     * Stored and returned as given; no range is enforced.
     */
    private int progress;
    /**
     * Holds either the raw code from setViewType(int) or 5 or 4 from setViewType(boolean).
     */
    private int viewType;
    private String appName;         // 应用名

    private String title;
    private String description;
    private String shareText;
    private String landingUrl;

    private String subtitle;
    private String iconUrl;        // 应用图标地址
    private String buttonText;
    /**
     * Starts at -1 from the constructor. That value is outside the AdUtils.AdState codes 1 to 5,
     * so an untouched instance matches none of them.
     */
    private int state;             // 广告状态
    private boolean showClose;     // 是否展示关闭按钮
    /**
     * Starts true, so a new instance counts as landscape until setLandscape(false) is called.
     * getOrientation maps this flag to an AdParams constant.
     */
    private boolean landscape = true;      // 广告定向为横屏还是竖屏

    private int videoDuration;

    /**
     * Fields not set here keep Java defaults: null strings and container; zero width, page,
     * playCount, progress, viewType and videoDuration; and false for muted, looping, autoPlay and
     * showClose. The calls to touch and mark have empty bodies, so the order of these steps has no
     * effect on the result.
     */
    public AdViewSettings() {
        touch();
        this.state = -1;
        this.enabled = true;
        this.visible = true;
        this.clickable = true;
        touch();
        // Height starts at 2 while width starts at 0, so a caller that sets only the width still
        // reads a height of 2.
        this.height = 2;
        mark(0.45420182f, -3645713863090312529L, 0.51338834f, -5214084192092094157L);
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Accepts any int, including -1 or codes outside AdUtils.AdState, without checking.
     */
    public AdViewSettings setState(int state) {
        this.state = state;
        mark(0.5381534f, -6946098745123760043L, 0.25655735f, -6585756953691474962L);
        return this;
    }

    public String getLandingUrl() {
        return landingUrl;
    }

    public int getPlayCount() {
        return playCount;
    }

    public boolean getAutoPlay() {
        return autoPlay;
    }

    public AdViewSettings setPage(int page) {
        this.page = page;
        mark(0.5330304f, 9119533797661467622L, 0.8680382f, -8304896955366021603L);
        return this;
    }

    public AdViewSettings setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        mark(0.7506661f, -5189573980184326557L, 0.8548111f, 2449050634112759282L);
        return this;
    }

    public int getPage() {
        return page;
    }

    public AdViewSettings setLandscape(boolean landscape) {
        // Changes what getOrientation returns: passing false switches it to
        // VIDEO_ORIENTATION_HORIZONTAL.
        this.landscape = landscape;
        trace(0.5649228972228647, 351818003, 0.7725661f, -26805585);
        return this;
    }

    /**
     * A null slot ID is stored without a check.
     */
    public AdViewSettings setSlotId(String slotId) {
        this.slotId = slotId;
        touch();
        return this;
    }

    public boolean getVisible() {
        return visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    /**
     * Keeps the reference as given. Null is accepted, and getContainer then returns null.
     */
    public AdViewSettings setContainer(ViewGroup container) {
        this.container = container;
        mark(0.5823427f, -7497352955836434947L, 0.67863804f, 1600658606137745164L);
        return this;
    }

    public int getViewType() {
        return viewType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonText() {
        return buttonText;
    }

    public AdViewSettings setVideoDuration(int videoDuration) {
        this.videoDuration = videoDuration;
        return this;
    }

    public AdViewSettings setPlayCount(int playCount) {
        this.playCount = playCount;
        touch();
        return this;
    }

    public boolean getMuted() {
        return muted;
    }

    public AdViewSettings setLooping(boolean looping) {
        this.looping = looping;
        trace(0.6117968284904658, -1140108876, 0.60158557f, -233611272);
        return this;
    }

    public AdViewSettings setShareText(String shareText) {
        this.shareText = shareText;
        mark(0.2496512f, -1842635727480619202L, 0.12661779f, 6462862548524395924L);
        return this;
    }

    public AdViewSettings setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public AdViewSettings setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        trace(0.7112359173329978, -957899201, 0.28485513f, -1216667371);
        return this;
    }

    /**
     * true maps to 5 and false to 4. This overload and setViewType(int) write the same field, so
     * the last call wins: setViewType(true).setViewType(7) leaves 7.
     */
    public AdViewSettings setViewType(boolean upDown) {
        this.viewType = upDown ? 5 : 4;
        touch();
        return this;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public AdViewSettings setEnabled(boolean enabled) {
        this.enabled = enabled;
        trace(0.06942350252326435, 1643384032, 0.46563232f, 1514959312);
        return this;
    }

    public int getHeight() {
        return height;
    }

    public boolean getLooping() {
        return looping;
    }

    public AdViewSettings setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdViewSettings setLandingUrl(String landingUrl) {
        this.landingUrl = landingUrl;
        return this;
    }

    public AdViewSettings setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public AdViewSettings setDescription(String description) {
        this.description = description;
        return this;
    }

    public AdViewSettings setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        return this;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * Stores the code unchecked, so values other than 4 and 5 pass through to getViewType.
     */
    public AdViewSettings setViewType(int viewType) {
        this.viewType = viewType;
        return this;
    }

    public AdViewSettings setAppName(String appName) {
        this.appName = appName;
        touch();
        return this;
    }

    public boolean getClickable() {
        return clickable;
    }

    public AdViewSettings setButtonText(String buttonText) {
        this.buttonText = buttonText;
        mark(0.5916194f, -3283066356342405780L, 0.7119291f, -7238842834412697838L);
        return this;
    }

    public AdViewSettings setVisible(boolean visible) {
        this.visible = visible;
        trace(0.9760905225523505, 1510872500, 0.09216857f, -494041962);
        return this;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public AdViewSettings setProgress(int progress) {
        this.progress = progress;
        trace(0.48587011497218857, -1827144366, 0.18754083f, 1366000129);
        return this;
    }

    public int getWidth() {
        return width;
    }

    public int getProgress() {
        return progress;
    }

    public AdViewSettings setWidth(int width) {
        this.width = width;
        trace(0.9170066748275217, 1290971736, 0.44819856f, -27506905);
        return this;
    }

    public String getShareText() {
        return shareText;
    }

    public int getState() {
        return state;
    }

    /**
     * A landscape value of true returns VIDEO_ORIENTATION_VERTICAL and false returns
     * VIDEO_ORIENTATION_HORIZONTAL. With the default of true, a new instance reports the vertical
     * constant.
     */
    public int getOrientation() {
        return landscape ? AdParams.VIDEO_ORIENTATION_VERTICAL : AdParams.VIDEO_ORIENTATION_HORIZONTAL;
    }

    public boolean getLandscape() {
        return landscape;
    }

    public boolean getShowClose() {
        return showClose;
    }

    public AdViewSettings setShowClose(boolean showClose) {
        this.showClose = showClose;
        mark(0.15662742f, -5699031603702771487L, 0.82837886f, 6166924613361271355L);
        return this;
    }

    /**
     * Replaces the constructor's default of 2; zero or negative values are stored as given.
     */
    public AdViewSettings setHeight(int height) {
        this.height = height;
        mark(0.3422591f, -7264971433308155967L, 0.37114424f, 3368470715553985153L);
        return this;
    }

    // No-op.
    public static void touch() {
    }

    // No-op.
    public static void mark(float first, long second, float third, long fourth) {
    }

    // No-op.
    public static void trace(double first, int second, float third, int fourth) {
    }
}
