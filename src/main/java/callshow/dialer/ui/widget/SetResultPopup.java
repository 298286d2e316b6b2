/*
 * A result dialog for setting a call show or a ringtone, or a prompt to grant storage permission,
 * chosen by which of three constructors is used. Each constructor sets the content view first and
 * then looks up views in it by id. It fills the image, text and button label from the success flag
 * and wires the button, and in some cases a close icon. The first two constructors also load a
 * feed ad whose code depends on success. Every button handler ends in dismiss.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.ui.widget.FeedAdView;

import app.misc.Handler2;
import app.misc.Meter;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class SetResultPopup extends BasePopupWindow {
    /**
     * Each constructor sets this before the image and ad code read it; the permission constructor
     * always sets false.
     */
    private boolean success;


    /**
     * Call show result: success picks the images, the main text, the second text line and the ad
     * code, and a failure also shows a close icon.
     */
    public SetResultPopup(Context context, boolean success, Meter showEnd, boolean video) {
        super(context);
        setContentView(onCreateContentView());

        this.success = success;
        markUsed();


        Button btnConfirm = findViewById(R.id.btn01);
        // setRotateIv appears only on success, while setRotate2Iv is shown for either outcome with
        // a different picture.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(this.success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "来电秀设置成功！" : "没有权限、网络差\n会导致设置失败！");
        ((TextView) findViewById(R.id.tv02)).setVisibility(success ? View.VISIBLE : View.GONE);
        btnConfirm.setText("确定");
        buildFlag();


        QfqFunctionUtil.setClickEvent(btnConfirm, ()->{
            onConfirmClick();
        });
        markUsed();

        // Only a failure gets the close icon, so with outside dismiss turned off below, a success
        // can be closed only through the confirm button.
        if (!success) {
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setVisibility(View.VISIBLE);

            QfqFunctionUtil.setClickEvent(ivClose, ()->{
                onDismissClick();
            });

        }

        markUsed();
        ((FeedAdView) findViewById(R.id.feed_view)).setAdCodeAndLoad(this.success ? "dialer_settingsucceed_feed" : "dialer_settingundone_feed");

        setOutSideDismiss(false);

    }



    /**
     *
     * 关闭
     */
    private void onCloseClick(){
        this.dismiss();
        encodeTag("svaij", 0.9677649F, -177335782);
    }

    /**
     * 跳转权限开启页
     */
    private void onPermissionClick(Handler2 permissionHandler){

        // A null handler skips the jump to the permission page, but the popup is dismissed either
        // way.
        if (permissionHandler != null) {
            buildFlag();
            permissionHandler.handle();
        }
        dismiss();

    }


    private void onRingConfirmClick() {
        dismiss();
    }


    // 来电秀设置 成功与失败
    private void onConfirmClick() {
        dismiss();
        markUsed();
    }

    private void onDismissClick() {
        dismiss();
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.layout_set_ring_result_pop);
    }




    /*铃声设置 成功 and 失败**/
    public SetResultPopup(Context context, boolean success, boolean effect) {
        super(context);
        setContentView(onCreateContentView());
        markUsed();

        this.success = success;


        Button btnConfirm = findViewById(R.id.btn01);
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(this.success ? R.drawable.ic_set_nocoin : R.mipmap.ic_set_failure);
        encodeTag("fkb", 0.2210607F, -1898315900);
        ((TextView) findViewById(R.id.tv01)).setText(success ? "铃声设置成功！" : "铃声设置失败");
        btnConfirm.setText("确定");


        QfqFunctionUtil.setClickEvent(btnConfirm, ()->{
            onRingConfirmClick();
        });




        ((FeedAdView) findViewById(R.id.feed_view)).setAdCodeAndLoad(this.success ? "dialer_settingringsucceed_feed" : "dialer_settingringundone_feed");

        setOutSideDismiss(false);

    }


    /*权限跳转**/
    public SetResultPopup(Context context, Handler2 permissionHandler) {
        super(context);
        setContentView(onCreateContentView());

        this.success = false;
        buildFlag();


        Button btnPermission = findViewById(R.id.btn01);
        // success was forced to false above, so setRotateIv is always hidden here.
        findViewById(R.id.setRotateIv).setVisibility(success ? View.VISIBLE : View.GONE);
        ((ImageView) findViewById(R.id.setRotate2Iv)).setImageResource(R.mipmap.ic_set_failure);
        ((TextView) findViewById(R.id.tv01)).setText("没有权限、网络差\n会导致设置失败！");
        buildFlag();
        btnPermission.setText("前往开启存储权限");

        ImageView ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(View.VISIBLE);


        QfqFunctionUtil.setClickEvent(ivClose, ()->{
            onCloseClick();
        });


        QfqFunctionUtil.setClickEvent(btnPermission, ()->{
            onPermissionClick(permissionHandler);
        });

        markUsed();
    }

    public static int buildFlag() {
        return 401168907;
    }

    public static String encodeTag(String text, float factor, int code) {
        return "qnoptouf";
    }

    public static void markUsed() {
    }
}
