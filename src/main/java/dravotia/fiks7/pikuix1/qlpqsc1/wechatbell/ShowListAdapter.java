/*
 * Binds a list of shows into fixed-height cards in a RecyclerView, each with a cover image, a
 * title and a like count. Tapping a card opens ShowDetailActivity with the whole list, the tapped
 * position and the current label and page. Tapping the like icon or the count goes through
 * toggleLike. toggleLike updates the repository and flips the like state on the Show object. It
 * then requests a partial rebind using the "点赞刷新" payload, which the payload overload recognises
 * so that it redraws only the icon and the count. addShows replaces or extends the shared list,
 * and setLabelAndPageNum records the paging state passed to the detail screen.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.show.ShowRepository;

import app.dialer.core.ActivityNavigator2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 视频彩铃列表适配器
 */
public class ShowListAdapter extends RecyclerView.Adapter<ShowListAdapter.ShowSubViewHolder2> {

    private int labelId = 1;//标签 ID
    private int pageNum = 1;//	页码

    /**
     * For a screen 1080 px wide: 1080 × 0.432 = 466.56, × 261 = 121772.16, / 162 = 751.68, which
     * the cast truncates to 751 px.
     */
    private int itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.4320f * 261 / 162);//item 高度 = 屏幕宽度 * 0.432 * 261 / 162
    private int lastPosition;

    private List<ShowListResponse.Show> shows;//彩铃数据
    private Context context;

    private RequestOptions imageOptions;

    public ShowListAdapter(List<ShowListResponse.Show> list) {
        this.shows = list;
        // Images are decoded at half the screen width by itemHeight with 8 px rounded corners, and
        // the same placeholder is used while loading and on error. lock() stops these shared
        // options from being changed later.
        imageOptions = new RequestOptions().override((int) (ScreenUtils.getScreenWidth() * 1.0f / 2), itemHeight).transform(new RoundedCorners(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .skipMemoryCache(true)
                .lock();
    }

    private void onItemClick(int position, View view) {
        Bundle bundle = new Bundle();
        // The detail screen receives the entire list rather than just the tapped show, plus
        // labelId and pageNum, so it can page through the same set. The cast requires the list to
        // be Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) shows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", position);
        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", pageNum);
        ActivityNavigator2.navigate(context, ShowDetailActivity.class, bundle);
    }

    private void onLikeIconClick(ShowListResponse.Show show, int position, View v) {
        toggleLike(show, position);
    }

    private void onLikeCountClick(ShowListResponse.Show show, int position, View v) {
        toggleLike(show, position);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty RecyclerView rather than failing.
        return shows == null ? 0 : shows.size();
    }

    public void toggleLike(ShowListResponse.Show show, int position) {
        // 点赞或取消点赞
        ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());
        if (show.getStar() != null) {
            show.getStar().setIslike(!show.getStar().isIslike());
            long likeCount = show.getStar().getCount();
            // The like flag has already been flipped, so the new state picks the direction. For
            // example, an unliked show with count 10 becomes liked with count 11.
            if (show.getStar() != null && show.getStar().isIslike()) {
                show.getStar().setCount(++likeCount);
            } else {
                show.getStar().setCount(--likeCount);
            }
            // This payload string must match the one compared in the payload onBindViewHolder,
            // otherwise only the default handling applies.
            notifyItemChanged(position, "点赞刷新");
        }
    }

    @NonNull
    @NotNull
    @Override
    public ShowSubViewHolder2 onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // context is taken from the parent here, and every Glide call in the bind methods uses it.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub2, parent, false);
        return new ShowSubViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Every row is forced to itemHeight regardless of the height in the inflated layout.
        layoutParams.height = itemHeight;
        holder.itemView.setLayoutParams(layoutParams);
        if (shows != null) {
            ShowListResponse.Show show = shows.get(position);
            if (show != null) {
                if (!QfqStringUtil.isStringEmpty(show.getDetailcover())) {
                    Glide.with(context).load(show.getDetailcover())
                            .apply(imageOptions)
                            .into(holder.bgImage);
                } else {
                    // Clearing first cancels any Glide request still bound to this recycled view,
                    // so an older cover cannot load over the placeholder.
                    Glide.with(context).clear(holder.bgImage);
                    holder.bgImage.setImageResource(R.drawable.dialer_show_bg_placeholder);
                }
                if (QfqStringUtil.isStringEmpty(show.getTitle())) {
                    holder.titleText.setText("");
                } else {
                    holder.titleText.setText("" + show.getTitle());
                }
                if (show.getStar() != null) {
                    // The count is shown in units of 10,000 with two decimals. For example, 12345
                    // / 10000 = 1.2345, shown as "1.23w", and 0 shows as "0.00w". A show with no
                    // star data shows plain "0" instead.
                    holder.likeCountText.setText(String.format("%.2f", (show.getStar().getCount() / 10000d)) + "w");
                    if (show.getStar().isIslike()) {
                        Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
                    } else {
                        Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                    }
                } else {
                    holder.likeCountText.setText("0");
                    Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                }
                // These listeners capture the position at bind time, and toggleLike passes it on
                // to notifyItemChanged.
                holder.itemView.setOnClickListener((view) -> onItemClick(position, view));
                holder.likeIcon.setOnClickListener((view) -> onLikeIconClick(show, position, view));
                holder.likeCountText.setOnClickListener((view) -> onLikeCountClick(show, position, view));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ShowSubViewHolder2 holder, int position, @NonNull @NotNull List<Object> payloads) {
        // A non-empty payload list only refreshes the like icon and count. An empty list goes to
        // super, which performs the full bind above.
        if (payloads != null && !payloads.isEmpty()) {
            if (shows != null & shows.size() > 0) {
                ShowListResponse.Show show = shows.get(position);
                for (int i = 0; i < payloads.size(); i++) {
                    if (payloads.get(i) instanceof String) {
                        String payload = (String) payloads.get(i);
                        if (payload.equals("点赞刷新")) {
                            if (show != null && show.getStar() != null) {
                                if (show.getStar().isIslike()) {
                                    Glide.with(context).load(R.drawable.love_sel_icon).into(holder.likeIcon);
                                } else {
                                    Glide.with(context).load(R.drawable.love_nor_icon).into(holder.likeIcon);
                                }
                                holder.likeCountText.setText(String.format("%.2f", (show.getStar().getCount() / 10000d)) + "w");
                            }
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * 添加数据到列表中
     *
     * @param isRefresh true if need to clear the source list.
     */
    public void addShows(List<ShowListResponse.Show> list, boolean isRefresh) {
        if (shows == null) {
            // The list is created when the adapter was built with null, so adding works either
            // way.
            shows = new ArrayList<>();
        }
        if (isRefresh) {
            shows.clear();
            // Only a refresh triggers a notify here. Appending below does not call any notify
            // method itself.
            notifyDataSetChanged();
        }
        if (list != null && !list.isEmpty()) {
            shows.addAll(list);
        }
    }

    /**
     * 设置标签id和页数
     */
    public void setLabelAndPageNum(int label, int pn) {
        // These values are only read in onItemClick, where they are bundled for the detail screen.
        labelId = label;
        pageNum = pn;
    }

    /**
     * Holds the views of one card, looked up once when the holder is created so that binds do not
     * search the layout again.
     */
    public class ShowSubViewHolder2 extends RecyclerView.ViewHolder {
        public ImageView bgImage;
        public ImageView likeIcon;
        public TextView titleText;
        public TextView likeCountText;
        public Group likeGroup;

        public ShowSubViewHolder2(@NonNull @NotNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_show_bg);
            likeIcon = itemView.findViewById(R.id.iv_show_like);
            titleText = itemView.findViewById(R.id.tv_show_title);
            likeCountText = itemView.findViewById(R.id.tv_like_count);
            likeGroup = itemView.findViewById(R.id.group_like);
        }
    }
}
