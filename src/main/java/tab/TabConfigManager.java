package tab;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import sdk.ads.core.net.model.AppConfig;

import app.ads3.ApiHolder;

import bridge.AdBridge;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The home screen's bottom tabs: the server's bottomNavigationList (the ad config's template)
 * unless an A/B test set another list.
 */
public class TabConfigManager {

    private static final TabConfigManager instance = new TabConfigManager();

    private AppConfig.BottomNavigationList tabList;

    public static TabConfigManager getInstance() {
        return instance;
    }

    public void setTabList(AppConfig.BottomNavigationList tabList) {
        this.tabList = tabList;
    }

    /**
     * Null while neither a list was set nor the ad config has arrived.
     */
    public AppConfig.BottomNavigationList getTabList() {
        if (tabList != null) {
            return tabList;
        }
        AppConfig template = ApiHolder.getRewardApi().getTemplate2();
        return template == null ? null : template.getBottomNavigationList();
    }

    /**
     * The tab shown first: the list's defaultIndex, or 0 when there is no list or the index is
     * outside it.
     */
    public int getSelectedIndex() {
        AppConfig.BottomNavigationList list = getTabList();
        if (list == null || list.getList() == null) {
            return 0;
        }
        int index = list.getDefaultIndex();
        return index >= 0 && index < list.getList().size() ? index : 0;
    }

    /**
     * Tall tabs on screens at least 600dp wide.
     */
    public boolean isLargeScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The dot of the tab named name, from its "dot" entry in the list; once read, the stored copy.
     * Null when the tab has none.
     */
    public ImageLoader getDotInfo(String url, String name) {
        AppConfig.BottomNavigationList list = getTabList();
        List<Map<String, Object>> tabs = list == null ? null : list.getList();
        if (tabs == null || TextUtils.isEmpty(name)) {
            return null;
        }
        for (Map<String, Object> tab : tabs) {
            if (name.equals(tab.get("name")) && tab.get("dot") != null) {
                ImageLoader dot = QfqStringUtil.fromJson(QfqStringUtil.toJson(tab.get("dot")), ImageLoader.class);
                if (dot == null) {
                    return null;
                }
                if (TextUtils.isEmpty(dot.name)) {
                    dot.name = name;
                }
                String key = TextUtils.isEmpty(dot.key) ? dot.name : dot.key;
                ImageLoader read = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(AdBridge.getInstance().getContext(),
                        "TAB_DOT_KEY_PREFIX_" + key), ImageLoader.class);
                return read != null ? read : dot;
            }
        }
        return null;
    }
}
