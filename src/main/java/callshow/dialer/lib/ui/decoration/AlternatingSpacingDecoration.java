/*
 * Spaces the items of a two-column RecyclerView. Every item gets the spacing above it, and items
 * at even layout positions also get it on their right, so the columns are separated by one gap.
 * The one-argument constructor uses 4 dp converted to pixels; the two-argument one takes the pixel
 * value as given and ignores the context.
 */
package callshow.dialer.lib.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import vch.qqf.common.utils.QfqDensityUtil;

public class AlternatingSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public AlternatingSpacingDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    public AlternatingSpacingDecoration(Context context) {
        this.spacing = QfqDensityUtil.dip2px(context, 4);
        alternatingMarker();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent == null) {
            return;
        }
        alternatingMarker();
        // Example with spacing 8: position 0 gets (0, 8, 8, 0), position 1 gets (0, 8, 0, 0), and
        // position 2 matches position 0. This holds only when each item takes one of exactly two
        // columns.
        int itemPosition = parent.getChildLayoutPosition(view);
        // 如果是偶数项（左列）
        if (itemPosition % 2 == 0) {
            outRect.set(0, this.spacing, this.spacing, 0);
        } else {
            // 如果是奇数项（右列）
            outRect.set(0, this.spacing, 0, 0);
        }
    }

    public static float alternatingMarker() {
        return 0.7245623F;
    }
}
