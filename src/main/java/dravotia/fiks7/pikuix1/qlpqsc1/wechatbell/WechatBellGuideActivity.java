/*
 * Shows two tabs in one container, each a WechatBellFragment built with type 1 or 2, plus a native
 * feed ad and a back button. Switching a tab hides the other fragment by its tag ("wechatBell" or
 * "wechatExclusiveBell") and then adds or shows the chosen one. Each fragment is created on first
 * use and kept in a field; before creating one, the fragment manager is searched by tag so that an
 * instance it already holds is reused. initContent binds views and sets listeners, then loads the
 * ad and opens tab 1.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

import app.ui.widget.NativeFeedAdView;

import com.aldevan.app.ui.wechatbell.WechatBellFragment;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseStatusBarActivity {

    private ImageView backIcon;
    private RadioGroup tabGroup;
    private FrameLayout container;
    private NativeFeedAdView nativeAdView;

    /**
     * Tab 1 fragment, tag "wechatBell"; null until that tab is first shown.
     */
    private WechatBellFragment wechatBellFragment;
    /**
     * Tab 2 fragment, tag "wechatExclusiveBell"; null until that tab is first shown.
     */
    private WechatBellFragment exclusiveBellFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wechat_bell_guide;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        bindViews();
        setListeners();
        initDefaultTab();
    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);
        tabGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeAdView = findViewById(R.id.native_feed);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::closePage);
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the radio button ids to the tab types 1 and 2 that switchTab and
                // WechatBellFragment.newInstance take.
                if (checkedId == R.id.rb_wechat_bell) {
                    switchTab(1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    switchTab(2);
                }
            }
        });
    }

    private void initDefaultTab() {
        // The ad is loaded once here, not on each tab switch.
        nativeAdView.loadAd();
        // 设置微信铃声
        switchTab(1);
    }

    private void switchTab(int type) {
        if (type == 1) {
            // The other tab is hidden first, so only one fragment is visible in the container.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (wechatBellFragment == null) {
                // The tag lookup reuses a fragment the manager already holds, such as one restored
                // after recreation, rather than adding a second one under the same tag.
                wechatBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
                if (wechatBellFragment == null) {
                    wechatBellFragment = WechatBellFragment.newInstance(1);
                }
            }
            // It is added only once; later switches just show it, so its state survives tab
            // changes.
            if (!wechatBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), wechatBellFragment, "wechatBell");
            } else {
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) {
            // Same steps as tab 1 with the tags swapped; a type other than 1 or 2 changes nothing.
            QfqFragmentUtil.hide(this, "wechatBell");
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
                if (exclusiveBellFragment == null) {
                    exclusiveBellFragment = WechatBellFragment.newInstance(2);
                }
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    private void closePage() {
        finish();
    }
}
