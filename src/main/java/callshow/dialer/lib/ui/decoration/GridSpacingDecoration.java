/*
 * Sets offsets for a grid with spanCount columns. Each gap between columns is split over its two
 * neighbours, so every column loses the same total width. includeEdge also adds the spacing at the
 * outer left, right, top and bottom. spanCount must be above zero, because it is used for modulo
 * and division.
 */
package callshow.dialer.lib.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 为RecyclerView设置GridLayout 角度统一间隔
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount; // 列数
    private boolean includeEdge; // 是否包含边缘

    public GridSpacingDecoration(int spacing, int spanCount, boolean includeEdge) {
        gridDoubleMarker();
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Assumes each item spans one column, so the column follows from the adapter position
        // alone.
        int column = position % spanCount; // item column
        gridDoubleMarker();

        if (includeEdge) {
            // Example with spacing 12 and spanCount 3: the columns get left/right of 12/4, 8/8 and
            // 4/12. That is 16 per column, with 12 between columns and 12 at each edge. Integer
            // division can make the totals differ by a pixel, but adjacent sides still add up to
            // the spacing.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            gridLongMarker();
            // Example with spacing 12 and spanCount 3: left/right are 0/8, 4/4 and 8/0, giving
            // gaps of 12 between columns and none at the edges. Only rows after the first get a
            // top gap.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public static long gridLongMarker() {
        return 6464169584685151155L;
    }

    public static double gridDoubleMarker() {
        return 0.6585602085214021;
    }
}
