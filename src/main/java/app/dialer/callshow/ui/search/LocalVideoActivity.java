package app.dialer.callshow.ui.search;

import android.os.Bundle;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

/**
 * Hosts LocalVideoFragment, which its layout declares.
 */
public class LocalVideoActivity extends BaseStatusBarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_local_video;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
    }
}
