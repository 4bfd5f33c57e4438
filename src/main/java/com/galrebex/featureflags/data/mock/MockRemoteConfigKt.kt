/*
 * Helpers for mock remote configuration: they resolve a directory path under a base File, load
 * flag overrides from a fixed properties file, and create a DataStore of mock configurations
 * stored at that path.
 */
package com.galrebex.featureflags.data.mock

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import java.io.File
import java.util.Properties
import kotlin.io.use

internal fun File.resolveMockDir(): File {
    return File(this, "remote-configuration-mock")
}

internal fun loadMockFeatureFlags(): Properties {
    // The path is relative, so it resolves against the process working directory.
    val file = File("data/local/tmp/", "mock-feature-flags")
    val properties = Properties()
    // A missing file yields empty Properties.
    if (file.exists()) {
        // Read failures are printed and swallowed, so the returned Properties may be empty or only
        // partly loaded.
        try {
            file.inputStream().use(properties::load)
        } catch (e: Throwable) {
            e.toString()
            e.printStackTrace()
        }
    }
    return properties
}

internal fun File.createMockRemoteConfigurationStore(): DataStore<List<MockRemoteConfiguration>> {
    // The resolved mock path is used as the DataStore's backing file.
    return DataStoreFactory.create(
        serializer = RemoteConfigurationsSerializer(),
        produceFile = { resolveMockDir() },
    )
}
