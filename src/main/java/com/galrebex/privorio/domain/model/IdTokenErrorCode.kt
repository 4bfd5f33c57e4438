/*
 * Enumerates ID-token error codes, each code string matching its constant name.
 */
package com.galrebex.privorio.domain.model

enum class IdTokenErrorCode(val code: String) {
  UNKNOWN_ERROR(code = "UNKNOWN_ERROR"),
  PRIVORIO_OFFLINE(code = "PRIVORIO_OFFLINE"),
  PRIVORIO_INCORRECT_STATUS(code = "PRIVORIO_INCORRECT_STATUS"),
  PRIVORIO_IN_COOLDOWN(code = "PRIVORIO_IN_COOLDOWN"),
  /**
   * UNKNOWN is a separate constant from UNKNOWN_ERROR.
   */
  UNKNOWN(code = "UNKNOWN"),
  ;

  companion object
}
