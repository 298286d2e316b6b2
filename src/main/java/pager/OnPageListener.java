package pager;

/**
 * Page events of a one-item-per-screen pager: the first page laid out, a page settled on, and a
 * page that left the screen.
 */
public interface OnPageListener {
    void onInitComplete();

    void onPageSelected(int position, boolean bottom);

    void onPageRelease(boolean isNext, int position);
}
