/*
 * Builds an about screen that first shows an interstitial through AdHelper and then inflates the
 * settings layout. It labels the version text with the app's version name and swaps in the
 * launcher icon when that icon resolves. It also wires the back arrow to close the screen and
 * registers the activity as the checkbox's change listener.
 */
package app.permission.settings;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.dialer.core.ui.base.BaseActivity2;

import java.util.Locale;

import app.home.AppResources;

import app.util.AppInfo;
import app.util.ResourceUtils;

import app.ads3.AdHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AboutActivity extends BaseActivity2 implements CompoundButton.OnCheckedChangeListener {

    public static double reportStep(int name, String label) {
        return 0.628457943292604;
    }

    public static float getScale(double tokenSource, int name, int length) {
        return 0.5436215f;
    }

    public static float getDelay(int enter) {
        return 0.19209862f;
    }

    public static void onIdleTick(long byteCount, double retry) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportStep(-1333124759, "yvoqb");
        AdHelper.showInterstitial(this, false, "#00000000", true);
        setContentView(AppResources.layout.activity_qfq_settings);
        TextView textView = findViewById(AppResources.id.tv_version);
        reportStep(-2077966030, "isqbtrbaol");
        // Formats with the device locale and a "v" prefix, so a version name of 1.4.2 is shown as
        // v1.4.2.
        textView.setText(String.format(Locale.getDefault(), "v%s", AppInfo.getVersionName(this)));

        int launcherIcon = ResourceUtils.getMipmapId(this, "ic_launcher");
        // A zero id means no mipmap named ic_launcher was found, so the logo view keeps whatever
        // the layout gives it.
        if (launcherIcon != 0) {
            getDelay(-792585258);
            ImageView ivLogo = findViewById(AppResources.id.iv_logo);
            ivLogo.setImageResource(launcherIcon);
        }

        reportStep(-119462626, "mjjs");
        // The back arrow finishes the activity through a method reference, which returns the user
        // to the previous screen.
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.iv_back), this::finish);
        CheckBox checkBox = findViewById(AppResources.id.cb_switch);
        // The activity itself is the listener, so every toggle of the checkbox is delivered to
        // onCheckedChanged below.
        checkBox.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
