package com.galrebex.vocmosdk.data.remotevehicleservices.di

/**
 * Names of the remote vehicle services mappers in [rvsModule]'s Koin definitions.
 */
enum class RvsQualifier {
    RVS_DB_TO_DATA_MAPPER,
    RVS_REMOTE_TO_DATA_MAPPER,
    RVS_DATA_TO_DOMAIN_MAPPER,
}
