package tab;

/**
 * A bottom tab's red dot: shown while unreadCount is 0 or more; url, when set, is the guide tip's
 * text. It is stored under key (or name) once read, with unreadCount -1.
 */
public class ImageLoader {

    public String key;
    public String name;
    public String url;
    public int unreadCount;
    public boolean showDot;
}
