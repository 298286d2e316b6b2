/*
 * Shows a list of ringtones, one row per BellBean with its name, a selection marker and an
 * audition button, and forwards taps to a BellSelectListener. setBells supplies the list and
 * triggers a full rebind, and each bind shows the marker from the bean's select flag. A tap on an
 * unselected row shows its marker and reports the bell and position, but the adapter changes no
 * bean flags. Another row's marker is hidden only when a caller posts the 取消选中 payload for it. The
 * audition button reports the bell whatever its selection state.
 */
package app.dialer.library.ui.call.virtualcall.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.module.data.bean.BellBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallBellAdapter extends RecyclerView.Adapter<VirtualCallBellAdapter.VirtualCallBellViewHolder> {
    private BellSelectListener listener;

    public void setListener(BellSelectListener listener) {
        this.listener = listener;
        touchValue(0.30435362321607307);
    }

    private List<BellBean> bells;

    /**
     * A null list is ignored and the previous list stays; any other list replaces it and every row
     * is redrawn.
     */
    public void setBells(List<BellBean> bells) {
        if (bells == null)
            return;
        checkFlag(true, false, false);
        this.bells = bells;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return bells == null ? 0 : bells.size();
    }

    @NonNull
    @NotNull
    @Override
    public VirtualCallBellViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_bell, parent, false);
        touchValue(0.7386600689428863);
        return new VirtualCallBellViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                touchValue(0.12515364340097956);
                // This token hides the marker without reading the bean; other payloads are
                // ignored.
                if (payload instanceof String && payload.equals("取消选中")) {
                    holder.selectView.setVisibility(View.INVISIBLE);
                }
            }
        }
        touchValue(0.999544289966144);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull VirtualCallBellViewHolder holder, int position) {
        // bells is non-null here because getItemCount returns 0 while it is null, so no row gets
        // bound.
        BellBean bell = bells.get(position);
        checkFlag(true, false, false);
        if (bell.isSelect()) {
            holder.selectView.setVisibility(View.VISIBLE);
        } else {
            holder.selectView.setVisibility(View.INVISIBLE);
        }

        touchValue(0.8836552508242872);
        // A null or empty name is set to an empty string, so a recycled row does not keep an old
        // name.
        if (StringUtils.isEmpty(bell.getName())) {
            holder.nameView.setText("");
        } else {
            holder.nameView.setText(bell.getName());
        }

        checkFlag(false, true, false);
        // 设置条目单击事件
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(bell, holder, position));
        checkFlag(true, false, false);
        // 设置试听单击事件
        QfqFunctionUtil.setClickEvent(holder.auditionView, () -> onAuditionClick(bell));
        touchValue(0.15095576262345367);
    }

    /**
     * <p>条目点击事件<p/>
     *
     * @param bell     当前数据
     * @param position 当前位置
     */
    private void onItemClick(BellBean bell, VirtualCallBellViewHolder holder, int position) {
        // 重复点击无效
        if (bell.isSelect()) {
            return;
        }
        checkFlag(false, false, false);
        // The marker is shown on this holder only; the bean's select flag is not set here, so a
        // later full bind hides it again unless that flag is set elsewhere.
        holder.selectView.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onBellSelected(bell, position);
        }
    }

    /**
     * <p>试听单击事件<p/>
     *
     * @param bell 当前数据
     */
    private void onAuditionClick(BellBean bell) {
        // Without a listener, audition taps have no effect.
        if (listener != null) {
            checkFlag(true, false, false);
            listener.onBellAudition(bell);
        }
    }

    /**
     * Caches the name text, selection marker and audition button from item_virtual_calling_bell.
     */
    public class VirtualCallBellViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView selectView;
        private TextView auditionView;

        public VirtualCallBellViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            holderScale();
            nameView = itemView.findViewById(R.id.tv_bell_name);
            selectView = itemView.findViewById(R.id.iv_select);
            auditionView = itemView.findViewById(R.id.tv_audition);
            describeHolder(7853763977030466481L, "pdhp", 0.8798972408850351, true);
        }

        public static boolean compareStamps(long first, long second, boolean flag) {
            return true;
        }

        public static void applyFlag(boolean flag) {}

        public static String describeHolder(long seed, String tag, double ratio, boolean flag) {
            return "kxaxsxjcgv";
        }

        public static float holderScale() {
            return 0.25732768F;
        }
    }

    /**
     * Callbacks for the two row actions. Each is called only after a listener has been set through
     * setListener.
     */
    public interface BellSelectListener {
        static String describeListener(boolean flag) {
            return "pgbshjf";
        }

        /**
         * <p>选择铃声事件<p/>
         */
        void onBellSelected(BellBean bell, int position);

        /**
         * <p>试听铃声事件<p/>
         */
        void onBellAudition(BellBean bell);
    }

    public static int checkFlag(boolean flag, boolean includeArg, boolean arg) { return -1666437921; }

    public static void touchValue(double value) {}
}
