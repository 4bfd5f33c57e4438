package se.evtanor.vcc.common.model;

/**
 * Package-private base for error callbacks; Response adds onException, which routes into onError.
 */
interface IResponse {
  /**
   * Callback when a call encounters an error during its execution
   * @param error an encountered error.
   */
  void onError(VOCError error);
}
