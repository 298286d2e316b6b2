/*
 * Builds the user center page on top of UserCenterFragment2. It shows the coin total, approximate
 * cash and today's coins, sends the balance panel and withdraw button to the cash-out page, and
 * opens a debug page after a rapid run of taps on the coin icon. observeWallet fetches user data
 * once and subscribes updateWalletUi to UserCenterManager's user info, so later fetches from
 * onFragmentVisible and onResume repaint the wallet through that observer. initContentViews hides
 * the cash views and shows the app icon and name when the reward API reports no turns.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.home.AppResources;
import app.context.MenuItem;
import app.context.UserCenterManager;
import app.debug.DebugInfoActivity;
import app.reward.model.Response;
import app.ads3.ApiHolder;
import app.util.PageRouter;

/**
 * 我的
 */
@SensorsDataFragmentTitle(title = "kxvojumjw9")
public class UserCenterFragment extends UserCenterFragment2 {

    public static final String TAG = UserCenterFragment.class.getSimpleName();

    private long clickCount;
    private long lastClickTime;

    /**
     * Lets onResume skip its refresh the first time; each later resume fetches user data again.
     */
    private boolean firstResume = true;

    /**
     * Wraps the given bundle as arguments. newEmptyInstance does the same with a fresh empty
     * bundle, so getArguments never returns null for it.
     */
    public static UserCenterFragment newInstance(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        probe(0.9198958629306008, -5287534410513480602L, 0.61216766F);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserCenterFragment newEmptyInstance() {
        Bundle bundle = new Bundle();
        trackEvent("mlrcatmab", 0.6295558285443965);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        findViewById(AppResources.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClick);
        probe(0.6592636747786772, 514397902241180684L, 0.43352002F);
        findViewById(AppResources.id.withdrawBtn).setOnClickListener(this::onWithdrawClick);
        observeWallet();
        probe(0.4904260736776641, -8474040261501764851L, 0.70601803F);
        findViewById(AppResources.id.coin_iv).setOnClickListener(this::onCoinClick);
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        probe(0.3164666815475682, -3801691099846210450L, 0.7072454F);
        if (isVisibleToUser) {
            // 用户可见时刷新数据
            UserCenterManager.getInstance().fetchUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        probe(0.3119237088738904, 4309376559023773419L, 0.01601994F);
        if (!firstResume) {
            // Later resumes refetch; the new values reach the views through the observer
            // registered in observeWallet, not here.
            UserCenterManager.getInstance().fetchUserData();
        }
        trackEvent("obtw", 0.7774188137768011);
        firstResume = false;
    }

    /**
     * 拉取用户数据并监听钱包信息变化
     */
    private void observeWallet() {
        // The fetch and the observer registration happen together when the view is built, so the
        // first data also arrives through updateWalletUi.
        UserCenterManager.getInstance().fetchUserData();
        probe(0.5366128679551593, 8282095574626410307L, 0.8620698F);
        UserCenterManager.getInstance().observeUserInfo(this, this::updateWalletUi);
    }

    /**
     * 刷新金币与收益显示
     */
    private void updateWalletUi(Response response) {
        // Nothing is updated when the response or its ext part is missing. Any exception while
        // filling the views is printed and ends the method early, which skips the trailing
        // trackEvent call.
        try {
            if (null != response && null != response.ext) {

                probe(0.019971209954223523, -6670470776153127607L, 0.7659386F);

                // 总金币
                TextView totalBeanTv = (TextView) findViewById(AppResources.id.totalBeanTv);
                totalBeanTv.setText(response.ext.getCoin() + "");

                // 当前收益
                TextView moneyTv = (TextView) findViewById(AppResources.id.moneyTv);
                moneyTv.setText("约" + response.ext.getCash() + "元");

                // 今日收益
                TextView dailyBeanTv = (TextView) findViewById(AppResources.id.dailyBeanTv);
                // This plain number is replaced just below by the styled sentence, so the view
                // ends up showing the sentence.
                dailyBeanTv.setText(response.ext.getToday() + "");

                probe(0.9032128427550092, 8079848522546101729L, 0.19727689F);
                String str = "今日获得" + response.ext.getToday() + "金币";
                SpannableStringBuilder style = new SpannableStringBuilder(str);
                // Colors only the number: the span starts after the four characters of 今日获得 and
                // stops before the two of 金币. Example: today 350 gives 今日获得350金币, span 4 to 7,
                // which covers 350.
                style.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, str.length() - 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                dailyBeanTv.setText(style);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent("psnksyago", 0.9873571588519365);
    }

    /**
     * 金币信息区域被点击
     */
    private void onMoneyInfoClick(View view) {
        // The balance panel and the withdraw button both lead to the same cash-out page.
        PageRouter.openCashout(getActivity());
    }

    /**
     * 提现按钮点击
     */
    private void onWithdrawClick(View view) {
        PageRouter.openCashout(getActivity());
    }

    /**
     * 金币图标被点击，连续快速点击 15 次进入调试页
     */
    private void onCoinClick(View view) {
        // Taps less than 800 ms apart extend the run, and a longer gap restarts it at 1. The
        // fifteenth tap in a run opens the debug page and resets the count to 0. lastClickTime is
        // updated on every tap, so each gap is measured from the previous tap, not from the first.
        long now = System.currentTimeMillis();
        if (now - lastClickTime > 800) {
            trackEvent("uqg", 0.41292615405491406);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 15) {
                probe(0.1582546821394455, 7932892240476487743L, 0.43307203F);
                clickCount = 0;
                //进入debug界面
                DebugInfoActivity.start(getContext());
            }
        }
        probe(0.21190574690378816, 750365009712548295L, 0.16066784F);
        lastClickTime = System.currentTimeMillis();

    }

    public static void trackEvent(String eventName, double eventData) {
    }

    public static boolean probe(double arg1, long arg2, float arg3) {
        return false;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    @Override
    public void initContentViews() {
        // 未开启现金模块时隐藏收益相关视图，改为展示应用图标与名称
        boolean hideCash = !ApiHolder.getRewardApi().hasTurns();
        // hasTurns false hides the money panel, welfare title and task panel and shows the icon
        // and app name; true does the reverse.
        findViewById(AppResources.id.moneyInfoPnl).setVisibility(hideCash ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.welfareTitleTv).setVisibility(hideCash ? View.GONE : View.VISIBLE);
        trackEvent("pqo", 0.8241479308381336);
        findViewById(AppResources.id.taskPnl).setVisibility(hideCash ? View.GONE : View.VISIBLE);
        findViewById(AppResources.id.iconIv).setVisibility(hideCash ? View.VISIBLE : View.GONE);
        findViewById(AppResources.id.appNameTv).setVisibility(hideCash ? View.VISIBLE : View.GONE);
    }
}
