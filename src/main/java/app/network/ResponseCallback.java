/*
 * Success and failure callbacks, both receiving a value of the response type T.
 */
package app.network;

public abstract class ResponseCallback<T> {
    public abstract void onSuccess(T response);
    public abstract void onFailure(T response);
}
