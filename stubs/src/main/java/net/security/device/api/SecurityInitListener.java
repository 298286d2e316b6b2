// Stand-in for the Aliyun device risk SDK (net.security.device.api): hears the init result code.
package net.security.device.api;

public interface SecurityInitListener {

    void onInitFinish(int code);
}
