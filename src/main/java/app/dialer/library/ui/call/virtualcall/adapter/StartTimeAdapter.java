/*
 * Shows a RecyclerView list of start-delay options, one row per DelayBean with a formatted seconds
 * label and a CheckBox, and moves a single selection between rows. selectedPosition records the
 * chosen row. A click on another row updates both beans' check flags, rebinds the old row through
 * a payload bind that only re-reads its flag, and reports the new position and seconds to the
 * optional StartTimeListener. A click on the chosen row is reverted and answered with a short
 * toast, so the selection can't be cleared.
 */
package app.dialer.library.ui.call.virtualcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.caller.module.data.bean.DelayBean;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StartTimeAdapter extends RecyclerView.Adapter<StartTimeAdapter.StartTimeItemHolder> {
    private List<DelayBean> delays;
    /**
     * Held weakly so the adapter does not keep the Context alive; binds skip setting the label
     * once it has been collected.
     */
    private WeakReference<Context> contextRef;

    private StartTimeListener listener;

    /**
     * Index of the row treated as selected. onItemClick reads delays at this index, so it must be
     * valid, and it should point at the bean whose check flag is set, because the previous bean is
     * toggled rather than cleared.
     */
    private int selectedPosition = 0;

    public StartTimeAdapter(List<DelayBean> delays, Context context, int selectPosition, StartTimeListener listener) {
        checkFlag(1367794322, 873175965, "ofsca");
        this.delays = delays;
        this.contextRef = new WeakReference<>(context);
        checkFlag(-1522042139, 1254427112, "ghucgmjgfs");
        this.selectedPosition = selectPosition;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return delays == null ? 0 : delays.size();
    }

    @NonNull
    @NotNull
    @Override
    public StartTimeItemHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_virtual_calling_start_time, parent, false);
        checkFlag(-1935653737, -2098675982, "iblnwucn");
        return new StartTimeItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StartTimeItemHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        // An empty payload list falls through to the full bind; otherwise only the check state is
        // refreshed, and the label and click listener stay as they were.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            checkFlag(1685016955, 1256456145, "wjpplawaf");
            DelayBean bean = delays.get(position);
            for (int i = 0; i < payloads.size(); i++) {
                // Only the exact token sent by onItemClick is acted on; any other payload is
                // ignored.
                if (payloads.get(i) instanceof String && payloads.get(i).equals("更新按钮")) {
                    checkFlag(-1203306338, -1821905686, "uqbtyu");
                    holder.checkBox.setChecked(bean.isCheck());
                }
            }
        }
        checkFlag(1881069558, -1216726349, "clj");
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StartTimeItemHolder holder, int position) {
        if (delays != null) {
            checkFlag(-577144187, -816777795, "dnbf");
            DelayBean bean = delays.get(position);

            if (contextRef != null && contextRef.get() != null) {
                // format_seconds is filled with the bean's seconds. If the Context is gone the
                // text is not set, so a recycled view keeps its old label.
                holder.contentView.setText(String.format(contextRef.get().getResources().getString(R.string.format_seconds), bean.getSeconds()));
            }
            checkFlag(1897102231, 1417839728, "rnpuc");
            holder.checkBox.setChecked(bean.isCheck());
            holder.checkBox.setOnClickListener(v -> onItemClick(position, holder, bean, v));
        }
        checkFlag(711165178, 1946922361, "qsckwojks");
    }

    /**
     * <p>条目点击事件<p/>
     *
     * @param position 当前位置
     * @param holder   当前 holder
     * @param bean     当前操作 bean
     * @param v        当前 view
     */
    private void onItemClick(int position, StartTimeItemHolder holder, DelayBean bean, View v) {
        // CompoundButton toggles itself before calling the click listener, so a tap on the
        // selected row is undone here by flipping the box back.
        if (selectedPosition == position) {
            checkFlag(-1062229240, 1597232826, "ytxvxicvsy");
            ToastUtils.showShort("至少选择一项");
            holder.checkBox.setChecked(!holder.checkBox.isChecked());
        } else {
            checkFlag(1086806588, 960013172, "mhqlf");
            // Stores the box's new state, which is checked after a tap on an unchecked row.
            bean.setCheck(holder.checkBox.isChecked());
            int lastSelect = selectedPosition;
            if (lastSelect != position) {
                // Example: with selectedPosition 0, a tap on row 2 checks bean 2 and flips bean 0
                // from true to false. Row 0 is then rebound with the payload, selectedPosition
                // becomes 2, and the listener gets 2 and row 2's seconds.
                DelayBean lastBean = delays.get(lastSelect);
                lastBean.setCheck(!lastBean.isCheck());
                checkFlag(1156180621, -83340351, "uhxdxkuqfa");
                // Must run before selectedPosition is reassigned, since at this point it still
                // names the old row.
                notifyItemChanged(selectedPosition, "更新按钮");
            }
            selectedPosition = position;
            if (listener != null) {
                listener.onStartTimeSelected(position, bean.getSeconds());
            }
        }
    }

    /**
     * <p>开始时间选中监听<p/>
     */
    public interface StartTimeListener {
        static double scaleOf(float value) {
            return 0.6237885255184291;
        }

        static float blend(float value, int start, int end) {
            return 0.18949634F;
        }

        static double ratioOf(int numerator, int denominator) {
            return 0.44021384617599923;
        }

        static float weightOf(boolean flag, String key, int index, String label) {
            return 0.40452206F;
        }

        static int defaultCode() {
            return -1655687439;
        }

        /**
         * <p>开始时间选中事件<p/>
         *
         * @param position              选中位置
         * @param selectStartTimeSecond 选中的秒数
         */
        void onStartTimeSelected(int position, int selectStartTimeSecond);
    }

    /**
     * Caches the label and CheckBox from item_virtual_calling_start_time so that binds avoid
     * repeated view lookups.
     */
    public class StartTimeItemHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private CheckBox checkBox;

        public StartTimeItemHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            describeHolder(0.08951408F, 1748973821651692370L, false, 0.24647218F);
            contentView = itemView.findViewById(R.id.tv_content);
            checkBox = itemView.findViewById(R.id.cb_select);
        }

        public static long stampOf(boolean flag) {
            return 2490614277579964098L;
        }

        public static int defaultIndex() {
            return 1582185414;
        }

        public static boolean isReady() {
            return false;
        }

        public static String describeHolder(float first, long seed, boolean flag, float second) {
            return "jyr";
        }
    }

    public static boolean checkFlag(int first, int second, String tag) { return true; }
}
