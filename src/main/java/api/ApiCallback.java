package api;

/**
 * Answer of one car-sharing REST call: the parsed response, the raw text the server sent, or the
 * exception that ended the call.
 */
public interface ApiCallback<T> {
    void onResponse(T response);

    void onRawResponse(String json);

    void onError(Exception exception);
}
