package app.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.home.AppResources;

import update.ui.TipPopup;

import tab.TabConfigManager;
import tab.ImageLoader;

import app.ads.DisplayUtil;

import app.ads3.ApiHolder;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Bottom tab bar built from a list of modules. Each position gets one TabViewHolder, cached in
 * viewHolders and reused for the life of the view. currentIndex is the selected position.
 */
public class ModuleTabBar extends LinearLayout {
    private boolean isLargeMode;
    private int currentIndex; //当前选中的index
    private int tabHeight;
    private List<IQfqModule> modules;
    private final SparseArray<TabViewHolder> viewHolders;
    private OnTabSelectedListener onTabSelectedListener;
    private boolean clipChildren;

    private TipPopup guidePopup;
    private int pendingGuideIndex;

    public ModuleTabBar(Context context) {
        this(context, null);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        currentIndex = 0;
        modules = new ArrayList<>();
        viewHolders = new SparseArray<>();//用于记录是否加载过这个tab
        clipChildren = true;
        pendingGuideIndex = -1;

        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        updateTabHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always exactly tabHeight (49dp, or 72dp in large mode), whatever the
        // parent asks. Enlarged tabs in non-clipping mode draw past it.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.EXACTLY));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Retries a guide popup whose first showAbove returned false. A pendingGuideIndex of -1
        // means nothing is waiting. It is cleared only once the popup is actually shown again.
        if (hasWindowFocus && pendingGuideIndex >= 0 && guidePopup != null) {
            TabViewHolder holder = viewHolders.get(pendingGuideIndex);
            if (holder == null) return;
            guidePopup.showAbove(holder.itemView);
            pendingGuideIndex = -1;
        }
    }

    public int getCurPageIndex() {
        return currentIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return onTabSelectedListener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    //默认位置
    public void setCurPosition(int currentIndex) {
        selectTab(currentIndex, false);
    }

    public void setDotState(int position, int state) {
        TabViewHolder holder = viewHolders.get(position);
        if (holder != null) {
            holder.dot.setVisibility(state);
        }
    }

    public void setData(List<IQfqModule> modules) {
        // A null or empty list leaves the existing tabs and currentIndex untouched.
        if (modules == null || modules.isEmpty()) return;
        isLargeMode = TabConfigManager.getInstance().isLargeScreen();
        // The saved index is restored before the loop so the matching module is notified as
        // selected. The height is recomputed because isLargeMode may have just changed.
        currentIndex = TabConfigManager.getInstance().getSelectedIndex();
        updateTabHeight();
        this.modules = modules;

        // 初始化
        removeAllViews();
        for (int i = 0; i < modules.size(); i++) {
            // Once one module turns clipping off, clipChildren stays false and no later module is
            // checked. The same ext must then hold a parseable backgroundColor, or parseColor
            // throws.
            if (clipChildren) {
                Map<String, Object> ext = modules.get(i).getConfig().getExt();
                if (ext != null) {
                    Boolean clip = (Boolean) ext.get("clipChildren");
                    if (clip != null && !clip) {
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        setBackgroundColor(Color.parseColor(String.valueOf(ext.get("backgroundColor"))));
                    }
                }
            }

            //初始化当前选中的模块
            if (currentIndex == i) {
                IQfqModule module = modules.get(i);
                // The initial selection is never reported as a fetch. statistics(false) runs only
                // when the reward api is enabled.
                module.onModuleSelected(getContext(), true, false);
                if (ApiHolder.getRewardApi().hasTurns()) {
                    module.statistics(false);
                }
            }
            modules.get(i).getConfig().setTmpPos(i);

            addTab(i);
        }
    }

    public void addTab(int position) {
        TabViewHolder holder = getOrCreateViewHolder(position);
        // Null only when position is outside the module list.
        if (holder == null) return;//说明越界了

        bindTabStyle(holder, position);//设置样式
        // Style is bound before the view is added, so it never shows unstyled. The dot is bound
        // last because it may post a popup anchored to the added view.
        addView(holder.itemView);//添加到LinearLayout
        bindDot(position, holder);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
    }

    public IQfqModule getModule(int index) {
        return modules.get(index);
    }

    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }
        for (IQfqModule module : modules) {
            QfqModuleConfig config = module.getConfig();
            if (config == null) continue;
            if (moduleName.equals(config.getName())) {
                return module;
            }
        }
        return null;
    }

    public void setCurPositionReport(int position, boolean reportFetch) {
        selectTab(position, reportFetch);
    }

    /**
     * Modules with action 1 are only notified and optionally reported. They never become the
     * current tab or change styling, even when they already are current.
     */
    private void selectTab(int nextIndex, boolean reportFetch) {
        IQfqModule nextModule = modules.get(nextIndex);
        QfqModuleConfig config = nextModule.getConfig();
        boolean enableFetchReport = ApiHolder.getRewardApi().hasTurns();
        if (1 == config.getAction()) {
            nextModule.onModuleSelected(getContext(), false, reportFetch);
            if (reportFetch && enableFetchReport) {
                nextModule.statistics(true);
            }
            return;
        }
        // Selecting the current tab again does nothing.
        if (currentIndex == nextIndex) return;
        IQfqModule currentMod = modules.get(currentIndex);
        currentMod.onModuleSelected(getContext(), false, false);
        // bindTabStyle reads module.isShowing(), so each tab is restyled only after its module got
        // onModuleSelected.
        refreshTab(currentIndex);//切换前选中，切换后不选中

        nextModule.onModuleSelected(getContext(), true, reportFetch);
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(nextIndex);
        }
        if (reportFetch && enableFetchReport) {
            nextModule.statistics(true);
        }

        refreshTab(nextIndex);//切换前不选中，切换后选中

        // currentIndex changes only after both tabs are restyled and the listener has run.
        currentIndex = nextIndex;
        markTabDotRead(nextIndex, config);
    }

    private void markTabDotRead(int nextIndex, QfqModuleConfig nextConfig) {
        ImageLoader dotInfo = TabConfigManager.getInstance().getDotInfo(nextConfig.getUrl(), nextConfig.getName());
        // A negative unreadCount means the dot was already read. Nothing happens unless the dot is
        // currently shown.
        if (dotInfo == null || dotInfo.unreadCount < 0 || !dotInfo.showDot) return;
        setDotState(nextIndex, GONE);
        if (guidePopup != null) {
            guidePopup.dismiss();
            guidePopup = null;
        }

        // Setting -1 makes bindDot skip this dot later. The entry is saved under its key, or under
        // its name when the key is empty.
        dotInfo.unreadCount = -1;
        String key = TextUtils.isEmpty(dotInfo.key) ? dotInfo.name : dotInfo.key;
        QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(dotInfo));
    }

    private TabViewHolder getOrCreateViewHolder(int pos) {
        if (pos < 0 || pos >= modules.size()) return null;

        QfqModuleConfig conf = modules.get(pos).getConfig();
        // A cached holder keeps the layout chosen when it was first created. Later data at the
        // same position does not re-inflate it, even if protruding or clipping differs.
        TabViewHolder holder = viewHolders.get(pos);
        if (holder == null) {
            //凸起的tab
            View tabView;
            if (conf.isProtruding())
                tabView = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            else {
                tabView = clipChildren
                        ? LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false)
                        : LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new TabViewHolder(tabView);
            viewHolders.append(pos, holder);
        }
        return holder;
    }

    private void updateTabHeight() {
        if (isLargeMode) {
            tabHeight = DisplayUtil.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = DisplayUtil.dpToPx(getContext(), 49.0F);
        }
    }

    private void bindTabStyle(TabViewHolder holder, int position) {
        if (position < 0 || position >= modules.size()) return;
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        boolean useTint = config.isUseIconTint();
        String iconUrl;

        // The selected state falls back to the normal image. It is tinted only when useTint is set
        // and there is no selected image. The normal state tints whenever useTint is set.
        if (module.isShowing()) {
            iconUrl = config.getSelectedImg();
            if (useTint && TextUtils.isEmpty(iconUrl)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColorOrDefault(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(iconUrl))
                iconUrl = config.getNormalImg();
            holder.title.setTextColor(parseColorOrDefault(config.getSelectedColor()));
        } else {
            iconUrl = config.getNormalImg();
            holder.icon.setImageTintList(useTint ? ColorStateList.valueOf(parseColorOrDefault(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColorOrDefault(config.getNormalColor()));
        }

        // Without clipping, the selected tab grows to 66dp high with a 48x44dp icon and 16sp text,
        // taller than the 49dp bar. Other tabs wrap content with a 32dp icon and 12sp text.
        if (!clipChildren) {
            //设置点击的tab发生大小变化
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            ViewGroup.LayoutParams params = holder.icon.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DisplayUtil.dpToPx(getContext(), 66.0F);
                holder.title.setTextSize(16f);
                params.width = DisplayUtil.dpToPx(getContext(), 48.0F);
                params.height = DisplayUtil.dpToPx(getContext(), 44.0F);
            } else {
                layoutParams.height = LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(12f);
                params.height = params.width = DisplayUtil.dpToPx(getContext(), 32.0F);
            }
            holder.itemView.setLayoutParams(layoutParams);
            holder.icon.setLayoutParams(params);
        }
        QfqImageUtil.load(holder.icon, iconUrl, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and the title separately. All other tabs take
        // clicks on the content view.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(v -> onTabIconClick(position, v));
            holder.title.setOnClickListener(v -> onProtrudingTextClick(position, v));
        } else {
            if (clipChildren) {
                holder.itemView.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener(v -> onBottomTabClick(position, v));
        }
        holder.title.setText(config.getTitle());
    }

    /**
     * An empty or unparseable color gives transparent instead of throwing.
     */
    private int parseColorOrDefault(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    private void onBottomTabClick(int position, View v) {
        onTabClick(position);
    }

    private void onProtrudingTextClick(int position, View v) {
        onTabClick(position);
    }

    private void onTabIconClick(int position, View v) {
        onTabClick(position);
    }

    private void onTabClick(int position) {
        selectTab(position, true);
    }

    private void refreshTab(int pos) {
        TabViewHolder holder = viewHolders.get(pos);
        if (holder == null) return;
        bindTabStyle(holder, pos);
    }

    private void bindDot(int pos, TabViewHolder holder) {
        QfqModuleConfig config = modules.get(pos).getConfig();
        ImageLoader dotInfo = TabConfigManager.getInstance().getDotInfo(config.getUrl(), config.getName());
        // The dot shows for any unreadCount of 0 or more. A guide tip is posted 1s later only when
        // dotInfo.url is non-empty, and that url is used as the tip text.
        if (dotInfo == null || dotInfo.unreadCount < 0) return;
        holder.dot.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(dotInfo.url)) {
            holder.dot.postDelayed(() -> showGuideTip(dotInfo, holder, pos), 1000);
        }
    }

    private void showGuideTip(ImageLoader dotInfo, TabViewHolder holder, int pos) {
        // Only one guide popup exists at a time. If it cannot show yet, its position is kept for
        // the window-focus retry.
        if (guidePopup != null) return;

        guidePopup = new TipPopup(getContext()).setText(dotInfo.url);
        if (!guidePopup.showAbove(holder.itemView)) {
            pendingGuideIndex = pos;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public static class TabViewHolder {
        public View itemView;
        public View content;
        public ImageView icon;
        public TextView title;
        public View dot;

        public TabViewHolder(View v) {
            itemView = v;
            icon = v.findViewById(AppResources.id.iv_icon);
            title = v.findViewById(AppResources.id.tv_name);
            content = v.findViewById(AppResources.id.content);
            dot = v.findViewById(AppResources.id.view_dot);
        }
    }
}
