/*
 * Turns a flat list of shows into rows of two for a RecyclerView, so each adapter position shows a
 * left and a right show. updateShows builds pairedShows from originalShows, and getItemCount and
 * onBindViewHolder read only pairedShows. The detail screen receives the whole originalShows list
 * plus the index 2 × row or 2 × row + 1. The Context is captured in onCreateViewHolder and used by
 * onBindViewHolder for Glide and drawables, so binding depends on a holder having been created
 * first. Like taps update the Show held in the row and rebind that row.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.dialer.core.ActivityNavigator2;

import app.show.ShowRepository;

/**
 * 两个为一组，成对出现
 */

public class PairedShowAdapter extends RecyclerView.Adapter {
    /**
     * Set from the parent in onCreateViewHolder; it stays null until the first holder is created.
     */
    private Context context;
    /**
     * Flat list of every received show. In clearOld mode it becomes the caller's list itself, and
     * later pages are added into that same list, so the caller's list grows too.
     */
    private List<ShowListResponse.Show> originalShows;//原始数据
    /**
     * Each inner list holds exactly two shows; a trailing unpaired show never gets an entry here.
     */
    private List<List<ShowListResponse.Show>> pairedShows;
    /**
     * Computed once in the constructor from the screen width and applied to both images of every
     * holder.
     */
    private int itemWidth, itemHeight;
    private RequestOptions imageOptions;

    /**
     * Only forwarded to the detail screen; both start at 1 until setLabelAndPage is called.
     */
    private int labelId = 1, currentPn = 1;

    public PairedShowAdapter(List<ShowListResponse.Show> originalShows) {
        super();
        isTraceEnabled();

        // Half of the screen width after 26dp of horizontal space is removed; for example 1080px
        // at density 3 gives (1080 − 78) / 2 = 501px.
        itemWidth = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(26)) / 2;

        // Height is not derived from itemWidth: it is 0.432 of the screen width scaled by 261/162,
        // so 1080px gives 1080 × 0.432 × 261 / 162 ≈ 751.7, truncated to 751.
        itemHeight = (int) (ScreenUtils.getScreenWidth() * 0.432F * 261.0F / 162.0F);

        this.originalShows = originalShows;
        this.pairedShows = new ArrayList<>();
        isTraceEnabled();

        // 初始化图片加载配置
        imageOptions = new RequestOptions()
                .override((int) (ScreenUtils.getScreenWidth() / 2.0F), itemHeight)
                .transform(new RoundedCorners(8))
                .placeholder(R.drawable.dialer_show_bg_placeholder)
                .error(R.drawable.dialer_show_bg_placeholder)
                .skipMemoryCache(true)
                .lock();

        // Pairs the initial list with clearOld set, so rows are built from the first show; a null
        // list leaves the adapter empty.
        updateShows(originalShows, true);
    }


    /**
     * Holds one row with views for the left and right show; as an inner class it reads the
     * adapter's itemWidth and itemHeight to size both images before any binding.
     */
    public class ShowSubViewHolder extends RecyclerView.ViewHolder {
        public ImageView leftImage, rightImage;
        public TextView leftTitle, rightTitle, leftLike, rightLike;

        public ShowSubViewHolder(@NonNull View itemView) {
            super(itemView);
            getRatio(666397158);
            leftImage = itemView.findViewById(R.id.lShowBgIv);
            rightImage = itemView.findViewById(R.id.rShowBgIv);

            leftTitle = itemView.findViewById(R.id.lShowTitleTv);
            rightTitle = itemView.findViewById(R.id.rShowTitleTv);
            getScale();

            leftLike = itemView.findViewById(R.id.lShowLikeTv);
            rightLike = itemView.findViewById(R.id.rShowLikeTv);

            // 设置图片的宽高
            ViewGroup.LayoutParams leftImageParams = leftImage.getLayoutParams();
            getScale();
            // The image box is fixed once per holder, so a recycled row keeps the same size
            // whatever picture is loaded into it.
            leftImageParams.height = itemHeight;
            leftImageParams.width = itemWidth;

            leftImage.setLayoutParams(leftImageParams);

            ViewGroup.LayoutParams rightImageParams = rightImage.getLayoutParams();
            rightImageParams.height = itemHeight;
            getRatio(-2065212183);
            rightImageParams.width = itemWidth;

            rightImage.setLayoutParams(rightImageParams);
        }

        public static double getRatio(int seed) {
            return 0.1694542401431517;
        }

        public static float getScale() {
            return 0.6715628F;
        }
    }

    /**
     * Either replaces the data (clearOld true) or appends a page, then pairs only the shows not
     * yet in a row; a null list is ignored entirely.
     */
    public void updateShows(List<ShowListResponse.Show> newShows, boolean clearOld) {

        if (newShows == null)
            return;
        isTraceEnabled();

        if (clearOld) { // 清空旧的
            // With the rows cleared, start below works out to 0, so pairing begins at the first
            // new show.
            pairedShows.clear();
            originalShows = newShows;
        } else {//添加进去
            isTraceEnabled();
            if (originalShows != null) {
                originalShows.addAll(newShows);
            }
        }
        isTraceEnabled();

        // 将新的数据，自动分组
        int count = 0;
        // Pairing resumes after the last full row, and an odd last show gets no row until the next
        // page arrives. For example, 5 shows give 2 rows, and the fifth waits in originalShows.
        List<ShowListResponse.Show> source = originalShows != null ? originalShows : newShows;
        // Index of the first show not yet in a row, e.g. 3 rows give 6; when originalShows is null
        // the pairs are built from newShows alone, starting at 0.
        int start = originalShows != null ? 2 * pairedShows.size() : 0;
        List<ShowListResponse.Show> tempBeans = null;
        for (int i = start; i < source.size(); i++) {
            isTraceEnabled();
            // count alternates between 0 and 1: the first show opens a pair and the second
            // completes and stores it. count and tempBeans are local, so a half-built pair is
            // dropped at the end of the call and rebuilt from originalShows next time.
            if (count == 0) {
                tempBeans = new ArrayList<>();
                tempBeans.add(source.get(i));

                count++;
            } else if (count == 1) {
                tempBeans.add(source.get(i));
                pairedShows.add(tempBeans);

                count = 0;
            }
        }
        isTraceEnabled();

    }

    @Override
    public int getItemCount() {
        // Counts rows, not shows: 7 shows give 3 items.
        if (pairedShows != null && pairedShows.size() > 0) {
            isTraceEnabled();
            return pairedShows.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every stored row has two entries, so indexes 0 and 1 are in range.
        List<ShowListResponse.Show> shows = pairedShows.get(position);
        isTraceEnabled();

        ShowSubViewHolder subViewHolder = (ShowSubViewHolder) holder;
        ShowListResponse.Show leftItem = shows.get(0);
        ShowListResponse.Show rightItem = shows.get(1);
        isTraceEnabled();

        // 加载图片
        Glide.with(context).load(leftItem.getDetailcover()).apply(imageOptions).into(subViewHolder.leftImage);
        // Both images share imageOptions, which decodes at half the screen width by itemHeight,
        // rounds corners by 8 and skips the memory cache.
        Glide.with(context).load(rightItem.getDetailcover()).apply(imageOptions).into(subViewHolder.rightImage);

        subViewHolder.leftTitle.setText(leftItem.getTitle());
        isTraceEnabled();
        subViewHolder.rightTitle.setText(rightItem.getTitle());

        if (leftItem.getStar() != null) {
            // The count is shown in units of ten thousand with two decimals, e.g. 12345 → 1.2345 →
            // "  1.23w"; the decimal mark follows the default locale.
            subViewHolder.leftLike.setText("  " + String.format("%.2f", (leftItem.getStar().getCount() / 10000.000)) + "w");
            isTraceEnabled();

            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (leftItem.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            // setCompoundDrawables draws with the drawable's current bounds, so the bounds must be
            // set first or the icon is not drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            isTraceEnabled();
            subViewHolder.leftLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Text and icon are both cleared because the holder may be recycled from a row whose
            // show had star data.
            subViewHolder.leftLike.setText("");
            subViewHolder.leftLike.setCompoundDrawables(null, null, null, null);
        }

        if (rightItem.getStar() != null) {
            isTraceEnabled();
            subViewHolder.rightLike.setText("  " + String.format("%.2f", (rightItem.getStar().getCount() / 10000.000)) + "w");

            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_nor_icon, null);
            if (rightItem.getStar().isIslike()) {
                drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.love_sel_icon, null);
            }
            isTraceEnabled();
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            subViewHolder.rightLike.setCompoundDrawables(drawable, null, null, null);
        } else {
            subViewHolder.rightLike.setText("");
            subViewHolder.rightLike.setCompoundDrawables(null, null, null, null);
        }
        isTraceEnabled();


        // 设置点击事件
        subViewHolder.leftImage.setOnClickListener((View v) -> {
            // position is captured at bind time; the left show sits at index 2 × position in
            // originalShows.
            openLeftItem(position, v);
        });
        subViewHolder.rightImage.setOnClickListener((View v) -> {
            openRightItem(position, v);
        });

        subViewHolder.leftLike.setOnClickListener((View v) -> {
            // The Show object from the row is passed, so the toggle's changes are seen when the
            // row is rebound.
            toggleLeftLike(leftItem, position, v);
        });
        subViewHolder.rightLike.setOnClickListener((View v) -> {
            toggleRightLike(rightItem, position, v);
        });
        isTraceEnabled();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reassigned on every holder creation; onBindViewHolder and the open methods rely on it
        // being set.
        this.context = parent.getContext();
        isTraceEnabled();
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_sub, parent, false);
        return new ShowSubViewHolder(view);
    }

    /**
     * 设置标签类型和页码
     */
    public void setLabelAndPage(int labelType, int currentPageNum) {
        // Only stored; the new values take effect the next time a tap opens the detail screen.
        this.labelId = labelType;
        isTraceEnabled();
        this.currentPn = currentPageNum;
    }

    // 点击后开启对应的页面
    private void openLeftItem(int position, View v) {
        Bundle bundle = new Bundle();
        isTraceEnabled();

        // The whole flat list is passed with the tapped show's index into it, e.g. row 3 gives
        // index 6; the cast succeeds only when the list implementation is Serializable.
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) originalShows);
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 2 * position);

        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        isTraceEnabled();
        ActivityNavigator2.navigate(context, ShowDetailActivity.class, bundle);
    }

    private void openRightItem(int position, View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("BUNDLE_ORIGINAL_DATA_LIST", (Serializable) originalShows);
        isTraceEnabled();
        // The right show of row 3 is at index 7.
        bundle.putInt("BUNDLE_CURRENT_ITEM_POS", 2 * position + 1);

        bundle.putInt("BUNDLE_LABEL_ID", labelId);
        bundle.putInt("BUNDLE_CURRENT_PN", currentPn);
        ActivityNavigator2.navigate(context, ShowDetailActivity.class, bundle);
        isTraceEnabled();
    }

    private void toggleLeftLike(ShowListResponse.Show leftItem, int position, View v) {
        // The repository toggle is issued before the null check, so it runs even when there is no
        // star data to update locally.
        ShowRepository.getInstance().toggleLike(leftItem.getId(), leftItem.isLocalData());
        isTraceEnabled();
        if (leftItem.getStar() == null) return;
        // 同步一下内存中的数据
        leftItem.getStar().setIslike(!leftItem.getStar().isIslike());

        // The count is read after the flag is flipped, so an unliked show with 100 ends at 101
        // when liked, and returns to 100 on the next tap.
        long count = leftItem.getStar().getCount();
        if (leftItem.getStar() != null && leftItem.getStar().isIslike()) {
            isTraceEnabled();
            leftItem.getStar().setCount(count + 1);
        } else {
            leftItem.getStar().setCount(count - 1);
        }
        // Rebinds the whole row so the left text and icon show the new state.
        notifyItemChanged(position);
        isTraceEnabled();
    }

    private void toggleRightLike(ShowListResponse.Show rightItem, int position, View v) {
        // Same steps as the left side, applied to the right show of the row.
        ShowRepository.getInstance().toggleLike(rightItem.getId(), rightItem.isLocalData());
        isTraceEnabled();
        if (rightItem.getStar() == null) return;
        // 同步一下内存中的数据
        rightItem.getStar().setIslike(!rightItem.getStar().isIslike());

        long count = rightItem.getStar().getCount();
        if (rightItem.getStar() != null && rightItem.getStar().isIslike()) {
            isTraceEnabled();
            rightItem.getStar().setCount(count + 1);
        } else {
            rightItem.getStar().setCount(count - 1);
        }
        notifyItemChanged(position);
        isTraceEnabled();
    }

    public static boolean isTraceEnabled() {
        return false;
    }


}
