package com.galrebex.vocmosdk.data.soldero.di

/**
 * Enum for the different mappers that exist.
 */
enum class ErsQualifier {
    /** Mapper from remote data to data */
    ERS_STATUS_REMOTE_TO_DATA_MAPPER,
    /** Mapper from db data to data */
    ERS_STATUS_DB_TO_DATA_MAPPER,
    /** Mapper from data to domain */
    ERS_STATUS_DATA_TO_DOMAIN_MAPPER,
    /** Error mapper for the ERS requests */
    VOCMO_ERROR_TO_ERS_ERROR_MAPPER,
}
