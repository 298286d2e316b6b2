/*
 * Shows a two-column grid of show covers, used inside the label rows of SearchResultAdapter. Each
 * cover gets the same fixed height as the search results, a 5 dp gap toward its neighbour and an
 * image loaded with Glide. Tapping a cover sends this grid's whole data list and the tapped
 * position to ShowDetailActivity with video type 2. The next-page flag is fixed false, and no
 * search key or page number is sent.
 */
package app.dialer.callshow.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse.Show;
import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowDetailActivity;
import callshow.dialer.ui.widget.RoundImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShowCoverAdapter extends BaseMultiItemQuickAdapter<Show, BaseViewHolder> {
    private int coverHeight;

    public ShowCoverAdapter(List<Show> list) {
        // Cover is 43.2% of the screen width wide with a 162:261 aspect ratio
        coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261.0 / 162.0);
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);

        if (list != null && !list.isEmpty()) {
            setList(list);
        }

    }

    private void openPlayer(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        // The receiver gets every cover in this grid at once rather than a search key to page
        // with.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) getData());
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
        bundle.putInt("BUNDLE_VIDEO_TYPE", 2);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", false);
        bundle.putBoolean("BUNDLE_IS_VERIFY", true);
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    private void convertShow(BaseViewHolder holder, Show item) {
        Context context = holder.itemView.getContext();
        // Holders are reused, so the height is restored here before the margins are set.
        if (holder.itemView.getLayoutParams().height != this.coverHeight) {
            holder.itemView.getLayoutParams().height = this.coverHeight;
        }
        // Both margins are written in each branch so that a reused holder drops the gap from its
        // last position. For example, position 0 gets right 5 dp and left 0, and position 1 gets
        // left 5 dp and right 0. This matches the span of 2 set in
        // SearchResultAdapter.convertLabel.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Two-column grid: even positions get a right gap, odd positions a left gap
        if (holder.getPosition() % 2 == 0) {
            params.leftMargin = 0;
            params.rightMargin = QfqDensityUtil.dip2px(context, 5.0f);
        } else {
            params.rightMargin = 0;
            params.leftMargin = QfqDensityUtil.dip2px(context, 5.0f);
        }
        Glide.with(context).load(item.getDetailcover())
                .into((RoundImageView) (holder.findView(R.id.iv_show_bg)));
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> ShowCoverAdapter.this.openPlayer(holder, context));
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, Show item) {
        // Only type 0 is registered, so every other type is skipped without binding.
        switch (item.getItemType()) {
            case 0:
                convertShow(holder, item);
                return;
            default:
                return;
        }
    }
}
