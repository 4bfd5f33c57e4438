package com.galrebex.vocmosdk.data.solveza.di

/**
 * Enum for the different mappers that exist.
 */
enum class SolvezaTimerListQualifier {
  /** Mapper from data to domain */
  CLIMATE_TIMER_LIST_DATA_TO_DOMAIN_MAPPER,
  /** Mapper from database to data */
  CLIMATE_TIMER_LIST_DB_TO_DATA_MAPPER,
  /** Mapper from remote to data */
  CLIMATE_TIMER_LIST_REMOTE_TO_DATA_MAPPER,
}
