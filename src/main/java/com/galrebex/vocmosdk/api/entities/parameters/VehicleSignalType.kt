package com.galrebex.vocmosdk.api.entities.parameters

/**
 * Vehicle signal type which is used for locating the vehicle.
 */
enum class VehicleSignalType {
  HONK,
  FLASH,
  /**
   * HONK_AND_FLASH is a separate entry of its own, not a combination of HONK and FLASH.
   */
  HONK_AND_FLASH,
}
