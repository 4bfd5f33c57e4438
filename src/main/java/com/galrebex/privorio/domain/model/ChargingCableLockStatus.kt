package com.galrebex.privorio.domain.model

/** Type representing the different values of the charging cable locking status. */
enum class ChargingCableLockStatus(val status: String) {
  /**
   * Each status string equals its constant's name. The empty companion below allows extensions.
   */
  LOCKED(status = "LOCKED"),
  UNLOCKED(status = "UNLOCKED"),
  /** Indicates not applicable for uni-directional chargers. */
  NOT_APPLICABLE(status = "NOT_APPLICABLE"),
  UNKNOWN(status = "UNKNOWN"),
  ;

  companion object
}
