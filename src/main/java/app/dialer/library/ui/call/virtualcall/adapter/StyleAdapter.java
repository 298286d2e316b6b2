/*
 * Shows a RecyclerView list of calling styles as image rows whose border drawable marks the
 * selected one, and moves a single selection between rows on item click. A full bind sets the
 * style image, falling back to style_01, and picks the thick or thin border from the bean's select
 * flag. A click on another row flips both beans' flags, redraws the clicked row at once, and
 * rebinds the old row through a payload bind that only swaps its border. A click on the current
 * row just shows a toast. No callback is reported; the choice is held in the beans and
 * selectedPosition.
 */
package app.dialer.library.ui.call.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.ui.widget.RoundImageView;
import app.caller.module.data.bean.CallingStyleBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleViewHolder> {
    private WeakReference<Context> contextRef;
    private List<CallingStyleBean> styles;
    /**
     * Row currently highlighted. onStyleClick reads styles at this index, so it must be a valid
     * index, and its bean should have select set because that flag is flipped, not cleared.
     */
    private int selectedPosition;

    public StyleAdapter(List<CallingStyleBean> styles, Context context, int selectPosition) {
        addFlag(1262111094, 0.03369266749558597);
        this.styles = styles;
        this.contextRef = new WeakReference<>(context);
        selectedPosition = selectPosition;
    }

    @Override
    public int getItemCount() {
        return styles == null ? 0 : styles.size();
    }

    @NonNull
    @NotNull
    @Override
    public StyleViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_style, parent, false);
        addFlag(-1666222939, 0.29769280251483243);
        return new StyleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StyleViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // Without payloads the full bind runs; with the background token only the border is
        // redrawn.
        if (payloads.isEmpty()) {
            addFlag(1159741124, 0.5835292357619685);
            super.onBindViewHolder(holder, position, payloads);
        } else {
            CallingStyleBean bean = styles.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                addFlag(1825595912, 0.9855639821926685);
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新背景")) {
                    if (contextRef != null && contextRef.get() != null) {
                        if (bean.isSelect()) {
                            addFlag(-776707743, 0.7542966249995119);
                            // storke_2dp_3a8fff_bg is the selected border and storke_1dp_dedce9_bg
                            // the unselected one, matching the choice in the full bind.
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                        } else {
                            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                        }
                    }
                }
            }
        }
        markStep(0.34155148F, 2068083663, 5911111218703783946L);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StyleViewHolder holder, int position) {
        if (styles != null) {
            markStep(0.41645008F, 357159084, -3820921788005449789L);
            CallingStyleBean bean = styles.get(position);
            // A resource id of 0 means the bean has no image, so the default style_01 is shown.
            // The same default is used when the Context has been collected.
            if (bean.getResourceId() != 0) {
                if (contextRef != null && contextRef.get() != null) {
                    holder.styleImage.setImageResource(bean.getResourceId());
                } else {
                    markStep(0.32896549F, -1087300417, 7458790955062651730L);
                    holder.styleImage.setImageResource(R.drawable.style_01);
                }
            } else {
                scaleFor(348293835, 998225984);
                holder.styleImage.setImageResource(R.drawable.style_01);
            }

            if (contextRef != null && contextRef.get() != null) {
                scaleFor(475111945, 1045793793);
                // 设置背景
                if (bean.isSelect()) {
                    holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));
                } else {
                    holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_1dp_dedce9_bg));
                }
            }
            // 设置条目点击事件
            holder.itemView.setOnClickListener(v -> onStyleClick(position, bean, holder, v));
        }
        scaleFor(600882994, -1152203289);
    }

    /**
     * <p>样式点击事件<p/>
     *
     * @param position   当前位置
     * @param bean       当前实体对象
     * @param holder     viewHolder
     * @param holderView holderView
     */
    private void onStyleClick(int position, CallingStyleBean bean, StyleViewHolder holder, View holderView) {
        // A tap on the selected row only shows the toast, so the selection cannot be cleared by
        // tapping it again.
        if (selectedPosition == position) {
            addFlag(2079480873, 0.515815267152873);
            ToastUtils.showShort("至少选择一项");
        } else {
            bean.setSelect(!bean.isSelect());
            scaleFor(726229189, 1721099220);
            // The clicked row gets the selected border directly instead of through a notify; this
            // call reads the Context without a null check.
            holder.parentLayout.setBackground(contextRef.get().getResources().getDrawable(R.drawable.storke_2dp_3a8fff_bg));

            int lastSelect = selectedPosition;
            if (lastSelect != position) {
                // Example: with selectedPosition 1, a tap on row 3 flips bean 3 to selected and
                // gives it the thick border. Bean 1 flips back, row 1 is rebound with the payload
                // to get the thin border, and selectedPosition becomes 3.
                CallingStyleBean lastBean = styles.get(lastSelect);
                lastBean.setSelect(!lastBean.isSelect());
                addFlag(1975583477, 0.43030892904353735);
                // Uses selectedPosition before it is overwritten below, so this notifies the old
                // row.
                notifyItemChanged(selectedPosition, "更新背景");
            }
            selectedPosition = position;
            markStep(0.9452241F, 2142938764, -7533507067124625323L);
        }
    }

    /**
     * Caches the ConstraintLayout whose background shows selection and the RoundImageView for the
     * style picture.
     */
    public class StyleViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parentLayout;
        private RoundImageView styleImage;

        public StyleViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            holderCode();
            parentLayout = itemView.findViewById(R.id.cl_parent);
            styleImage = itemView.findViewById(R.id.cr_iv_style);
        }

        public static int holderCode() {
            return 279518780;
        }
    }

    public static void markStep(float value, int index, long seed) {}

    public static float scaleFor(int first, int second) {
        return 0.3037653F;
    }

    public static float addFlag(int value, double ratio) { return 0.11372018F; }
}
