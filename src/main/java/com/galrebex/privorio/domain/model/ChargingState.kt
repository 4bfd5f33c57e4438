/*
 * Lists the charger states; each constant's state string matches its own name exactly.
 */
package com.galrebex.privorio.domain.model

/** Type representing all the possible values of a charger’s state. */
enum class ChargingState(val state: String) {
  AVAILABLE(state = "AVAILABLE"),
  PREPARING(state = "PREPARING"),
  CHARGING(state = "CHARGING"),
  PAUSED_BY_VEHICLE(state = "PAUSED_BY_VEHICLE"),
  PAUSED_BY_PRIVORIO(state = "PAUSED_BY_PRIVORIO"),
  FINISHING(state = "FINISHING"),
  FAULTED(state = "FAULTED"),
  UNAVAILABLE(state = "UNAVAILABLE"),
  RESERVED(state = "RESERVED"),
  DISCHARGING(state = "DISCHARGING"),
  CHARGING_REQUESTED(state = "CHARGING_REQUESTED"),
  DISCHARGING_REQUESTED(state = "DISCHARGING_REQUESTED"),
  PAUSE_REQUESTED(state = "PAUSE_REQUESTED"),
  /**
   * UNKNOWN is an ordinary constant here; there is no UNKNOWN__ fallback.
   */
  UNKNOWN(state = "UNKNOWN"),
  ;

  /**
   * Empty companion, giving extension functions a ChargingState.Companion receiver.
   */
  companion object
}
