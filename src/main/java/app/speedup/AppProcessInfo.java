/*
 * Holds one scanned app entry: its process identity, summed memory or cache size, display data and
 * a selection flag. Entries sort by process name, and equal names put the larger memorySize first.
 */
package app.speedup;

import android.graphics.drawable.Drawable;

public class AppProcessInfo implements Comparable<AppProcessInfo> {
    public int pid;
    public int uid;
    public long memorySize;
    public boolean selected=true;
    public String label;
    public String processName;
    public String packageName;
    public Drawable icon;
    public String category;
    public String alias;
    public String summary;
    public boolean system;

    public AppProcessInfo(String name, int pid, int uid) {
        this.processName = name;
        // The package name is the text before the first colon, so "com.x:remote" gives "com.x"; a
        // name without a colon is kept whole.
        final String[] components = processName.split(":");
        this.packageName = components[0];
        this.pid = pid;
        this.uid = uid;
    }

    @Override
    public int compareTo(AppProcessInfo o) {
        if (processName.compareTo(o.processName) == 0)
            return Long.compare(o.memorySize, memorySize);
        return processName.compareTo(o.processName);
    }
}
