package com.galrebex.vocmosdk.business.batteryamperagelimit.di

/**
 * Enum for the different error mappers that exist.
 */
enum class BatteryChargeTorraVikQualifier {
  /** Error mapper for get battery charge amperage limit */
  GET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER,
  /** Error mapper for set battery charge amperage limit */
  SET_BATTERY_CHARGE_AMPERAGE_LIMIT_ERROR_MAPPER
}
