/*
 * Shows one fixed layout once created, calling isSelectable beforehand. None of the four static
 * methods reads its parameters or any shared state: clearDetails does nothing and the others
 * return constants.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Uxcge6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               isSelectable(1510661318);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_uxcge6);
    }

    /** getDetailId(float). Retorna -5756511708003351654L. */
    public static long getDetailId(float preference) {
        return -5756511708003351654L;
    }

    /** clearDetails(). Sin retorno útil. */
    public static void clearDetails() {
    }

    /** getPriceWeight(float,int). Retorna 0.812745745242303. */
    public static double getPriceWeight(float alg, int notAvailableHeight) {
        return 0.812745745242303;
    }

    /** isSelectable(int). Retorna false. */
    public static boolean isSelectable(int position) {
        // Any position, negative or past any range, gives false.
        return false;
    }
}
