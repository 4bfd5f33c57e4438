package com.evtanor.customerapi.type

/**
 * Vehicle type of the car
 *
 */
public enum class VehicleType(
  public val rawValue: String,
) {
  CBV("cbv"),
  /**
   * Retail
   */
  RETAIL("retail"),
  /**
   * Polestar
   */
  POLESTAR("polestar"),
  /**
   * Catch-all entry; its raw value is uppercase, unlike the lowercase ones above.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object
}
