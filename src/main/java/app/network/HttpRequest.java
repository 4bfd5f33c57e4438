/*
 * Holds one HTTP call's method, URL, headers and body for a RequestExecutor, plus a body variant
 * meant for logging.
 */
package app.network;

import java.util.HashMap;
import java.util.Map;

import se.evtanor.vcc.plugins.vocnetwork.network.HttpMethod;

public class HttpRequest {

    public Map<String, String> headers;
    public final HttpMethod method;
    public final String url;
    public String body;

    public HttpRequest(HttpMethod method, String url) {
        this.headers = new HashMap<>();
        this.method = method;
        this.url = url;
    }

    public void addHeader(String key, String value) {
        // A repeated key replaces the earlier value, since headers is a HashMap.
        headers.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns a placeholder when the body contains "username" or "pass" anywhere, matched
     * case-sensitively; a body holding "password" matches "pass" and is replaced, and a null body
     * stays null.
     */
    public String getLoggableBody() {
        if (body == null) return null;
        String[] redactedKeywords = { "username", "pass" };
        for (String kw : redactedKeywords) {
            if (body.contains(kw)) {
                return "<<STRING REDACTED>>";
            }
        }
        return body;
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
