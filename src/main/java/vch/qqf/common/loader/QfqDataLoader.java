package vch.qqf.common.loader;

/**
 * App data the SDK reads; the app supplies it through QfqSdkInfo.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
