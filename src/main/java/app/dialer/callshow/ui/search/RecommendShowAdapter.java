/*
 * Shows a single-type list of show covers, each row sized from the screen width, loads each cover
 * image with Glide, and opens a detail activity when a cover is tapped. The constructor computes
 * the row height and registers item type 0 with its layout. convert passes only type-0 items to
 * bindCover, which sizes the row, loads the image and sets the click that calls openVideo.
 */
package app.dialer.callshow.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.ShowDetailActivity;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.bumptech.glide.Glide;

import page.PageHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RecommendShowAdapter extends BaseMultiItemQuickAdapter<ShowListResponse.Show, BaseViewHolder> {
  /**
   * Held weakly so the adapter does not keep the activity alive; it is read again for every image
   * load and every click.
   */
  private WeakReference<Activity> activityRef;
  private PageHelper pageHelper;
  private int itemHeight;
  private int pageIndex = 1;
  private int pageSize = 1;


  public RecommendShowAdapter(Activity activity, List<ShowListResponse.Show> items) {
    super(null);
    activityRef = new WeakReference<>(activity);
    // 屏幕宽
    int screenWidth = ScreenUtils.getScreenWidth();
    // 用于支持宽度处理
    final double SHOW_SCREEN_PROPORTION = 0.432;
    // item高度
    itemHeight = (int) (screenWidth * SHOW_SCREEN_PROPORTION * 261 / 162);
    addItemType(0, R.layout.layout_verify_4_dialer_show_v1);
    if (items != null && !items.isEmpty()) {
      setList(items);
    }
  }

  /**
   * 点击封面，进入视频详情页
   *
   * @param holder 封面容器
   */
  private void openVideo(BaseViewHolder holder) {
    Bundle bundle = new Bundle();
    bundle.putInt("BUNDLE_CURRENT_ITEM_POS", holder.getAdapterPosition());
    bundle.putInt("BUNDLE_VIDEO_TYPE", 1);
    bundle.putBoolean("BUNDLE_IS_VERIFY", true);

    activityRef.get().startActivity(
        new Intent(activityRef.get(), ShowDetailActivity.class)
            .putExtra("argument_bundle", bundle));
  }

  /**
   * 生成封面
   *
   * @param holder Holder
   * @param show   信息实体
   */
  private void bindCover(BaseViewHolder holder, ShowListResponse.Show show) {
    // Recycled rows keep the height once written, so the write is skipped on later binds.
    if (holder.itemView.getLayoutParams().height != itemHeight) {
      holder.itemView.getLayoutParams().height = itemHeight;
    }

    Glide.with(activityRef.get()).load(show.getDetailcover())
        .into((ImageView) holder.findView(R.id.iv_show_bg));
    // The listener is set on every bind so it refers to the holder being bound; openVideo reads
    // that holder's position at click time, not at bind time.
    QfqFunctionUtil.setClickEvent(holder.itemView, () ->
        openVideo(holder));
  }

  public void setPageInfo(int pageIndex, int pageSize) {
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
  }

  @Override
  public void convert(@NotNull BaseViewHolder helper, ShowListResponse.Show item) {
    if (item.getItemType() == 0) {
      bindCover(helper, item);
    }
  }
}
