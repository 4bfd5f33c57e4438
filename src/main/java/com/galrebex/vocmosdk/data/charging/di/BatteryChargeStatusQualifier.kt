package com.galrebex.vocmosdk.data.charging.di

/**
 * Enum for the different mappers that exist.
 */
enum class BatteryChargeStatusQualifier {
  /** Mapper from db data to data */
  BATTERY_CHARGE_STATUS_DB_TO_DATA_MAPPER,
  /** Mapper from remote data to data */
  BATTERY_CHARGE_STATUS_REMOTE_TO_DATA_MAPPER,
  /** Mapper from data to domain */
  BATTERY_CHARGE_STATUS_DATA_TO_DOMAIN_MAPPER,
  /** Error mapper for battery charge status*/
  VOCMO_ERROR_TO_BATTERY_CHARGE_STATUS_ERROR_MAPPER,
}
