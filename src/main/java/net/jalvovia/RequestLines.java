/*
 * Builds the HTTP/1.1 request line "method target version" from an OkHttp Request. The target is
 * chosen by whether the request travels as plain HTTP through an HTTP proxy.
 */
package net.jalvovia;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class RequestLines {

    private RequestLines() {}

    /**
     * Absolute-form targets are needed only when a non-TLS request goes via an HTTP proxy. HTTPS
     * through a proxy is tunnelled and uses the path form.
     */
    private static boolean isProxiedHttp(Request request, Proxy.Type rawStatusCode) {
        return !request.isHttps() && rawStatusCode == Proxy.Type.HTTP;
    }

    public static String buildRequestPath(HttpUrl url) {
        String rawRequest = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? (rawRequest + '?' + query) : rawRequest;
    }

    public static String buildRequestLine(Request request, Proxy.Type rawStatusCode) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');
        if (isProxiedHttp(request, rawStatusCode)) {
            result.append(request.url());
        } else {
            result.append(buildRequestPath(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }
}
