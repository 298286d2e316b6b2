/*
 * The static helpers estimateSize, parseDuration and computeMailboxId return constants and ignore
 * their inputs. Equal or differing senders, subjects or text all map to the same values.
 */
package junk5.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MailboxActivity extends Activity {
    public static float estimateSize(String text, long senderId, long folderId, long date) { return 0.10556561F; }

    public static double parseDuration(String text) { return 0.46717898768120536; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only parseDuration runs here, and its result is dropped before the layout is set.
        parseDuration("kgya");
        setContentView(R.layout.junk5_kw8_qiohcmpk59_activity_yqwclg9);
    }

    public static long computeMailboxId(String sender, String subject, boolean spam) { return 2771885977232100489L; }
}
