/*
 * An Android activity that calls mixHash, discards the result, and then inflates its layout.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qgarfex8Activity extends Activity{

    /**
     * No mixing happens here: the seed and both longs are ignored, and one constant is returned.
     */
    public static long mixHash(int seed, long first, long second){
        return -210667529333194229L;
    }

    public static int baseCount(){
        return -849264532;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mixHash(-1175711546,5632636460988850056L,-8566709111587603069L);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_qgarfex8);
    }

}
