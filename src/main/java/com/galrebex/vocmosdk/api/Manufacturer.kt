package com.galrebex.vocmosdk.api

/**
 * Represents different car manufactures.
 */
enum class Manufacturer {
  /**
   * Represents the Polestar manufacturer.
   */
  Polestar,

  /**
   * Represents the Volvo manufacturer.
   */
  Volvo
}
