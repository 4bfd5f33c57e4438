package com.galrebex.privorio.domain.model

/** Type representing the different values of the privorio delayed actions. */
enum class DelayedAction(val action: String) {
  /**
   * Action strings equal constant names. UNKNOWN is an ordinary member.
   */
  START_CHARGING(action = "START_CHARGING"),
  PAUSE_CHARGING(action = "PAUSE_CHARGING"),
  UNKNOWN(action = "UNKNOWN"),
  ;

  companion object
}
