package se.evtanor.vcc.common.model;

/**
 * Generic abstract callback for requests without response data.
 *
 */
public abstract class SimpleResponse {


  /**
   * Callback when a call was completed without any response data
   * @param error null if no error happened, otherwise the error
   */
  public abstract void onCompleted(VOCError error);

}
