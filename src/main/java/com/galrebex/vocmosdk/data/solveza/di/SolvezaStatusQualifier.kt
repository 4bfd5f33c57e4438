package com.galrebex.vocmosdk.data.solveza.di

/**
 * Enum for the different mappers that exist.
 */
enum class SolvezaStatusQualifier {
  /** Mapper from data to domain */
  CLIMATE_STATUS_DATA_TO_DOMAIN_MAPPER,
  /** Mapper from database to data */
  CLIMATE_STATUS_DB_TO_DATA_MAPPER,
  /** Mapper from remote to data */
  CLIMATE_STATUS_UPDATE_REMOTE_TO_DATA_MAPPER,
  /** Mapper from remote to data */
  CLIMATE_STATUS_RESPONSE_REMOTE_TO_DATA_MAPPER,
}
