/*
 * Builds a FeatureFlagStore from mock remote configurations by combining a DataStore under the
 * given cache directory with externally supplied properties and a caller-owned coroutine scope.
 */
package com.galrebex.featureflags.data.mock

import com.galrebex.featureflags.domain.FeatureFlagStore
import java.io.File
import java.util.Properties
import kotlinx.coroutines.CoroutineScope

fun FeatureFlagStore.Companion.createMockRemoteConfigurationsDataSource(
    cacheDir: File,
    externalProperties: Properties,
    coroutineScope: CoroutineScope,
): FeatureFlagStore {
    // The DataStore is built anew from cacheDir on every call.
    return RemoteConfigurationsMockDataSourceImpl(
        store = cacheDir.createMockRemoteConfigurationStore(),
        externalProperties = externalProperties,
        coroutineScope = coroutineScope,
    )
}
