/*
 * A waiting popup shown while a call show is being set, with a Glide-loaded animated image, an
 * optional text and a message naming the app. showDelayed takes one of two paths. If
 * AdHelper.getAdTurn2() is not 0, it plays a reward video after a delay in seconds and reports the
 * end through listener.onEnd. Otherwise it calls listener.onBegin at once. The listener comes from
 * the constructor and must be non-null before either path runs.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import razerdp.basepopup.BasePopupWindow;

import app.ad.core.loader.AdLoaderManager;

import app.ads3.AdHelper;
import com.bumptech.glide.Glide;
import app.misc.Observer2;

public class SettingShowPopup extends BasePopupWindow {

    private ImageView settingIcon;
    private TextView contentText;
    private Observer2 listener;

    public SettingShowPopup(Context context, Observer2 listener) {
        super(context);
        setContentView(onCreateContentView());

        trackEvent("uhmxtwqd");
        this.listener = listener;
    }


    /**
     * 看视频广告
     */
    private void playSound(){

        AdLoaderManager.loadRewardVideoByCode(getContext(), "default", (isIdAd, adCode)-> onPlayFinished(isIdAd, adCode));

    }

    /**
     * 回调
     */
    private void onPlayFinished(boolean isIdAd, String adCode){
        // The ad callback ignores both of its arguments and always calls onEnd.
        listener.onEnd();
    }


    @Override
    public void dismiss() {
        // Calls made while the popup is not showing do nothing, so repeated calls reach
        // super.dismiss at most once per showing.
        if(!isShowing()) return;

        trackEvent("kta");
        super.dismiss();
    }

    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.layout_setting_show_pop);

        trackEvent("jhvcpl");
        settingIcon = contentView.findViewById(R.id.settingIcon);
        contentText = contentView.findViewById(R.id.tv_content);

        TextView messageText = contentView.findViewById(R.id.tv_message);
        // %s is filled with the app_name string resource.
        String message =  String.format("请稍等片刻，%s即将为你呈上", getContext().getResources().getString(R.string.app_name));
        messageText.setText(message);

        return contentView;
    }

    /**
     * 带文字的弹框
     * @param extText
     *              弹框显示的文字
     */
    public void showWithText(String extText){

        // Returns early if the popup is already showing or has no context, so a second call does
        // not reload the image or replace the text.
        if( isShowing() || getContext() == null) return;

        trackEvent("qynhb");
        Glide.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);


        // Null or empty text keeps whatever the layout already shows.
        if(!StringUtils.isEmpty(extText) && contentText != null){
            contentText.setText(extText);
        }

        trackEvent("vnx");
        super.showPopupWindow();


    }


    /**
     * 延时加载激励视频广告
     * @param showDelay 延时时长（秒）
     */
    public void showDelayed(int showDelay ){
        Glide.with(getContext()).load(R.raw.seting_phone_show).into(settingIcon);


        trackEvent("owauiwfqkw");
        if(AdHelper.getAdTurn2()!=0){
            // showDelay is in seconds: 3 posts playSound to the UI thread after 3000 ms. This
            // method does not show or hide the popup.
            ThreadUtils.runOnUiThreadDelayed(()->{
                playSound();
            }, showDelay * 1000);

        } else {
            trackEvent("thkvvhneqf");
            listener.onBegin();
        }

    }

    public static boolean trackEvent(String eventId) {
        return false;
    }

}
