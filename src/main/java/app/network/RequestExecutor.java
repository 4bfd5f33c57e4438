/*
 * Runs an HttpRequest with extra data and reports the outcome through a typed ResponseCallback.
 */
package app.network;

public interface RequestExecutor {
    <T> void execute(HttpRequest request, Object data, ResponseCallback<T> responseCallback);
}
