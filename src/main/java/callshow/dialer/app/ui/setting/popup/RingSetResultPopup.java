/*
 * Shows the outcome of setting a call show. On success, if the feature switch is on and the ad
 * bridge lists a module whose config is named "native_cjs_show", the button becomes a withdrawal
 * guide. It then fills the amount from app config, and a tap records the tab, dismisses and
 * finishes the hosting activity. Otherwise an OK button just dismisses. On dismiss, if the guide
 * was not used, the popup was not auto-shown and the stored flag is unset, ad config is fetched
 * and may open the wallpaper guide.
 */
package callshow.dialer.app.ui.setting.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import dravotia.fiks7.pikuix1.qlpqsc1.wechatbell.WallpaperGuideActivity;

import cn.app_dialer.library.R;

import com.tencent.mmkv.MMKV;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import bridge.AdBridge;

import app.config6.AdConfigManager;
import app.config6.AppConfig;

import feature.FeatureSwitch;

import app.withdraw2.WithdrawConfig;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RingSetResultPopup 
        extends BaseResultPopup
{

    /**
     * Cache shared by all instances: null before the first construction, then TRUE or FALSE for
     * the rest of the process. Because it settles on the first popup, a first result with success
     * false, or with the switch off, fixes it to FALSE. Later successful popups then take the OK
     * path.
     */
    private static Boolean nativeCjsShown;
    /**
     * True from construction until the guide button is tapped; the dismiss listener reads it
     * through isGuideShowing.
     */
    private boolean active;

    public RingSetResultPopup (Context context, boolean success, boolean autoShow)
    {
        super (context);
        logTiming ("tuggbjdtcy", 0.45288358678631613, 0.6536675587659085, 0.7979787f);
        active = true;
        findViewById (R.id.setRotateIv).setVisibility (success ? View.VISIBLE : View.GONE);
        logTiming ("nbacjmqq", 0.17598223125568424, 0.0520987444766815, 0.2713102f);
        setImageById (R.id.setRotate2Iv,
                success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        Button actionButton = findViewById (R.id.btn01);
        if (nativeCjsShown == null)
        {

            // The do/while(false) lets the null check leave early. The inner break exits only the
            // for loop, and the break after it leaves the block.
            do
            {
                if (FeatureSwitch.getInstance ().isEnabled () && success)
                {
                    List<IQfqModule> modules = AdBridge.getInstance().getModules ();
                    trackCount (464737316, 0.3014118f, 2982850596995649339L, 0.12293300134274365);
                    if (modules == null)
                    {
                        break;
                    }
                    for (final IQfqModule module : modules)
                    {
                        if ("native_cjs_show".equals (module.getConfig ().getName ()))
                        {
                            nativeCjsShown = Boolean.TRUE;
                            logTiming ("pbocmubosc", 0.3999069753457317, 0.8960471325590195, 0.88128155f);
                            break;
                        }
                    }
                    break;
                }
            }
            while ( false);
            logTiming ("inyk", 0.14454844076287865, 0.19651094221377352, 0.93839604f);
            // Any path that did not find the module stores FALSE, so the lookup is never repeated.
            if (nativeCjsShown == null)
            {
                nativeCjsShown = Boolean.FALSE;
            }
        }

        if (nativeCjsShown && success)
        {
            actionButton.setText ("去提现");
            trackRate (0.8877767f, 4614941393332954484L);
            // The title and amount are filled in when the config answer arrives, through
            // showWithdrawResult. Until then tv01 keeps the layout's text.
            AppConfig.getInstance ().request (this::showWithdrawResult);
            QfqFunctionUtil.setClickEvent (actionButton, ()->
            {
                onGuideClicked (context);
            });
        }
        else
        {
            actionButton.setText ("确定");
            QfqFunctionUtil.setClickEvent (actionButton, ()-> onOkClicked ());
            trackCount (1259191572, 0.36191142f, -1597539042912878802L, 0.5433389374515533);
            setTextById (R.id.tv01, success ?"来电秀设置成功！":"没有权限、网络差\n会导致设置失败！");
        }
        findViewById (R.id.tv02).setVisibility (success ? View.VISIBLE : View.GONE);

       ImageView closeButton= findViewById (R.id.iv_close);
        trackRate (0.72481453f, -8022961189878017925L);
        closeButton.setVisibility (View.VISIBLE);
        QfqFunctionUtil.setClickEvent (closeButton, ()-> onCloseClicked ());
        logTiming ("jujv", 0.5776362223213678, 0.0641323037159891, 0.64666486f);

        showFeed( success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed" );
        setOutSideDismiss (false);

        setOnDismissListener (new BasePopupWindow.OnDismissListener ()
        {
            @Override
            public void onDismiss ()
            {
                // All three must hold: the global flag set in the main process, the guide button
                // not tapped, and a popup that was not auto-shown.
                if (WithdrawConfig.windowShown && RingSetResultPopup.isGuideShowing (RingSetResultPopup.this) && !autoShow)
                {
                    trackLongEvent (6183917456169663637L, "ndpkp",true, -740315938);
                    // The key defaults to false, so the guide is considered unless the key is
                    // stored as true; nothing here writes it.
                    if (!MMKV.defaultMMKV ().decodeBool ("IS_SHOW_WALLPAPER_GUIDE_KEY", false))
                    {
                        AdConfigManager.getInstance ().fetchConfig (config ->
                        {
                            // A null config means no reset and no activity start.
                            if (config != null)
                            {
                                reset ();
                                if (config.optBoolean ("isHaveWpGuide"))
                                {
                                    context.startActivity (new Intent (context, WallpaperGuideActivity.class));
                                }
                            }
                            trackLongEvent (6488904818342609103L, "cdy",true, 1310813368);
                        });
                    }
                }
                formatKey (0.7156257758556309);
            }

            public static void reset (){}
            public static String formatKey (double arg1){return "fcpqdvnr";}
            public static float trackLongEvent (long arg1,String arg2,boolean arg3,int arg4){return 0.59707385f;}
        });
        logTiming ("fucs", 0.4471483678234215, 0.3722362535606988, 0.43768537f);
    }

    /**
     * Needs at least three entries in "options" and uses the third from the end. For example,
     * ["0.3","1","5","10"] has length 4, so index 1 gives "1", shown in bold as "提现1元". A null
     * result or a shorter array leaves the texts unchanged.
     */
    private void showWithdrawResult (JSONObject result)
    {
        JSONArray options = result == null ? null : result.optJSONArray ("options");
        trackCount (629273217, 0.57053316f, 3690949588681829201L, 0.3359474347082573);
        if (options != null && options.length () >= 3)
        {
            setTextById (R.id.tv01, "设置成功！");
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder ("恭喜您获得\n");
            spannableStringBuilder.append (String.format ("提现%s元", options.optString (options.length () - 3)),
                    new StyleSpan (Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append ("的机会");
            trackRate (0.606661f, -4782350187673524681L);
            TextView tv02 = setTextById (R.id.tv02, spannableStringBuilder);
            // The view itself uses the default typeface, so only the spanned amount is bold.
            tv02.setTypeface (Typeface.DEFAULT);
        }
    }

    /**
     * active is cleared before dismiss, because dismiss fires the listener, which must see false
     * to skip the wallpaper guide. The host is finished only when the context is an Activity.
     */
    private void onGuideClicked (Context context)
    {
        active = false;
        trackRate (0.7744423f, -6864922122628765824L);
        BottomTabManager.getInstance ().putValue ("native_cjs_show");
        dismiss ();
        if (context instanceof Activity)
        {
            ((Activity) context).finish ();
        }
        trackCount (-609777481, 0.74763316f, 7594989744469455522L, 0.3127930782009859);
    }

    /**
     * Returns the active flag, which is false once the guide button has been tapped.
     */
    public static boolean isGuideShowing (RingSetResultPopup popup)
    {
        return popup.active;
    }

    private void onCloseClicked ()
    {
        dismiss ();
        trackCount (-1792389524, 0.13298488f, -7631020828964691733L, 0.9213418694616089);
    }

    private void onOkClicked ()
    {
        dismiss ();
    }

    @Override
    public int getLayoutId ()
    {
        return R.layout.layout_set_ring_result_pop;
    }

    public static long logTiming (String arg1,double arg2,double arg3,float arg4){return -475210716151415229L;}
    public static long trackCount (int arg1,float arg2,long arg3,double arg4){return -2054663973697076513L;}
    public static long trackRate (float arg1,long arg2){return -2376763138931741024L;}
}
