/*
 * Sends HTTP requests built from a route, an optional body and a string map, and reports the
 * outcome to a ResultListener. Each verb method goes through buildRequest, which resolves the URL
 * against baseUrl, copies map entries into headers and attaches a body. It then goes through
 * execute, which logs the request with sensitive query strings hidden and hands it to the
 * RequestExecutor. In the callback, execute converts the response body to responseType or wraps it
 * in an Exception. baseUrl is mutable state that every request with a relative route reads.
 */
package restclient;

import static app.logging.LogKt.debug;

import app.network.HttpRequest;
import app.network.RequestExecutor;
import app.network.ResponseCallback;
import app.network.ResultListener;

import json.JsonCodec;
import app.http.HttpResponse;

import android.content.Context;

import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Map;

import se.evtanor.vcc.plugins.vocnetwork.network.HttpMethod;

public class HttpRestClient implements RestClient {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    public final String logTag = HttpRestClient.this.getClass().getSimpleName();

    /**
     * Prefix for routes that do not start with http; it must be set through setBaseUrl before
     * relative routes are sent, because buildRequest concatenates it as it stands.
     */
    public String baseUrl;

    public final JsonCodec serializer;
    public final RequestExecutor transport;

    public final Context context;


    public HttpRestClient(Context context, RequestExecutor transport, JsonCodec serializer)
    {
        this.context = context;
        this.transport = transport;
        this.serializer = serializer;
    }

    @Override
    public <TReq, TResp> void post(String route, TReq request, Map<String,String> headers, Class responseType, ResultListener<TResp> listener) {
        HttpRequest httpRequest = buildRequest(HttpMethod.POST, route, request, headers);

        execute(httpRequest, responseType, listener);
    }

    @Override
    public <TResp> void get(String route, Class responseType, ResultListener<TResp> listener) {

        // Delegates with a null map, so the request carries no extra headers.
        getWithParams(route, null, responseType, listener);
    }

    @Override
    public <TResp> void getWithParams(String route, Map<String,String> params, Class responseType, ResultListener<TResp> listener) {

        // The params map is passed in the headers position, so each entry becomes a request
        // header; the body is null, so a GET never carries one.
        HttpRequest httpRequest = buildRequest(HttpMethod.GET, route, null, params);

        execute(httpRequest, responseType, listener);
    }

    @Override
    public <TReq, TResp> void put(String route, TReq request, Map<String,String> headers, Class responseType, ResultListener<TResp> listener) {

        HttpRequest httpRequest = buildRequest(HttpMethod.PUT, route, request, headers);

        execute(httpRequest, responseType, listener);
    }

    @Override
    public <TReq, TResp> void delete(String route, TReq request, Map<String,String> headers, Class responseType, ResultListener<TResp> listener) {

        HttpRequest httpRequest = buildRequest(HttpMethod.DELETE, route, request, headers);

        execute(httpRequest, responseType, listener);
    }

    public HttpRequest buildRequest(HttpMethod method, String route, Object body, Map<String,String> headers) {

        // A null route is treated as empty, so the request goes to baseUrl alone.
        if (route == null) route = "";

        //Configure URL
        String url = route;
        // A route beginning with http is used unchanged; otherwise, with baseUrl /api and route
        // /users, the URL becomes /api/users.
        if (!route.startsWith("http")) {
            url = baseUrl + route;
        }

        HttpRequest request = new HttpRequest(method, url);

        // Add custom headers
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                request.addHeader(entry.getKey(), entry.getValue());
            }
        }

        // Only PUT, POST and DELETE requests get a body.
        if ((method == HttpMethod.PUT || method == HttpMethod.POST || method == HttpMethod.DELETE) && body != null) {
            // A String body is sent verbatim; any other object is turned into text by the
            // JsonCodec.
            if (body instanceof String) {
                request.setBody((String) body);
            } else {
                request.setBody(serialize(body));
            }
        }

        return request;
    }


    public String serialize(Object body) {
        return serializer.serialize(body);
    }

    /**
     * Hides the whole query string when the URL contains username or pass anywhere, e.g.
     * /login?username=a becomes /login?<<QUERY PARAMETERS REDACTED>>; a matching URL without a
     * question mark is returned unchanged.
     */
    public String redactUrl(String url) {
        if (url.contains("username") || url.contains("pass")) {
            int index = url.indexOf("?");
            if (index < 0) {
                return url;
            }
            return url.substring(0, index) + "?<<QUERY PARAMETERS REDACTED>>";
        }

        return url;
    }

    public <TResp> void execute(HttpRequest request, final Class responseType, final ResultListener<TResp> listener) {

        // Logging
        debug(logTag, MessageFormat.format("Http Request: {0} - {1}", request.getMethod().toString(), this.redactUrl(request.getUrl())));
        // Only header names are logged, not their values.
        for (Map.Entry<String, String> entry : request.getHeaders().entrySet()){
            String key = entry.getKey();
            debug(logTag, MessageFormat.format("Http Request header: {0}", key));
        }

        // Captured before the hand-off so the success callback can log elapsed time, e.g. start
        // 1000 and finish 1250 logs 250 ms.
        final long startTime = Calendar.getInstance().getTimeInMillis();

        this.transport.execute(request, null, new ResponseCallback<HttpResponse>() {
            @Override
            public void onSuccess(HttpResponse httpResponse) {
                // Log Time
                long downloadTime = Calendar.getInstance().getTimeInMillis();
                long downloadTimeDiff = downloadTime - startTime;

                debug(logTag, MessageFormat.format("Http Request: {0} ({1}) ms - {2}", request.getMethod().toString(), downloadTimeDiff, redactUrl(request.getUrl())));
                debug(logTag, MessageFormat.format("Http Request body {0}", request.getLoggableBody()));

                debug(logTag, MessageFormat.format("Http response: {0} for responseType {1}", httpResponse.getDescription(), responseType.getSimpleName()));

                // With a null listener the response is only logged and then dropped.
                if (listener != null) {
                    Object deserialized = null;

                    // String responses are passed through without deserialization.
                    if (responseType == String.class) {
                        deserialized = httpResponse.getBody();
                    } else {
                        // Every other type is decoded by the JsonCodec into responseType and then
                        // cast unchecked to TResp.
                        deserialized = serializer.deSerialize(httpResponse.getBody(), responseType);

                    }

                    listener.onResponse((TResp) deserialized);
                }
            }

            @Override
            public void onFailure(HttpResponse httpResponse) {
                long downloadTime = Calendar.getInstance().getTimeInMillis();

                // A 401 gets a short log line with no body or headers; other statuses are labelled
                // client below 500 and server from 500 up, so 404 is client and 503 is server.
                if (httpResponse.getStatusCode() == 401) {
                    debug(logTag, MessageFormat.format("HttpRestClient.HandleResponse: a {0} request to {1}, error {2}", request.getMethod().toString(), redactUrl(request.getUrl()), httpResponse.getStatusCode()));
                } else {
                    String errorType = (httpResponse.getStatusCode() < 500) ? "client" : "server";

                    debug(logTag, MessageFormat.format("HttpRestClient.HandleResponse: a {0} request to {1} returned with {2} error {3}", request.getMethod().toString(), redactUrl(request.getUrl()), errorType, httpResponse.getStatusCode()));
                    debug(logTag, MessageFormat.format("Http Request body {0}", request.getLoggableBody()));
                    debug(logTag, MessageFormat.format("Http headers {0}", request.getHeaders().keySet()));
                }

                // The response body becomes the exception message, so listeners see the server's
                // error text rather than the status code.
                final Exception exception = new Exception(httpResponse.getBody());

                if (listener != null) {
                    listener.onError(exception);
                }
            }
        });
    }

    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

}
