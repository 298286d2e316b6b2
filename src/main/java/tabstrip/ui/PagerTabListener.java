/*
 * Callbacks a tab item implements to react to reselection and deselection, and to link itself with
 * a ViewPager.
 */
package tabstrip.ui;

import androidx.viewpager.widget.ViewPager;

public interface PagerTabListener {
    /**
     * 当前选中的item重新被选中
     */
    void onTabReselected();

    /**
     * 当前选中的item取消选中
     */
    void onTabUnselected();

    /**
     * 设置与ViewPager联动
     */
    void setupWithViewPager(ViewPager viewPager);
}
