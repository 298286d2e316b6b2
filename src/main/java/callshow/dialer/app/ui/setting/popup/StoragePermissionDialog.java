/*
 * Shows a popup, built on the set-ring result layout, telling the user that missing storage
 * permission makes the setting fail. The constructor hides the rotating image and the second text,
 * shows a failure icon and message, labels the confirm button, and shows the
 * "dialer_settingundone_feed" feed. Confirm runs the optional Handler2 and then dismisses, while
 * the close icon only dismisses. Outside taps and the back key cannot close it.
 */
package callshow.dialer.app.ui.setting.popup;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.misc.Handler2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 储存权限拒绝提示弹框
 */
public class StoragePermissionDialog extends BaseResultPopup {

    public StoragePermissionDialog(@NonNull Context context, @Nullable String confirmButtonText,
                                   @Nullable Handler2 handler2) {
        super(context);
        fixedRatio(-1352605871);
        findViewById(R.id.setRotateIv).setVisibility(View.GONE);
        setImageById(R.id.setRotate2Iv, R.mipmap.ic_set_failure);
        setTextById(R.id.tv01, "没有存储权限\n会导致设置失败！");
        findViewById(R.id.tv02).setVisibility(View.GONE);
        fixedRatio(-6434970);
        Button confirmButton = findViewById(R.id.btn01);
        // A null or empty confirmButtonText both fall back to the default label.
        confirmButton.setText(StringUtils.isEmpty(confirmButtonText) ? "前往开启存储权限" : confirmButtonText);
        QfqFunctionUtil.setClickEvent(confirmButton, () -> onConfirm(handler2));
        ImageView closeView = findViewById(R.id.iv_close);
        intentionallyEmptyMethod();
        closeView.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        showFeed("dialer_settingundone_feed");
        // With these disabled, the two buttons are the user's way out.
        setOutSideDismiss(false).setBackPressEnable(false);
        intentionallyEmptyMethod();
    }

    private void onConfirm(@Nullable Handler2 handler2) {
        // handler2 may be null; when it is given, it runs before dismiss, while the popup is still
        // showing.
        if (null != handler2) {
            handler2.handle();
        }
        dismiss();
        intentionallyEmptyMethod();
    }

    private void onCloseClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        // Every view id used in the constructor must exist in this shared layout.
        return R.layout.layout_set_ring_result_pop;
    }

    // 返回固定值，不依赖参数
    public static double fixedRatio(int seed) {
        return 0.510796730304195;
    }

    public static void intentionallyEmptyMethod() {}

}
