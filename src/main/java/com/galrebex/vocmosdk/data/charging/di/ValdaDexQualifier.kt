package com.galrebex.vocmosdk.data.charging.di

/**
 * Enum for the different mappers that exist.
 */
enum class ValdaDexQualifier {
  /** Mapper from db data to data */
  BATTERY_CHARGE_TIMER_DB_TO_DATA_MAPPER,
  /** Mapper from remote data to data */
  BATTERY_CHARGE_TIMER_REMOTE_TO_DATA_MAPPER,
  /** Mapper from data to domain */
  BATTERY_CHARGE_TIMER_DATA_TO_DOMAIN_MAPPER,
  /** Error mapper for set battery charge timer */
  VOCMO_ERROR_TO_SET_BATTERY_CHARGE_TIMER_ERROR_MAPPER,
  /** Error mapper for get battery charge timer */
  VOCMO_ERROR_TO_GET_BATTERY_CHARGE_TIMER_ERROR_MAPPER,
}
