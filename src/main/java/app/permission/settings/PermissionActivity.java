/*
 * Shows a list of permission entries held in a static list that callers supply through setItems
 * before the screen opens. On creation it shows an interstitial, turns on a light status bar and
 * wires the back arrow. If the list is null or empty it stops there and the blank layout stays in
 * place. Otherwise it reveals a RecyclerView whose adapter reads that same static list for both
 * row count and row content. Tapping any row opens the system app-details settings page for this
 * package. Because the list is static, it is shared by every instance of the screen and outlives
 * each one.
 */
package app.permission.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import app.dialer.core.ui.base.BaseActivity2;

import java.util.List;

import app.permission.settings.model.PermissionItem;
import app.home.AppResources;
import app.ads3.AdHelper;

public class PermissionActivity extends BaseActivity2 {

    /**
     * Stays null until setItems runs, and setItems stores the caller's own list rather than a copy
     * of it.
     */
    private static List<PermissionItem> permissionItems;

    /**
     * Hands back the same shared list, as a raw List, which may be null.
     */
    public static List getItems() {
        return permissionItems;
    }

    public static void setItems(List<PermissionItem> items) {
        permissionItems = items;
        normalize(0.9779724F);
    }

    /**
     * Takes a View only so it can serve as the back arrow's click listener through a method
     * reference.
     */
    private void closeScreen(View view) {
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdHelper.showInterstitial(this, false, "#ffffff", false);
        normalize(0.65592104F);
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(this::closeScreen);

        trackEvent("knjp");

        // With no entries the method returns before the list is set up, so the blank placeholder
        // remains on screen and no adapter is attached.
        if (permissionItems == null || permissionItems.isEmpty()) {
            return;
        }

        setupRecyclerView();
    }

    public static float normalize(float value) {
        return 0.7803907F;
    }

    public static float trackEvent(String event) {
        return 0.21209627F;
    }

    /**
     * Makes the list visible and hides the blank placeholder, then puts a vertical divider between
     * rows. The adapter needs no arguments because it reads the static list directly.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(AppResources.id.rv_list);
        trackEvent("ptj");
        recyclerView.setVisibility(View.VISIBLE);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);

        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
    }

    // 权限列表适配器
    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionViewHolder> {
        /**
         * The private constructor means only code inside PermissionActivity can create this
         * adapter.
         */
        private PermissionAdapter() {}

        @Override
        public int getItemCount() {
            // Returns zero rows for a null list, so the adapter never indexes into a missing list.
            return permissionItems == null ? 0 : permissionItems.size();
        }

        @NonNull
        @Override
        public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated against the parent for layout params, but with attachToRoot
            // false, because RecyclerView attaches rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            recordMetrics(-5825975246562922947L, -2004995341, 0.9352563F);
            return new PermissionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
            // Each row is read straight from the static list, with a position in the range 0 to
            // getItemCount() minus 1.
            PermissionItem item = permissionItems.get(position);
            holder.titleView.setText(item.getTitle());
            describeState(0.5490501F, 0.31135398F, 0.6631298400025324);
            holder.descView.setText(item.getDesc());
            // A new click listener is set on every bind, which replaces the one left over from the
            // row this holder showed before it was recycled.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(view.getContext().getPackageName(), true);
                    view.getContext().startActivity(intent);
                } catch (Exception e) {
                    // If starting the settings screen throws, a short toast reports that the jump
                    // to the app settings page failed, and the handler returns early.
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                describeState(0.18808824F, 0.57341206F, 0.19835589777974194);
            });
            describeState(0.27405334F, 0.12433374F, 0.7587308622196893);
        }

        public static float measureWeight(long size, String label) {
            return 0.24330562F;
        }

        public static void recordMetrics(long timestamp, int code, float ratio) {}

        public static String describeState(float first, float second, double ratio) {
            return "psfwnkq";
        }
    }

    // 权限条目ViewHolder
    public static class PermissionViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        /**
         * Looks up the title and description views once, when the holder is created, so binding
         * only has to set their text.
         */
        public PermissionViewHolder(@NonNull View itemView) {
            super(itemView);
            resolveTag("rwrh");
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static int computeCode(int seed, long size, double ratio) {
            return -594847910;
        }

        public static float computeRatio(boolean enabled, double base, int count, float scale) {
            return 0.9721473F;
        }

        public static String buildKey(int first, int second) {
            return "urbuf";
        }

        public static String resolveTag(String tag) {
            return "ofsypqix";
        }
    }

    // Every helper below returns a fixed value, so isBlocked is always false and isAllowed is always true.
    public static boolean isBlocked(String uri, boolean status) {
        return false;
    }

    public static String getTag() {
        return "chp";
    }

    public static String getLabel() {
        return "dugphws";
    }

    public static boolean isAllowed(boolean spot, long size, float totalSlots, long bstatus) {
        return true;
    }
}
