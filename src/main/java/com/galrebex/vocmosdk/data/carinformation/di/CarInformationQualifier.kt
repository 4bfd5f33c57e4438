package com.galrebex.vocmosdk.data.carinformation.di

/**
 * Enum for the different mappers that exist.
 */
enum class CarInformationQualifier {
  /** Mapper from data to domain */
  CAR_INFORMATION_DATA_TO_DOMAIN_MAPPER,
  /** Mapper for CarInformation from remote to the data layer */
  CAR_INFORMATION_REMOTE_TO_DATA_MAPPER,
  /** Mapper for CarInformation DB entries to the data layer */
  CAR_INFORMATION_DB_TO_DATA_MAPPER
}
