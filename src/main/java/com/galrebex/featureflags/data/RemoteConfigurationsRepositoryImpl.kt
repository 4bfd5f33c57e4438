/*
 * Resolves remote configurations, which also serve as the app's feature flags, for build, user and
 * car scopes, and keeps them in a memory cache and a disk cache. A load call turns rule params
 * into query params and a cache key. It then serves a memory hit, or a disk record that is
 * unexpired and from the same client version, right away while a background fetch refreshes it.
 * Otherwise it fetches synchronously and falls back to disk on failure. All queries and flows read
 * the record under the shared activeCacheKey, and in dev and release-candidate builds the mock
 * store takes precedence over cached values.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.CacheKey
import com.galrebex.featureflags.data.cache.CacheKeyFactory
import com.galrebex.featureflags.data.cache.CacheKeyStore
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheApi
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheQuery
import com.galrebex.featureflags.data.cache.RemoteConfigurationListRecord
import com.galrebex.featureflags.data.remote.QueryParams
import com.galrebex.featureflags.data.remote.QueryParamsFactory
import com.galrebex.featureflags.data.remote.RemoteConfigurationApi
import com.galrebex.featureflags.domain.FeatureFlagStore
import com.galrebex.featureflags.domain.FeatureFlagsRepository
import com.galrebex.featureflags.domain.RemoteConfigurationRepository
import featureflags.mapping.CustomJsonMapper
import featureflags.mapping.PresenceCheck
import featureflags.mapping.ResultDecoder
import featureflags.mapping.Transformer
import featureflags.rules.CarParams
import featureflags.rules.UserRuleParams
import kotlinx.serialization.DeserializationStrategy
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * The remote configurations are also the app's feature flags: [FeatureFlagsRepository] reads them.
 */
internal class RemoteConfigurationsRepositoryImpl(
    private val buildParams: BuildRuleParams,
    private val remoteConfigurationsApi: RemoteConfigurationApi,
    private val memoryCache: RemoteConfigurationCacheQuery,
    private val diskCache: RemoteConfigurationCacheApi,
    private val mockDataSource: FeatureFlagStore,
    private val queryParamsFactory: QueryParamsFactory,
    private val queryParamsToCacheKeyMapper: CacheKeyFactory,
    private val remoteConfigurationEnabledMapper: PresenceCheck,
    private val remoteConfigurationRawPayloadMapper: CustomJsonMapper,
    private val stringPayloadMapperFactory: ResultDecoder,
    private val cacheKeyStore: CacheKeyStore,
    private val coroutineScope: CoroutineScope,
) : RemoteConfigurationRepository, FeatureFlagsRepository {

    /**
     * Key of the record that every query and observation reads. It is null until the first
     * activation, and then mappers receive null. Flows built by observe switch records whenever
     * this value changes.
     */
    private val activeCacheKey = MutableStateFlow<CacheKey?>(null)

    /**
     * The state flow is updated at once so readers see the new key before persistence finishes;
     * the launched write is what restoreFromCache reads back later.
     */
    private fun activateCacheKey(cacheKey: CacheKey) {
        activeCacheKey.value = cacheKey
        coroutineScope.launch {
            cacheKeyStore.write(cacheKey)
        }
    }

    // ------------------------------------------------------------------
    // Loading — execution
    // ------------------------------------------------------------------

    private companion object {
        /**
         * Records older than this skip the disk fast path, but can still serve as a fallback when
         * a synchronous fetch fails.
         */
        const val CACHE_EXPIRATION_DAYS = 7L
        val cacheDuration: Duration = Duration.ofDays(CACHE_EXPIRATION_DAYS)
    }

    /**
     * Query params come from build params only; the user and car variants below add their params
     * on top, and all three share fetchRemoteConfigurations.
     */
    override suspend fun loadBuildRemoteConfigurations(): Result<Unit> =
        fetchRemoteConfigurations(
            queryParamsFactory.create(buildParams),
        )

    override suspend fun loadUserRemoteConfigurations(userParams: UserRuleParams): Result<Unit> =
        fetchRemoteConfigurations(
            queryParamsFactory.create(buildParams, userParams),
        )

    override suspend fun loadCarRemoteConfigurations(userParams: UserRuleParams, carParams: CarParams): Result<Unit> =
        fetchRemoteConfigurations(
            queryParamsFactory.create(buildParams, userParams, carParams),
        )

    /**
     * Background refresh: a failed fetch is silently dropped, so the caches keep their existing
     * data. On success, memory is stored and activated before the disk write.
     */
    private fun fetchRemoteConfigurationListAndSaveToDiskCache(params: QueryParams, cacheKey: CacheKey) {
        coroutineScope.launch {
            val result = fetchRemoteConfigurationList(params)
            result.onSuccess { list ->
                saveToMemoryCacheAndActivate(cacheKey, list)
                saveToDiskCache(cacheKey, list)
            }
        }
    }

    /**
     * Tries three sources in order: the memory cache, a usable disk record, then the network. Only
     * the third path can return a failure.
     */
    private suspend fun fetchRemoteConfigurations(queryParams: QueryParams): Result<Unit> {
        val cacheKey = queryParamsToCacheKeyMapper.toCacheKey(queryParams)

        val cached = memoryCache.load(cacheKey)

        // A memory hit is used without any expiry or version check, and is refreshed in the
        // background.
        if (cached != null) {
            activateIfNewer(cacheKey)
            fetchRemoteConfigurationListAndSaveToDiskCache(queryParams, cacheKey)
            return Result.success(Unit)
        }

        val diskCached = diskCache.get(cacheKey)
        // For example, a record written 8 days ago, or by another client version, falls through to
        // the synchronous fetch.
        if (diskCached != null && !isExpired(diskCached) && !isClientVersionMismatch(diskCached)) {
            saveToMemoryCacheAndActivate(cacheKey, diskCached.list)
            fetchRemoteConfigurationListAndSaveToDiskCache(queryParams, cacheKey)
            return Result.success(Unit)
        }

        val result = fetchRemoteConfigurationList(queryParams)
        result.onSuccess { list ->
            saveToMemoryCacheAndActivate(cacheKey, list)
            saveToDiskCache(cacheKey, list)
        }
        // A failed fetch falls back to the disk record, even an expired one, if this client version wrote it
        return result.recoverCatching { error ->
            if (diskCached != null && !isClientVersionMismatch(diskCached)) {
                saveToMemoryCacheAndActivate(cacheKey, diskCached.list)
            } else {
                // Rethrown inside recoverCatching, so the returned failure carries the original
                // fetch error.
                throw error
            }
        }.toUnitResult()
    }

    /**
     * Any exception thrown by the API call becomes a failed Result instead of propagating.
     */
    private suspend fun fetchRemoteConfigurationList(
        queryParams: QueryParams,
    ): Result<List<RemoteConfiguration>> =
        runCatching { remoteConfigurationsApi.fetchConfigurations(queryParams) }

    private suspend fun saveToDiskCache(cacheKey: CacheKey, list: List<RemoteConfiguration>) {
        diskCache.set(cacheKey, list)
    }

    private fun saveToMemoryCacheAndActivate(cacheKey: CacheKey, list: List<RemoteConfiguration>) {
        // Stored before activation, so a flow that switches to the new key finds its record
        // already present.
        memoryCache.store(cacheKey, list)
        activateIfNewer(cacheKey)
    }

    /**
     * The first key loaded is always activated. After that, a key is activated only if it compares
     * greater than the current one, or if it is any car key, so loading a different car always
     * makes it active.
     */
    private fun activateIfNewer(cacheKey: CacheKey) {
        val current = activeCacheKey.value
        if (current == null) {
            activateCacheKey(cacheKey)
            return
        }

        if (cacheKey > current || cacheKey is CacheKey.Car) {
            activateCacheKey(cacheKey)
        }
    }

    /**
     * Records written by another client version are never used, not even as a failure fallback.
     */
    private fun isClientVersionMismatch(cached: RemoteConfigurationListRecord): Boolean =
        cached.clientVersion != buildParams.version

    /**
     * Compares epoch milliseconds. With now = T, the cutoff is T minus 7 days, so a record updated
     * at T minus 8 days is expired and one updated at T minus 6 days is not.
     */
    private fun isExpired(cached: RemoteConfigurationListRecord): Boolean {
        return cached.updatedAt < Instant.now()
            .minus(cacheDuration)
            .toEpochMilli()
    }

    /**
     * Discards the success value and keeps any failure unchanged.
     */
    private fun <T> Result<T>.toUnitResult(): Result<Unit> = map { }

    // ------------------------------------------------------------------
    // Queries
    // ------------------------------------------------------------------

    override fun hasConfiguration(id: String): Boolean =
        selectByBuildType(
            lazyOnDev = { getMockEnabled(id) },
            lazyOnElse = { resolveEnabled(id) },
        )

    /**
     * In dev and release-candidate builds, a null mock value falls through to the cached flow;
     * repeated equal values are suppressed.
     */
    override fun observeConfiguration(id: String): Flow<Boolean> =
        observeWithBuildFallback(
            lazyOnDev = { observeMockEnabled(id) },
            lazyOnElse = { observeEnabledFromPayload(id) },
        )

    override suspend fun restoreFromCache() {
        // Mock values from an earlier session are cleared before anything is restored.
        if (buildParams.name.isDevOrReleaseCandidate()) {
            mockDataSource.clear()
        }

        // Restores the last persisted active key from disk without a network call. Expiry is
        // ignored here; only the client version must match.
        val key = cacheKeyStore.read() ?: return
        val record = diskCache.get(key)
        if (record != null && !isClientVersionMismatch(record)) {
            saveToMemoryCacheAndActivate(
                cacheKey = key,
                list = record.list,
            )
        }
    }

    // ------------------------------------------------------------------
    // Memory cache management
    // ------------------------------------------------------------------

    override fun forgetCarRemoteConfigurations(vin: String): Result<Unit> = runCatching {
        // Removes only memory and disk entries for the car with this vin.
        forget { key -> key is CacheKey.Car && key.vin == vin }
    }

    override fun forgetAllCarsAndUserRemoteConfigurations(): Result<Unit> = runCatching {
        // Car keys are forgotten before user keys, so an active car key can first fall back to its
        // previous key.
        forget { key -> key is CacheKey.Car }
        forget { key -> key is CacheKey.User }
    }

    /**
     * Removes matching keys from memory at once and clears their disk entries asynchronously, so
     * queries stop seeing them immediately.
     */
    private fun forget(predicate: (CacheKey) -> Boolean) {
        // Snapshot taken before removal. If the active key is removed, its previous key becomes
        // active; when previous is null, the active key is left as is.
        val selectedKey = activeCacheKey.value
        val cacheKeys = memoryCache.keysMatching(predicate)

        for (key in cacheKeys) {
            memoryCache.remove(key)
            if (selectedKey == key) {
                key.previous?.let { activateCacheKey(it) }
            }
        }

        coroutineScope.launch {
            for (key in cacheKeys) {
                diskCache.clear(key)
            }
        }
    }

    // ------------------------------------------------------------------
    // Querying
    // ------------------------------------------------------------------

    override fun <T : Any> getCachedConfiguration(
        id: String,
        deserializer: DeserializationStrategy<T>,
    ): Result<T> {
        // The enabled check decides whether the payload is decoded at all.
        if (hasConfiguration(id)) {
            val spec = stringPayloadMapperFactory.safeDecoder(deserializer)
            // The payload may be null even when the configuration is enabled, and the decoder
            // receives it as is; a null payload is a failure here.
            return spec.invoke(resolvePayload(id)).mapCatching { requireNotNull(it) { id } }
        } else {
            // A disabled configuration is returned as a failure and its payload is never decoded.
            return Result.failure(NoSuchElementException(id))
        }
    }

    /**
     * Synchronous payload: the mock value in dev and release-candidate builds if it is non-null,
     * otherwise the raw payload from the active record.
     */
    fun resolvePayload(id: String): String? =
        selectByBuildType(
            lazyOnDev = { getMockPayload(id) },
            lazyOnElse = { resolveRawPayload(id) },
        )

    fun observePayload(id: String): Flow<String?> =
        observeWithBuildFallback(
            lazyOnDev = { observeMockPayload(id) },
            lazyOnElse = { observePayloadFromCache(id) },
        )

    /**
     * Switches on the enabled state. A disabled configuration emits success(null), while an
     * enabled one decodes each payload emission and suppresses consecutive equal results. A later
     * change of the enabled state cancels the inner flow.
     */
    fun observeRemoteConfigurationPayload(
        id: String,
        deserializer: DeserializationStrategy<Any?>,
    ): Flow<Result<Any?>?> =
        observeConfiguration(id).flatMapLatest { hasPayload ->
            if (hasPayload) {
                val mapper = stringPayloadMapperFactory.safeDecoder(deserializer)
                observePayload(id).mapLatest { payload -> mapper.invoke(payload) }.distinctUntilChanged()
            } else {
                flowOf(Result.success(null))
            }
        }

    // ------------------------------------------------------------------
    // Feature flags: a flag is supported when its configuration is present
    // ------------------------------------------------------------------

    override suspend fun onFeatureFlagSupported(featureFlag: String): Flow<Boolean> =
        observeConfiguration(featureFlag)

    // An absent flag yields the string "null".
    override suspend fun getFeatureFlagConfig(featureFlagId: String): Flow<String> =
        observePayload(featureFlagId).map { it.toString() }

    /**
     * The feature-flag entry points below delegate to the configuration loading and forgetting
     * above.
     */
    override suspend fun loadBuildFeatureFlags(): Result<Unit> = loadBuildRemoteConfigurations()

    override suspend fun loadUserFeatureFlags(userParams: UserRuleParams): Result<Unit> =
        loadUserRemoteConfigurations(userParams)

    override suspend fun loadCarFeatureFlags(userParams: UserRuleParams, carParams: CarParams): Result<Unit> =
        loadCarRemoteConfigurations(userParams, carParams)

    /**
     * Forgets user keys only; cached car keys remain.
     */
    override suspend fun forgetUserFeatureFlags(): Result<Unit> = runCatching {
        forget { key -> key is CacheKey.User }
    }

    override suspend fun forgetCarFeatureFlags(vin: String): Result<Unit> = forgetCarRemoteConfigurations(vin)

    override suspend fun forgetAllCarsFeatureFlags(): Result<Unit> = runCatching {
        forget { key -> key is CacheKey.Car }
    }

    // An absent flag or payload gives a failed Result.
    override suspend fun <T> onFeatureFlagConfiguration(
        featureFlag: String,
        deserializer: DeserializationStrategy<T>,
    ): Flow<Result<T>> {
        // Unlike getCachedConfiguration, there is no enabled check here, so every observed payload
        // is decoded, including null, which then fails.
        val decoder = stringPayloadMapperFactory.safeDecoder(deserializer)
        return observePayload(featureFlag).map { payload ->
            decoder(payload).mapCatching { requireNotNull(it) { featureFlag } }
        }
    }

    // ------------------------------------------------------------------
    // Mock / cached resolution
    // ------------------------------------------------------------------

    private fun getMockEnabled(id: String): Boolean? = mockDataSource.isEnabled(id)

    /**
     * The enabled state comes from applying the presence mapper to the configuration found in the
     * active record, or to null.
     */
    private fun resolveEnabled(id: String): Boolean =
        resolveFromRecord(id, remoteConfigurationEnabledMapper)

    private fun getMockPayload(id: String): String? = mockDataSource.getValue(id)

    private fun resolveRawPayload(id: String): String? =
        resolveFromRecord(id, remoteConfigurationRawPayloadMapper)

    /**
     * The mapper receives null when there is no active key, no memory record for it, or no
     * configuration with this id.
     */
    private fun <T> resolveFromRecord(id: String, mapper: Transformer<RemoteConfiguration?, T>): T {
        val cached = currentRecord(memoryCache)
        return mapper(cached?.findRemoteConfiguration(id))
    }

    private fun observeMockEnabled(id: String): Flow<Boolean?> = mockDataSource.observeEnabled(id)

    private fun observeEnabledFromPayload(id: String): Flow<Boolean> =
        observeCachedRemoteConfiguration(id, mapper = remoteConfigurationEnabledMapper)

    private fun observeMockPayload(id: String): Flow<String?> = mockDataSource.observeValue(id)

    private fun observePayloadFromCache(id: String): Flow<String?> =
        observeCachedRemoteConfiguration(id, mapper = remoteConfigurationRawPayloadMapper)

    private fun <T> observeCachedRemoteConfiguration(
        id: String,
        mapper: Transformer<RemoteConfiguration?, T>,
    ): Flow<T> =
        observe(memoryCache).map { cached ->
            mapper(cached?.findRemoteConfiguration(id))
        }

    /**
     * flatMapLatest cancels the previous key's cache flow when the key changes; a null key emits a
     * single null.
     */
    private fun observe(cache: RemoteConfigurationCacheQuery): Flow<RemoteConfigurationListRecord?> =
        activeCacheKey.flatMapLatest { cacheKey -> cacheKey?.let { cache.observe(it) } ?: flowOf(null) }

    private fun currentRecord(cache: RemoteConfigurationCacheQuery): RemoteConfigurationListRecord? =
        activeCacheKey.value?.let { cache.load(it) }

    /**
     * If several configurations share an id, only the first one in the list is used.
     */
    private fun RemoteConfigurationListRecord.findRemoteConfiguration(id: String): RemoteConfiguration? =
        list.firstOrNull { it.id == id }

    // ------------------------------------------------------------------
    // Flow and build-type helpers
    // ------------------------------------------------------------------

    private fun <T> Flow<T?>.flatMapIfNull(other: () -> Flow<T>): Flow<T> =
        flatMapLatest { flattened -> flattened?.let { flowOf(it) } ?: other() }

    // Dev and release-candidate builds prefer mock values and fall back to the cached ones.
    private fun <T> selectByBuildType(lazyOnDev: () -> T?, lazyOnElse: () -> T): T =
        when (buildParams.name.isDevOrReleaseCandidate()) {
            // A mock value of false is non-null, so it overrides a cached true; only a null mock
            // value reaches the cache.
            true -> lazyOnDev() ?: lazyOnElse()
            false -> lazyOnElse()
        }

    private fun <T> observeWithBuildFallback(
        lazyOnDev: () -> Flow<T?>,
        lazyOnElse: () -> Flow<T>,
    ): Flow<T> =
        (
            if (buildParams.name.isDevOrReleaseCandidate()) {
                // Each null mock emission switches to the cached flow, and a later non-null mock
                // emission replaces it again.
                lazyOnDev().flatMapIfNull { lazyOnElse() }
            } else {
                lazyOnElse()
            }
        ).distinctUntilChanged()

    /**
     * Only these two build names use mocks; every other build reads cached data directly.
     */
    private fun BuildName.isDevOrReleaseCandidate(): Boolean =
        this == BuildName.DEV || this == BuildName.RELEASE_CANDIDATE
}
