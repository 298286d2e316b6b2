package vch.qqf.common.loader;

/**
 * Receives error reports; installed with QfqReportEvent.init.
 */
public interface QfqReportEventLoader {

    void reportEvent(String code, String message, String thirdCode, String thirdMsg);

    void reportEvent(String sdkType, String code, String message, String thirdCode, String thirdMsg);
}
