/*
 * After setting the layout, onCreate calls isVisible and ignores its answer. isVisible returns
 * true for any alpha or time, and measureOffset returns one fixed float even when text is null.
 */
package junk.second.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Page4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_rxgnvf7_sqdjxpfe6_activity_esmurot4);
        isVisible(0.9479915F, 3870826462264167535L);
    }

    public static boolean isVisible(float alpha, long time) {
        return true;
    }

    public static float measureOffset(String text, boolean flag) {
        return 0.4538256F;
    }

}
