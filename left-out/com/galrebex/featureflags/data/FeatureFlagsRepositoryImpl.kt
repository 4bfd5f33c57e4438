/*
 * Builds and implements a feature flag repository that fetches flags from an API at three levels
 * (build, user and per-car) and writes each level's list into its own DataStore. Each load method
 * first fetches its level and only then advances a shared cache-state DataStore. That cache state
 * decides which level lists are joined whenever flags are read. Readers map the cache state into
 * flows, and DEV builds first check mock Properties and mock JSON files. The forget methods strip
 * user- or car-owned entries and may roll the cache state back.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheFactory
import com.galrebex.featureflags.data.cache.carFeaturesStore
import com.galrebex.featureflags.data.cache.createAppFeatureFlagsStateStore
import com.galrebex.featureflags.data.cache.createBuildFeatureFlagsStore
import com.galrebex.featureflags.data.cache.createUserFeatureFlagsStore
import com.galrebex.featureflags.domain.FeatureFlagsRepository
import java.io.File
import java.util.Properties
import androidx.datastore.core.DataStore
import com.galrebex.featureflags.data.cache.FeatureFlagsCacheState
import com.galrebex.observability.traces.domain.span.withSpan
import featureflags.rules.CarParams
import params.UserParams
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

/**
 * Creates the Feature Flag repository impl.
 */
fun FeatureFlagsRepository.Companion.build(
    cacheDir: File,
    buildParams: BuildParams,
    featureFlagsApi: FeatureFlagsApi,
    mockFeatureFlagsStore: Properties
): FeatureFlagsRepository {
    return FeatureFlagsRepositoryImpl(
        buildParams = buildParams,
        featureFlagsApi = featureFlagsApi,
        appFeatureFlagsStateStore = createAppFeatureFlagsStateStore(cacheDir),
        buildFeatureFlagsStore = createBuildFeatureFlagsStore(cacheDir),

        userFeatureFlagsStore = createUserFeatureFlagsStore(cacheDir),
        mockFeatureFlagsStore = mockFeatureFlagsStore,
        appFeatureFlagsCache = FeatureFlagsCacheFactory.createAppCache(cacheDir),
        carFeatureFlagsCache = FeatureFlagsCacheFactory.createCarCache(cacheDir),
        carFeatureFlagsStoreCreator = cacheDir::carFeaturesStore
    )
}

/**
 * Concrete implementation of [FeatureFlagsRepository] that use DataStore for distinct
 * feature flag caches.
 *
 * Note that there is one cache per car, held in a concurrent hash map that is
 * populated lazily as car feature flags are loaded.
 */
internal class FeatureFlagsRepositoryImpl(
    private val buildParams: BuildParams,
    private val featureFlagsApi: FeatureFlagsApi,
    private val featureFlagsCacheStateStore: DataStore<FeatureFlagsCacheState>,
    private val buildFeatureFlagsStore: DataStore<List<FeatureFlagDto>>,
    private val userFeatureFlagsStore: DataStore<List<FeatureFlagDto>>,
    private val mockFeatureFlagsStore: Properties,
    private val mockFeatureFlagsFile: File,
    private val mockFeatureFlagsConfigFile: File,
    private val createCarFeatureFlagsStore: (String) -> DataStore<List<FeatureFlagDto>>,
) : FeatureFlagsRepository {
    /**
     * One store per VIN, created on the first load of that car or the first read of a car cache
     * state naming it, then reused. forgetAllCarsFeatureFlags can only reach stores present in
     * this map.
     */
    private val carFeatureFlagsStores = ConcurrentHashMap<String, DataStore<List<FeatureFlagDto>>>()
    /**
     * The fetch runs before the state push, so a reader reacting to the new state already finds
     * the fetched list. If the fetch throws, the state is not advanced and runCatching returns the
     * failure.
     */
    override suspend fun loadBuildFeatureFlags(): Result<Unit> = runCatching {
        fetchBuildFeatureFlags()
        FeatureFlagsCacheState.BuildFeatureFlagsCached.pushIfLatest()
    }

    override suspend fun loadUserFeatureFlags(userParams: UserParams): Result<Unit> =
        withSpan("Load user feature flags") {
            runCatching {
                fetchUserFeatureFlags(userParams = userParams)
                FeatureFlagsCacheState.UserFeatureFlagsCached.pushIfLatest()
            }
        }

    override suspend fun loadCarFeatureFlags(userParams: UserParams, carParams: CarParams): Result<Unit> =
        runCatching {
            // A null VIN throws IllegalStateException here, which runCatching turns into a failed
            // Result before any store is created or any fetch is made.
            val carId = carParams.vin ?: error("No VIN passed for car features")
            // Reuses the VIN's store if one is already mapped, so loads and reads of the same car
            // share one DataStore.
            val carFeatureFlagsStore = carFeatureFlagsStores.getOrPut(carId) {
                createCarFeatureFlagsStore(carId)
            }
            fetchCarFeatureFlags(
                userParams = userParams,
                carParams = carParams,
                carFeatures = carFeatureFlagsStore,
            )
            // pushIfLatest skips the ordering check for car states, so every successful car load
            // becomes the current state and carries the VIN that reads use to pick this store.
            FeatureFlagsCacheState.CarFeatureFlagsCached(carId).pushIfLatest()
        }

    override suspend fun getFeatureFlagConfig(featureFlagId: String): Flow<String> {
        // Only DEV builds consult the mock config file. A key present there hides the cloud value
        // completely.
        if (buildParams.buildName == BuildName.DEV &&
            FeatureFlagsCacheFactory.readCache(mockFeatureFlagsConfigFile).containsKey(featureFlagId)
        ) {
            // The mock value is read once and emitted as a single-item flow, so later edits to the
            // file are not reflected in it.
            return flowOf(FeatureFlagsCacheFactory.readCache(mockFeatureFlagsConfigFile)[featureFlagId].toString())
        }

        // Because deeper levels come last in the joined list, lastOrNull picks the most specific
        // definition. When no flag matches, toString on the null result yields the string "null".
        return featureFlagsFlow().map { featureFlags ->
            featureFlags.lastOrNull { it.name == featureFlagId }?.config.toString()
        }
    }

    override suspend fun <T> getFeatureFlagConfiguration(
        featureFlag: String,
        deserializer: DeserializationStrategy<T>,
    ): Flow<Result<T>> {
        if (buildParams.buildName == BuildName.DEV &&
            FeatureFlagsCacheFactory.readCache(mockFeatureFlagsConfigFile).containsKey(featureFlag)
        ) {
            // The mock value must parse as a JSON object. Parsing and the jsonObject cast run
            // outside runCatching, so a non-object mock throws from this call, while only decoding
            // errors are wrapped in the Result.
            val config = Json.parseToJsonElement(
                FeatureFlagsCacheFactory.readCache(mockFeatureFlagsConfigFile)[featureFlag].toString(),
            ).jsonObject
            return flowOf(runCatching { Json.decodeFromJsonElement(deserializer, config) })
        }

        return featureFlagsFlow().map { featureFlags ->
            runCatching {
                // last throws NoSuchElementException when the flag is absent. runCatching turns
                // that into a failed Result for that emission, and the flow keeps running.
                Json.decodeFromString(
                    deserializer,
                    featureFlags.last { it.name == featureFlag }.config.toString(),
                )
            }
        }
    }

    override suspend fun onFeatureFlagSupported(featureFlag: String): Flow<Boolean> {
        // DEV builds layer local overrides over the cloud data, while other builds answer from the
        // cached cloud flags alone.
        return if (buildParams.buildName == BuildName.DEV) {
            onFeatureFlagSupportedLocal(featureFlag)
        } else {
            onFeatureFlagSupportedCloud(featureFlag)
        }
    }

    override suspend fun forgetUserFeatureFlags(): Result<Unit> = runCatching {
        // Unlike forgetCarFeatureFlags, this checks nothing against the current state first;
        // rollbackIfLatestUpdate receives the stored state and decides itself.
        featureFlagsCacheStateStore.updateData { currentCacheState: FeatureFlagsCacheState ->
            currentCacheState.rollbackIfLatestUpdate(FeatureFlagsCacheState.UserFeatureFlagsCached)
        }
        // Entries are kept unless their owner equals the simple class name of UserParams. Flags
        // with any other owner survive in the user store.
        userFeatureFlagsStore.updateData { featureFlagsList -> featureFlagsList.filter {
                featureFlag -> featureFlag.owner != UserParams::class.java.simpleName
        } }
    }

    override suspend fun forgetAllCarsFeatureFlags(): Result<Unit> = runCatching {
        // Only stores already in the map are filtered, and the cache state is left as it is, so a
        // car state may still point at a now-stripped store.
        carFeatureFlagsStores.forEach { entry: Map.Entry<String, DataStore<List<FeatureFlagDto>>> ->
            entry.value.updateData { featureFlagsList -> featureFlagsList.filter {
                    featureFlag -> featureFlag.owner != CarParams::class.java.simpleName
            } }
        }
    }

    override suspend fun forgetCarFeatureFlags(vin: String): Result<Unit> = runCatching {
        // Rolls back only when the stored state equals this VIN's car state. A state for another
        // car, or a user or build state, is left untouched.
        FeatureFlagsCacheState.CarFeatureFlagsCached(vin).rollbackIfLatest()
        // For a VIN with no mapped store, nothing is filtered and the call still succeeds.
        val carFeatureFlagsStore = carFeatureFlagsStores[vin]
        carFeatureFlagsStore?.updateData { featureFlagsList -> featureFlagsList.filter {
                featureFlag -> featureFlag.owner != CarParams::class.java.simpleName
        } }
    }

    override suspend fun supportsFeatureFlag(featureFlag: String): Boolean {
        // Takes just the current answer from the flow instead of observing later changes.
        return onFeatureFlagSupported(featureFlag).first()
    }

    private suspend fun fetchBuildFeatureFlags() {
        // The build query uses only build parameters. The user and car fetches below add their own
        // parameters on top of it.
        val queryMap = forBuild(buildParams)
        // The API result replaces the whole stored list. If the fetch throws, the transform fails,
        // the old list stays, and the exception reaches the caller's runCatching.
        buildFeatureFlagsStore.updateData { featureFlagsApi.fetchFeatureFlags(queryMap) }
    }

    private suspend fun fetchUserFeatureFlags(userParams: UserParams) {
        val queryMap = forBuild(buildParams) + user(userParams)
        userFeatureFlagsStore.updateData { featureFlagsApi.fetchFeatureFlags(queryMap) }
    }

    private suspend fun fetchCarFeatureFlags(
        userParams: UserParams,
        carParams: CarParams,
        carFeatures: DataStore<List<FeatureFlagDto>>,
    ) {
        // Car flags are queried with build, user and car parameters together.
        val queryMap = forBuild(buildParams) + user(userParams) +
            car(carParams)
        carFeatures.updateData { featureFlagsApi.fetchFeatureFlags(queryMap) }
    }

    /**
     * Stores this [FeatureFlagsCacheState] if it is a car cache state or if it is
     * newer than the cache state currently stored.
     */
    private suspend fun FeatureFlagsCacheState.pushIfLatest() {
        // Car states always pass. Any other state passes only if it compares greater than the
        // stored state, which is read once here before the update.
        val unifiedState =
            takeIf { it is FeatureFlagsCacheState.CarFeatureFlagsCached || it > featureFlagsCacheStateStore.data.first() }
        unifiedState?.let {
            featureFlagsCacheStateStore.updateData { currentCacheState: FeatureFlagsCacheState ->
                currentCacheState.pushIfLatestUpdate(it)
            }
        }
    }

    /**
     * Rolls back this [FeatureFlagsCacheState] if, and only if, it is the current
     * value of the data store that hosts the cache state.
     */
    private suspend fun FeatureFlagsCacheState.rollbackIfLatest() {
        // Reads the current state once, then asks the store to roll back only if this state was
        // the one stored.
        if (this == featureFlagsCacheStateStore.data.first()) {
            featureFlagsCacheStateStore.updateData { currentCacheState: FeatureFlagsCacheState ->
                currentCacheState.rollbackIfLatestUpdate(
                    this,
                )
            }
        }
    }

    /**
     * The feature flag data - we may have three levels:
     *   - app ([buildFeatureFlagsStore])
     *   - user ([userFeatureFlagsStore])
     *   - cars ([carFeatureFlagsStores])
     * The current cache state decides which levels are read; deeper levels come last.
     */
    private suspend fun featureFlagsFlow(): Flow<List<FeatureFlagDto>> =
        featureFlagsCacheStateStore.data.map { cacheState ->
            when (cacheState) {
                // Each cache-state emission takes a one-time snapshot of the relevant stores via
                // first(). Any state not listed here maps to an empty list, so support checks
                // yield false and configuration reads yield failures.
                FeatureFlagsCacheState.BuildFeatureFlagsCached -> buildFeatureFlagsStore.data.first()
                FeatureFlagsCacheState.UserFeatureFlagsCached ->
                    buildFeatureFlagsStore.data.first() + userFeatureFlagsStore.data.first()
                is FeatureFlagsCacheState.CarFeatureFlagsCached -> {
                    // A car state read before any load of that VIN still creates and maps its
                    // store, so later loads reuse it.
                    val carFeatureFlagsStore = carFeatureFlagsStores.getOrPut(cacheState.vin) {
                        createCarFeatureFlagsStore(cacheState.vin)
                    }
                    // Joined in the order build, user, car. For example, if "x" appears in the
                    // build list and again in the car list, last() and lastOrNull() return the car
                    // entry.
                    buildFeatureFlagsStore.data.first() + userFeatureFlagsStore.data.first() +
                        carFeatureFlagsStore.data.first()
                }
                else -> emptyList()
            }
        }

    /**
     * Returns whether a feature flag is supported or not.
     */
    private suspend fun onFeatureFlagSupportedCloud(featureFlag: String): Flow<Boolean> =
        featureFlagsFlow().map { featureFlags -> featureFlags.any { it.name == featureFlag } }

    /**
     * Returns whether a feature flag is supported or not.
     * Local flags from Properties override flags from the local .json file and
     * flags fetched from cloud.
     * Local mock flags from the .json file override flags fetched from cloud.
     */
    private suspend fun onFeatureFlagSupportedLocal(featureFlag: String): Flow<Boolean> {
        // Precedence is mock Properties first, then the mock JSON file, then cloud data. Only the
        // first source that contains the key is used.
        return when {
            // The value counts as enabled only if its text equals "true" in any letter case.
            // "TRUE" gives true, while "yes" or "1" give false.
            mockFeatureFlagsStore.containsKey(featureFlag) ->
                flowOf(mockFeatureFlagsStore[featureFlag].toString().equals("true", ignoreCase = true))
            // Mock file values follow the same case-insensitive "true" rule, and the answer is a
            // single-value flow that does not follow later file changes.
            FeatureFlagsCacheFactory.readCache(mockFeatureFlagsFile).containsKey(featureFlag) ->
                flowOf(
                    FeatureFlagsCacheFactory.readCache(mockFeatureFlagsFile)[featureFlag].toString()
                        .equals("true", ignoreCase = true),
                )
            else -> onFeatureFlagSupportedCloud(featureFlag)
        }
    }
}
