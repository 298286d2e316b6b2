// Stand-in for the Aliyun device risk SDK (net.security.device.api): the device token and the code it was made with.
package net.security.device.api;

public final class SecurityToken {

    public final int code;
    public final String token;

    SecurityToken(int code, String token) {
        this.code = code;
        this.token = token;
    }
}
