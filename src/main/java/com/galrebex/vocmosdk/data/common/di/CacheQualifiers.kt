package com.galrebex.vocmosdk.data.common.di

/**
 * Enum for the cache mappers that exist.
 */
enum class CacheQualifiers {
    /** Mapper of the cache settings */
    CACHE_SETTINGS_MAPPER,
    /** Mapper of the stored entity ids */
    ID_MAPPER,
}
