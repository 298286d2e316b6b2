/*
 * Settings screen activity with no logic of its own beyond configuration: it hands the base
 * activity the settings layout and sets up toolbar navigation when initView runs. It also answers
 * false to the base class's padding hook. The static helpers below return fixed values or do
 * nothing.
 */
package clib.core.common.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.common.R;
import clib.core.common.base_abstract.BaseActivity;

public class UserSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setupToolbarNav();
        placeholderMethod(0.32430542940847895, "xbwrwhj", false);
       }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    public static String getPlaceholderString(String placeholderParam) {
       return "fknimafg";
    }

    public static void placeholderDouble(double placeholderParam) {
    }

    public static boolean placeholderFlag() {
       return true;
    }

    public static void placeholderMethod(double placeholderParam, String placeholderStr, boolean placeholderFlag) {
    }
}
