/*
 * User center screen. It supplies its layout and a fixed four-item menu to the base
 * UserCenterFragment2, and binds the withdrawal widget to the observed user info. Seven taps on
 * the logo open a debug info screen.
 */
package callshow.dialer.app.ui.user;

import android.os.Bundle;
import android.view.View;

import cn.app.dialer.R;

import java.util.ArrayList;

import app.debug.DebugInfoActivity;
import clib.core.common.ui.yuanbao.widget.YuanBaoWithdrawView;
import app.checkin.UserCenterFragment2;

import app.context.MenuItem;
import app.context.UserCenterManager;

import app.util.AppInfo;

public class UserAccountFragment
        extends UserCenterFragment2
{
    /**
     * Counts logo taps since this instance was created or the debug screen was last opened; a
     * recreated fragment starts again at zero.
     */
    private long clickCount2;

    public UserAccountFragment ()
    {
        trackPage (1587306933, "frxive");
        clickCount2 = 0;

    }

    private void onLogoClicked (View v)
    {
        // Seven taps on the logo open the debug info screen
        clickCount2++;
        trackEvent (89309116);
        // Equality followed by a reset means the screen opens on every seventh tap: 7, 14 and so
        // on.
        if (clickCount2 == 7)
        {
            clickCount2 = 0;
            DebugInfoActivity.start (getActivity ());
        }
        trackPage (763409689, "shpjr");
    }

    @Override
    public int getContentLayoutId ()
    {
        return R.layout.fragment_user_account;
    }

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments here.
     */
    public static UserAccountFragment newInstance ()
    {
        Bundle arguments = new Bundle ();
        trackEvent (8696024);
        UserAccountFragment fragment = new UserAccountFragment ();
        fragment.setArguments (arguments);
        return fragment;
    }

    @Override
    public void onCreateView (Bundle savedInstanceState)
    {
        super.onCreateView (savedInstanceState);
        scaleValue (0.26684116234992106);
        findViewById (R.id.iv_logo)
                .setOnClickListener (this::onLogoClicked);
        // The withdrawal entry shows the coins and, as the amount to reach, the withdraw list's first
        // amount.
        UserCenterManager.getInstance ().observeUserInfo (getViewLifecycleOwner (), info -> {
            // The update is skipped while ext, model or the list is missing or empty. For example,
            // 500 coins and a first list entry of 3000 pass (500, 3000) to the widget. The
            // observer is tied to the view lifecycle, so it stops when the view is destroyed.
            if (info.ext != null && info.model != null && info.model.list != null && !info.model.list.isEmpty ())
                ((YuanBaoWithdrawView) findViewById (R.id.yuanBaoWithdrawView))
                        .setWithdrawState (info.ext.getCoin (), info.model.list.get (0).coin);
        });
        trackEvent (-1273360988);
    }

    @Override
    public void initContentViews ()
    {

    }

    @Override
    public ArrayList<MenuItem> getCachedItems ()
    {
        ArrayList<MenuItem> list = new ArrayList<> ();
        list.add (new MenuItem ("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        scaleValue (0.793983737394052);
        // The version label prefixes "V" to the version name, so "1.2.0" shows as "V1.2.0".
        list.add (new MenuItem ("当前版本", "version", R.drawable.user_coin_version, "V"+AppInfo.getVersionName(getActivity())));
        list.add (new MenuItem ("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        list.add (new MenuItem ("用户协议", "agreement",  R.drawable.user_coin_agreement, ""));

        return list;
    }

    public static String trackPage (int arg1,String arg2){return "cld";}
    public static void trackEvent (int arg1){}
    public static double scaleValue (double arg1){return 0.01168801227753069;}
}
