/*
 * The static helpers here return literal strings or do nothing; startRecording has an empty body,
 * so no recording begins. onCreate sets the layout first, then calls getRecordingPath and drops
 * the path it returns.
 */
package junk5.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class RecordingActivity extends Activity {
    public static String getRecordingFormat(double durationRatio, float timeRatio, int nlOut2) { return "rgiily"; }

    public static void startRecording(boolean subject, long senderId, String phoneticIn) {}

    public static String getRecordingPath(double timeOffset, boolean forward, int lenBws2) { return "utyoryirgs"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_rpab0_tggkbnslnkl96_activity_ngwrkssm2);
        getRecordingPath(0.14372801414908898, true, 1591882875);
    }
}
