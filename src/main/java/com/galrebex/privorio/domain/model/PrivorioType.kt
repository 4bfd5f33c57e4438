package com.galrebex.privorio.domain.model

/**
 * Has a single UNKNOWN, whereas the data-layer PrivorioType has UNKNOWN__.
 */
enum class PrivorioType(val type: String) {
  UNI_DIRECTIONAL(type = "UNI_DIRECTIONAL"),
  BI_DIRECTIONAL(type = "BI_DIRECTIONAL"),
  UNKNOWN(type = "UNKNOWN"),
  ;

  companion object
}
