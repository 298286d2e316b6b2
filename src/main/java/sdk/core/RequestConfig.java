/*
 * Holds the settings for one named request: an allowed retry count, a timeout and a size. All of
 * them are set through the constructor and can be changed later through setters, which do no
 * validation.
 */
package sdk.core;

public class RequestConfig {

    /**
     * Fixed timeout value offered to callers. The constructor does not apply it, so a timeout must
     * still be passed in.
     */
    public static final int  DEFAULT_TIMEOUT = 10000;

    private int retryCount;//允许重试次数
    private int timeout;
    /**
     * 最大
     */
    private int size;

    private String name;

    public RequestConfig(String name, int retryCount, int timeout, int size) {
        this.name = name;
        this.retryCount = retryCount;
        this.timeout = timeout;
        this.size = size;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getName() {
        return name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setName(String name) {
        this.name = name;
    }

}
