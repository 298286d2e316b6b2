package tabstrip.ui;

/**
 * Tab模式
 */
public final class TabMode {
    /**
     * 可滚动
     */
    public static final int MODE_SCROLLABLE = 2;
    /**
     * 固定
     */
    public static final int MODE_FIXED = 1;
}
