package app.pager;

public final class BuildConfig {
  public static final boolean debug = false;
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 18;
  public static final String versionName = "2.0.0";
public static final String libraryPackageName = "com.ogaclejapan.smarttablayout.utils";
}
