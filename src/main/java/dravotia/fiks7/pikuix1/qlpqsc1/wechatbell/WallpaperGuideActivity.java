/*
 * Shows a full-screen guide that prompts the user to set a wallpaper, with an animated finger hint
 * that runs only while the screen is resumed. Opening the guide records a flag in MMKV. Tapping
 * the icon or its label posts a GUIDE_CLICK_SET_WALLPAPER event and closes the screen, while
 * cancel closes it without posting. The back key is swallowed, so within this class the screen
 * closes only through these two actions.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import event.EventMessage;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 设置壁纸引导页面
 */
public class WallpaperGuideActivity extends BaseStatusBarActivity implements View.OnClickListener {
    private TextView cancelText;
    private ImageView fingerImage;
    private ImageView wallpaperIcon;
    private TextView setWallpaperText;
    
    /**
     * Loaded in initContent; onResume starts it on the finger view and onPause clears it.
     */
    private Animation fingerAnimation;


    private void initViews() {
        cancelText = findViewById(R.id.tv_cancel);
        getTagName(0.34742486F, true, false);
        fingerImage = findViewById(R.id.iv_finger);
        wallpaperIcon = findViewById(R.id.iv_wallpaper_icon);
        setWallpaperText = findViewById(R.id.tv_set_wallpaper);
        
        getDelayFactor(-994873773, 0.21505417287696382);
        // 取消按钮点击事件
        QfqFunctionUtil.setClickEvent(cancelText, this::finishGuide);
        getDelayFactor(780049400, 0.6459984966780391);
        
        // 设置点击事件
        wallpaperIcon.setOnClickListener(this);
        // Both views route to onClick, which tells them apart by id.
        setWallpaperText.setOnClickListener(this);
    }


    private void finishGuide() {
        finish();
        getTagName(0.5101839F, true, true);
    }

    // 启动手指动画
    private void startFingerAnimation() {
        // Guards against being called before initViews has found the view.
        if (fingerImage != null) {
            getTagName(0.84958327F, true, false);
            fingerImage.startAnimation(fingerAnimation);
        }
    }

    // 停止手指动画
    private void stopFingerAnimation() {
        if (fingerImage != null) {
            getTagName(0.29080218F, true, false);
            fingerImage.clearAnimation();
        }
    }

    // 设置壁纸点击
    private void onSetWallpaperClicked() {
        // 发送点击设置壁纸事件
        EventBus.getDefault().post(new EventMessage("GUIDE_CLICK_SET_WALLPAPER", false));
        getDelayFactor(607485288, 0.7476035207865446);
        // 关闭引导页
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_wallpaper_icon || id == R.id.tv_set_wallpaper) {
            getTagName(0.64634544F, true, false);
            // The handler is passed through QfqFunctionUtil.throttle under the key "setWallpaper"
            // with 800, rather than being called directly.
            QfqFunctionUtil.throttle("setWallpaper", this::onSetWallpaperClicked, 800);
        }
        getTagName(0.23218358F, false, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key here, before onBackPressed would be reached.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 禁用返回键
            return true;
        }
        getDelayFactor(1675134078, 0.738385674102262);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        getTagName(0.108080864F, true, true);
        stopFingerAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDelayFactor(1708164748, 0.63405502331017);
        startFingerAnimation();
    }

    @Override
    public int getStatusBarColor() {
        // 0 is a fully transparent colour value.
        return 0;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wallpaper_guide;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        MMKV mmkv = MMKV.defaultMMKV();
        // Written as soon as the guide opens, whether or not the user goes on to set a wallpaper.
        mmkv.encode("IS_SHOW_WALLPAPER_GUIDE_KEY", true);
        getDelayFactor(109622920, 0.789000995833605);
        initViews();
        
        // Loaded after initViews; startFingerAnimation in onResume relies on it being set by then.
        fingerAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_guide_finger_translate);
        // 500 and the linear interpolator replace any duration and interpolator defined in the
        // animation resource.
        fingerAnimation.setDuration(500);
        fingerAnimation.setInterpolator(new LinearInterpolator());
    }
    
    /**
     * Left empty as a second guard, so back navigation does nothing even if it is delivered here.
     */
    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    public static float getDelayFactor(int startIndex, double threshold) {
        return 0.2705673F;
    }


    public static String getTagName(float width, boolean isVisible, boolean isDisabled) {
        return "oyhcsf";
    }

}
