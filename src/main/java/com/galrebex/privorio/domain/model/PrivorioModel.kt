package com.galrebex.privorio.domain.model

/** Type representing all the possible values of a privorio’s model. */
enum class PrivorioModel(val model: String) {
  /**
   * Has a single UNKNOWN, whereas the data-layer enum has UNKNOWN and UNKNOWN__.
   */
  GHOST_ONE(model = "GHOST_ONE"),
  VOLVO_BI_DIRECTIONAL(model = "VOLVO_BI_DIRECTIONAL"),
  UNKNOWN(model = "UNKNOWN"),
  ;

  companion object
}
