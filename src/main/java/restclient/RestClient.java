/*
 * Callback-based HTTP client contract: each verb method takes a route and an optional body and
 * string map, and reports the result, converted to responseType, or an error through the
 * ResultListener.
 */
package restclient;

import app.network.ResultListener;

import java.util.Map;

public interface RestClient {

    <TReq, TResp> void post(String route, TReq request, Map<String,String> headers, Class responseType, ResultListener<TResp> listener);

    <TResp> void get(String route, Class responseType, ResultListener<TResp> listener);

    <TResp> void getWithParams(String route, Map<String,String> params, Class responseType, ResultListener<TResp> listener);

    <TReq, TResp> void put(String route, TReq request, Map<String,String> headers, Class responseType, ResultListener<TResp> listener);

    <TReq, TResp> void delete(String route, TReq request, Map<String,String> headers, Class responseType, ResultListener<TResp> listener);

    /**
     * Sets the prefix joined to routes that are not absolute.
     */
    void setBaseUrl(String baseUrl);
}
