/*
 * An Android activity that inflates its layout and then calls selectSlot, which returns the same
 * slot for any pair of longs, any reuse flag and any load.
 */
package junk1.qd8.kheleyilgimefs70;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lfqoyq2Activity extends Activity{

    public static int selectSlot(long first, long second, boolean reuse, float load){
        return 292434738;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_qd8_kheleyilgimefs70_activity_lfqoyq2);
        selectSlot(8617315168330078717L,8866611342506577179L,false,0.42383415F);
    }

}
