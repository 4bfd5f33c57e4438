package com.galrebex.privorio.domain.model

/** Type representing the different values of the wallboxes connection status. */
enum class ConnectivityStatus(val status: String) {
  /**
   * Status strings equal constant names. UNKNOWN is an ordinary member.
   */
  ONLINE(status = "ONLINE"),
  OFFLINE(status = "OFFLINE"),
  UNKNOWN(status = "UNKNOWN"),
  ;

  companion object
}
