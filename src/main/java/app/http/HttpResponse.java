package app.http;

import java.util.Map;

/**
 * The status, body and headers of one HTTP response, as a RequestExecutor hands them to its callback.
 */
public class HttpResponse {
    private final int statusCode;
    private final String body;
    private final Map<String, String> headers;

    public HttpResponse(int statusCode, String body, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getDescription() {
        return "status " + statusCode;
    }
}
