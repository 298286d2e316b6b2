/*
 * Lists search results of three item types: show covers (type 0), an empty-search layout (type 1)
 * and label rows (type 2). Each label row holds a nested two-column grid of covers backed by
 * ShowCoverAdapter. Tapping a top-level cover opens ShowDetailActivity with the paging state last
 * stored by setSearchState. Call setSearchState whenever the key, page or next-page flag changes,
 * or the player receives stale values. Type 1 has no case in convert, so its layout is shown as
 * inflated.
 */
package app.dialer.callshow.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse.LabellistBean;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse.Show;
import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowDetailActivity;
import callshow.dialer.ui.widget.RoundImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.bumptech.glide.Glide;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchResultAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Stays null until setSearchState is called; openPlayer then sends null as the search key.
     */
    private String searchKey;
    private int pageNumber;
    private boolean hasNextPage;
    /**
     * For a 1080 px wide screen: 1080 × 0.432 = 466.56, then × 261 / 162 = 751.68, which truncates
     * to 751 px.
     */
    private int coverHeight;
    /**
     * Three color resources that label rows cycle through by position.
     */
    private int[] labelColors;

    public SearchResultAdapter(List list) {
        labelColors = new int[]{R.color.ffff54a, R.color.ff3e8af9,
                R.color.ffd923a7};
        hasNextPage = true;
        // Cover is 43.2% of the screen width wide with a 162:261 aspect ratio
        coverHeight = (int) (ScreenUtils.getScreenWidth() * 0.432 * 261.0 / 162.0);
        // The type numbers must match what each item's getItemType returns, or the row gets the
        // wrong layout.
        addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
        addItemType(1, R.layout.item_empty_search);
        addItemType(2, R.layout.item_label_dialer);

        if (list != null && !list.isEmpty()) {
            setList(list);
        }

    }

    /**
     * Sends the tapped row's adapter position together with the search key, page number and
     * next-page flag, so the player knows which page the tap came from. The video type is fixed at
     * 3 and the verify flag at true.
     */
    private void openPlayer(BaseViewHolder holder, Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS",
                holder.getAdapterPosition());
        bundle.putString("BUNDLE_SEARCH_KEY", this.searchKey);
        bundle.putInt("BUNDLE_CURRENT_PN", this.pageNumber);
        bundle.putInt("BUNDLE_VIDEO_TYPE", 3);
        bundle.putBoolean("BUNDLE_NEXT_PAGE", this.hasNextPage);
        bundle.putBoolean("BUNDLE_IS_VERIFY", true);
        context.startActivity(new Intent(context, ShowDetailActivity.class).putExtra("argument_bundle", bundle));
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, MultiItemEntity item) {
        // Any exception while binding is printed and the row is left as inflated. This includes a
        // ClassCastException when an item's type does not match its class.
        switch (item.getItemType()) {
            case 0:
                try {
                    convertShow(holder, (Show) item);
                    break;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    break;
                }
            case 2:
                try {
                    convertLabel(holder, (LabellistBean) item);
                    break;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    break;
                }
        }
    }

    public void convertLabel(BaseViewHolder holder, LabellistBean item) {
        if (item == null) {
            return;
        }
        TextView tvLabel = (TextView) holder.itemView.findViewById(R.id.tv_label);
        RecyclerView rvContent = (RecyclerView) holder.itemView.findViewById(R.id.rv_content);
        // This cast assumes the row's parent is a RecyclerView. The margins are set to 2 dp on the
        // left and right and 20 dp on top.
        ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        params.leftMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0f);
        params.rightMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 2.0f);
        params.topMargin = QfqDensityUtil.dip2px(holder.itemView.getContext(), 20.0f);
        // floorMod keeps the index between 0 and 2 even at position 0: position 0 gives 2, 1 gives
        // 0, 2 gives 1, 3 gives 2, and 4 gives 0 again.
        int labelColorIndex = Math.floorMod(holder.getPosition() - 1, 3);
        // The "#" prefix is added only when a label exists; an empty label clears the text.
        if (QfqStringUtil.isStringEmpty(item.getLabel())) {
            tvLabel.setText("");
        } else {
            tvLabel.setText("#" + item.getLabel());
        }
        tvLabel.setTextColor(holder.itemView.getContext().getColor(this.labelColors[labelColorIndex]));
        // A new layout manager and a new ShowCoverAdapter are created on every bind, so the nested
        // grid always shows this label's list.
        rvContent.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        rvContent.setAdapter(new ShowCoverAdapter(item.getList()));
    }

    public void convertShow(final BaseViewHolder holder, Show show) {
        Context context = holder.itemView.getContext();
        // The height is written only when it differs, so a reused holder keeps its params
        // untouched when they already match.
        if (holder.itemView.getLayoutParams().height != this.coverHeight) {
            holder.itemView.getLayoutParams().height = this.coverHeight;
        }
        Glide.with(context).load(show.getDetailcover())
                .into((RoundImageView) (holder.findView(R.id.iv_show_bg)));
        // The holder and context are captured here, and the position is read only at tap time,
        // inside openPlayer.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> SearchResultAdapter.this.openPlayer(holder, context));
    }

    /**
     * Stores the state that openPlayer sends on the next tap; it does not change the list shown.
     */
    public void setSearchState(String searchKey, int pageNumber, boolean hasNext) {
        this.searchKey = searchKey;
        this.pageNumber = pageNumber;
        this.hasNextPage = hasNext;
    }
}
