/*
 * Shows the outcome of setting a ringtone. The success flag shows or hides the extra image and
 * picks the icon, the title text and one of two feed ad codes. A single confirm button dismisses
 * the popup, and outside taps do not.
 */
package callshow.dialer.app.ui.setting.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.app_dialer.library.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RingResultPopup 
        extends BaseResultPopup
{
    public RingResultPopup (Context context, boolean success)
    {
        super (context);
        trackValue (828457305, -6535911687383892799L, 84697975, -1607963129);
        // GONE also removes the view from layout, so a failure result takes up no space for it.
        findViewById (R.id.setRotateIv).setVisibility (success ? View.VISIBLE : View.GONE);
        setImageById (R.id.setRotate2Iv,
                success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        setTextById (R.id.tv01, success ? "铃声设置成功！" : "铃声设置失败");
        Button button = findViewById (R.id.btn01);
        trackCall (-2049586332588461260L, 0.04097742584213537, -9045815119024250809L);
        button.setText ("确定");
        QfqFunctionUtil.setClickEvent (button, ()-> onConfirmClicked ());

        // Each outcome gets its own feed ad code.
        showFeed( success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed" );

        // The confirm button is the only way to close it.
        setOutSideDismiss (false);
        trackValue (2124725827, 8669817403050748517L, 1464576299, 2052222328);
    }

    private void onConfirmClicked ()
    {
        dismiss ();
    }

    @Override
    public int getLayoutId ()
    {
        return R.layout.layout_set_ring_result_pop;
    }

    /**
     * These helpers ignore their arguments and do nothing beyond returning fixed values.
     */
    public static boolean isSupported (String arg1){return false;}
    public static double trackValue (int arg1,long arg2,int arg3,int arg4){return 0.2725308362888793;}
    public static void trackCall (long arg1,double arg2,long arg3){}
    public static void trackView (){}
}
