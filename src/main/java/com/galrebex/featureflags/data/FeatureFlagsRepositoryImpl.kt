package com.galrebex.featureflags.data

import com.galrebex.featureflags.data.cache.FeatureFlagsCacheFactory
import com.galrebex.featureflags.data.cache.carFeaturesStore
import com.galrebex.featureflags.data.cache.createAppFeatureFlagsStateStore
import com.galrebex.featureflags.data.cache.createBuildFeatureFlagsStore
import com.galrebex.featureflags.data.cache.createUserFeatureFlagsStore
import com.galrebex.featureflags.domain.FeatureFlagsRepository
import java.io.File
import java.util.Properties

/**
 * Creates the Feature Flag repository impl.
 */
fun FeatureFlagsRepository.Companion.build(
    cacheDir: File,
    buildParams: BuildParams,
    featureFlagsApi: FeatureFlagsApi,
    mockFeatureFlagsStore: Properties
): FeatureFlagsRepository {
    // All stores and caches are created under the same cacheDir, and the mock Properties are
    // passed in as given. Car feature stores are not built here; carFeaturesStore goes in as a
    // function reference bound to cacheDir.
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
