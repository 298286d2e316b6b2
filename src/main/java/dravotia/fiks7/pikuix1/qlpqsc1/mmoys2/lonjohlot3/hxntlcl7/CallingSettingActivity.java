package dravotia.fiks7.pikuix1.qlpqsc1.mmoys2.lonjohlot3.hxntlcl7;

import android.os.Bundle;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

/**
 * Hosts the fake call settings above the bell list (CallingSettingFragment reads RingtoneSelectFragment's choice); its layout declares both.
 */
public class CallingSettingActivity extends BaseStatusBarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_calling_setting;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
    }
}
