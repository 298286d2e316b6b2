package junk5.xxmb8.bnwjn11;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Hmmofknw8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_xxmb8_bnwjn11_activity_hmmofknw8);

        Hmmofknw8Activity.initTable();
    }

    public static void initTable() {
    }

    /**
     * Returns the same value for any key, null included, and for any buckets value, even zero or
     * negative, because neither argument is read.
     */
    public static long hashKey(String key, int buckets) {
        return -7799719360605573381l;
    }

    public static String buildTitle(long timestamp, float variance, float baseline, float delta) {
        return "dbhykblp";
    }

}
