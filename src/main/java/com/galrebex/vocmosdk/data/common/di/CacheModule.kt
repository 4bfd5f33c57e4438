/*
 * Registers two Koin factory bindings, each under its own named qualifier. Each lookup builds a
 * new mapper instance, and nothing is created when the module loads.
 */
package com.galrebex.vocmosdk.data.common.di

import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings
import com.galrebex.vocmosdk.api.mapper.CacheSettingsVocmoToDomainMapper
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.common.mapper.IdMapper
import com.galrebex.vocmosdk.data.common.model.Id
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.vocmosdk.business.cache.model.CacheSettings as DomainCacheSettings

internal val cacheModule = module(createdAtStart = false) {
    // Both bindings share the Mapper type, so lookups must pass the matching CacheQualifiers name
    // to get the right one.
    factory<Mapper<CacheSettings?, DomainCacheSettings>>(
        qualifier = named(CacheQualifiers.CACHE_SETTINGS_MAPPER),
    ) {
        CacheSettingsVocmoToDomainMapper()
    }

    factory<Mapper<Id, String>>(
        qualifier = named(CacheQualifiers.ID_MAPPER),
    ) {
        IdMapper()
    }
}
