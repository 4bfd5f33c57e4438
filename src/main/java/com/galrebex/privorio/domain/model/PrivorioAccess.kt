package com.galrebex.privorio.domain.model

/** Type representing all the possible values of a privorio’s access scope. */
enum class PrivorioAccess(val access: String) {
  /**
   * Has no PUBLIC_RESTRICTED, unlike the data-layer PrivorioAccess enum.
   */
  PUBLIC(access = "PUBLIC"),
  PRIVATE(access = "PRIVATE"),
  UNKNOWN(access = "UNKNOWN"),
  ;

  companion object
}
