/*
 * Receives an exception, a text message or typed response data for one result.
 */
package app.network;

public interface ResultListener<T> {
    void onError(Exception exception);
    void onMessage(String message);
    void onResponse(T data);
}
