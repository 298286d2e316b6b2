package install;

/**
 * An app that was downloaded but not installed yet: its name, the address of its APK and its
 * package name.
 */
public class AppItem {
    public String name;
    public String fileAddress;
    public String packageName;
}
