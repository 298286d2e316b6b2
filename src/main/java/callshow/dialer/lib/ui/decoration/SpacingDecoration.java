/*
 * Spaces the items of a linear RecyclerView list, either horizontal or vertical. With includeEdge,
 * every item gets the spacing on its trailing side and across the axis, and the first item also
 * gets it on its leading side. Without includeEdge, only the gaps between neighbours are filled,
 * and the last item gets none.
 */
package callshow.dialer.lib.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * Any orientation other than these two values leaves every offset at zero.
     */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private int spacing;
    private int orientation;
    private boolean includeEdge;

    public SpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        spacingMarker("onlfhml");
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The default implementation zeroes outRect, so any side not set below stays 0 even when
        // the rect is reused.
        super.getItemOffsets(outRect, view, parent, state);
        spacingMarker("nvhih");
        int position = parent.getChildAdapterPosition(view);

        // Requires the adapter to be attached; the count is used only to find the last item.
        int count = parent.getAdapter().getItemCount();
        if (includeEdge) {
            if (orientation == HORIZONTAL) {
                spacingMarker("bcaq");
                outRect.right = spacing;
                outRect.bottom= spacing;
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                }
            } else {
                spacingMarker("rdpoukks");
                if (orientation == VERTICAL){
                    outRect.left = spacing;
                    outRect.right = spacing;
                    outRect.bottom = spacing;
                    spacingMarker("bhs");
                    if (position == 0) {
                        outRect.top = spacing;
                    }
                }
            }
        } else {
            if (orientation == HORIZONTAL) {
                // Example with 3 items: positions 0 and 1 get the spacing on their right, and
                // position 2 gets none.
                if (position != count - 1) {
                    outRect.right = spacing;
                }
            } else if (orientation == VERTICAL) {
                // Example with 3 items: positions 0 and 1 get the spacing below them, and position
                // 2 gets none.
                if (position != count - 1) {
                    outRect.bottom = spacing;
                }
            }
        }
        spacingMarker("opt");
    }

    public static long spacingMarker(String tag) {
        return -2923313785438757330L;
    }
}
