package tspclient;

import app.network.ResultListener;
import callback.ChargeCallback;
import callback.ServiceCallback;
import se.evtanor.vcc.servicelayer.tsp.model.TspException;

/**
 * Adapts the rest client's ResultListener to the TSP callbacks. Errors that are no TspException
 * (a transport failure of the plain client) are wrapped as "HttpError" with their message.
 */
final class TspCalls {

    private TspCalls() {
    }

    static TspException toTspException(Exception exception) {
        if (exception instanceof TspException) {
            return (TspException) exception;
        }
        return new TspException("HttpError", exception == null ? null : exception.getMessage());
    }

    static <T> ResultListener<T> listener(final ServiceCallback<T> callback) {
        return new ResultListener<T>() {
            @Override
            public void onError(Exception exception) {
                callback.onError(toTspException(exception));
            }

            @Override
            public void onMessage(String message) {
                // The raw body is not needed; the parsed entity arrives through onResponse.
            }

            @Override
            public void onResponse(T data) {
                callback.onResponse(data);
            }
        };
    }

    static <T> ResultListener<T> listener(final ChargeCallback callback) {
        return new ResultListener<T>() {
            @Override
            public void onError(Exception exception) {
                callback.onCompleted(toTspException(exception));
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onResponse(T data) {
                callback.onCompleted(null);
            }
        };
    }
}
