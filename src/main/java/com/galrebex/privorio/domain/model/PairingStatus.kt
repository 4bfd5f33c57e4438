package com.galrebex.privorio.domain.model

/** Type representing the different values of the wallboxes pairing status. */
enum class PairingStatus(val status: String) {
  /**
   * Status strings equal constant names. UNKNOWN is an ordinary member.
   */
  PAIRED(status = "PAIRED"),
  NOT_PAIRED(status = "NOT_PAIRED"),
  UNKNOWN(status = "UNKNOWN"),
  ;

  companion object
}
