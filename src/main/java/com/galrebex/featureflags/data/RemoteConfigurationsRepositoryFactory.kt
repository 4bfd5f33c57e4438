/*
 * Builds a RemoteConfigurationRepository by handing every dependency to
 * RemoteConfigurationsRepositoryImpl and returning it as the interface, so callers never depend on
 * the implementation type. It is declared on the interface's companion, so it is called as
 * RemoteConfigurationRepository.createRemoteConfigurationsRepository. The factory keeps no state
 * and does no work of its own. The caller supplies every collaborator, including the
 * CoroutineScope, whose lifetime is decided outside this function.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.CacheKeyFactory
import com.galrebex.featureflags.data.cache.CacheKeyStore
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheApi
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheQuery
import com.galrebex.featureflags.data.remote.QueryParamsFactory
import com.galrebex.featureflags.data.remote.RemoteConfigurationApi
import com.galrebex.featureflags.domain.FeatureFlagStore
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import kotlinx.coroutines.CoroutineScope
import featureflags.mapping.CustomJsonMapper
import featureflags.mapping.PresenceCheck
import featureflags.mapping.ResultDecoder

/**
 * Creates a new [RemoteConfigurationRepository] instance
 */
@Suppress("LongParameterList")
fun RemoteConfigurationRepository.Companion.createRemoteConfigurationsRepository(
    buildParams: BuildRuleParams,
    remoteConfigurationsApi: RemoteConfigurationApi,
    memoryCache: RemoteConfigurationCacheQuery,
    diskCache: RemoteConfigurationCacheApi,
    mockDataSource: FeatureFlagStore,
    queryParamsFactory: QueryParamsFactory,
    queryParamsToCacheKeyMapper: CacheKeyFactory,
    remoteConfigurationEnabledMapper: PresenceCheck,
    remoteConfigurationRawPayloadMapper: CustomJsonMapper,
    stringPayloadMapperFactory: ResultDecoder,
    cacheKeyStore: CacheKeyStore,
    coroutineScope: CoroutineScope,
): RemoteConfigurationRepository {
    // Arguments are passed by name, so matching relies on parameter names rather than order, and
    // each of the twelve values reaches the implementation unchanged.
    return RemoteConfigurationsRepositoryImpl(
        buildParams = buildParams,
        remoteConfigurationsApi = remoteConfigurationsApi,
        memoryCache = memoryCache,
        diskCache = diskCache,
        mockDataSource = mockDataSource,
        queryParamsFactory = queryParamsFactory,
        queryParamsToCacheKeyMapper = queryParamsToCacheKeyMapper,
        remoteConfigurationEnabledMapper = remoteConfigurationEnabledMapper,
        remoteConfigurationRawPayloadMapper = remoteConfigurationRawPayloadMapper,
        stringPayloadMapperFactory = stringPayloadMapperFactory,
        cacheKeyStore = cacheKeyStore,
        coroutineScope = coroutineScope
    )
}
