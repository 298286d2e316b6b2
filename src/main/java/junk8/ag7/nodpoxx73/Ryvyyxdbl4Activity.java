/*
 * Sets a single fixed layout on creation after calling getRowCount. The four static helpers keep
 * no fields and ignore their parameters; each returns a constant, except refreshLayout, which does
 * nothing, so call order does not matter.
 */
package junk8.ag7.nodpoxx73;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ryvyyxdbl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getRowCount(8506260369986911823L, true, -222490619, true);
		setContentView(R.layout.junk8_ag7_nodpoxx73_activity_ryvyyxdbl4);
    }

    /** isVisibleNow(boolean,boolean). Retorna true. */
    public static boolean isVisibleNow(boolean flag, boolean isButton) {
        return true;
    }

    /** isCompact(boolean). Retorna true. */
    public static boolean isCompact(boolean charOnly) {
        return true;
    }

    /** refreshLayout(). Sin retorno útil. */
    public static void refreshLayout() {
    }

    /** getRowCount(long,boolean,int,boolean). Retorna 175630213. */
    public static int getRowCount(long bytesWritten, boolean isLast, int bytesRead, boolean isTruncated) {
        // Byte counts that are negative or zero do not change the result.
        return 175630213;
    }
}
