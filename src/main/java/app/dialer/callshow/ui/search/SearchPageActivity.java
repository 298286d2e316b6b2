package app.dialer.callshow.ui.search;

import android.os.Bundle;

import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

/**
 * Hosts SearchFragment, which its layout declares.
 */
public class SearchPageActivity extends BaseStatusBarActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_page;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
    }
}
