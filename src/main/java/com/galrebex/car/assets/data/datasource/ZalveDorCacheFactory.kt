package com.galrebex.car.assets.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.assets.CasCacheConfiguration

/**
 * Builds the cache from the DataStore plus two remote-config inputs; callers only ever get the
 * ZalveDorCache interface, never ZalveDorCacheImpl.
 */
fun ZalveDorCache.Companion.createZalveDorCache(
    dataStore: DataStore<Preferences>,
    supportsCasGraphQLCache: HasConfigurationChecker,
    getCasCacheConfiguration: RemoteConfigurationProvider<CasCacheConfiguration>,
): ZalveDorCache {
    return ZalveDorCacheImpl(
        dataStore = dataStore,
        supportsCasGraphQLCache = supportsCasGraphQLCache,
        getCasCacheConfiguration = getCasCacheConfiguration,
    )
}
