package se.evtanor.vcc.common.model;

/**
 * Generic abstract callback for requests and their responses.
 *
 */
public abstract class Response<T> implements IResponse {

  /**
   * Callback when a call encounters an exception during its execution.
   * The exception is wrapped in a VOCError and passed on to onError.
   * @param error an encountered exception.
   */
  public void onException(Exception error) {
    // Exceptions are wrapped so that subclasses handle every failure in onError alone.
    onError(new VOCError(error));

  }

  /**
   * Callback when a call encounters an error during its execution
   * @param error an encountered error.
   */
  @Override
  public abstract void onError(VOCError error);

  /**
   * Callback when a call was completed with some response.
   * @param response the response data
   */
  public abstract void onResponse(T response);
}
