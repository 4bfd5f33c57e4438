/*
 * Creates DataStore instances under the receiver directory, each pairing a fixed file name with a
 * serializer: three hold lists of flag DTOs (build, per-car, user) and one holds the cache state.
 * It also reads optional mock flags from a properties file.
 */
package com.galrebex.featureflags.data.cache

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import com.galrebex.featureflags.data.FeatureFlagDto
import java.io.File
import java.util.Properties

fun File.buildFeatureFlagsStore(): DataStore<List<FeatureFlagDto>> {
    return DataStoreFactory.create(
        serializer = FeatureFlagsSerializer(),
        produceFile = { File(this, "build-feature-flags") }
    )
}

/**
 * The vin is part of the file name, so each car gets its own file.
 */
fun File.carFeaturesStore(vin: String): DataStore<List<FeatureFlagDto>> =
    DataStoreFactory.create(
        serializer = FeatureFlagsSerializer(),
        produceFile = { File(this, "car-feature-flags-$vin") }
    )

fun File.userFeatureFlagsStore(): DataStore<List<FeatureFlagDto>> =
    DataStoreFactory.create(
        serializer = FeatureFlagsSerializer(),
        produceFile = { File(this, "user-feature-flags") }
    )

fun File.appFeatureFlagsStateStore(): DataStore<FeatureFlagsCacheState> {
    return DataStoreFactory.create(
        serializer = FeatureFlagsCacheStateSerializer(),
        produceFile = { File(this, "cache-state") }
    )
}

// Loads mock feature flags from a properties file on the device, if that file exists.
fun loadMockFeatureFlags(): Properties {
    // The path has no leading slash, so it resolves against the process's working directory.
    val mockFile = File("data/local/tmp/","mock-feature-flags")
    val properties = Properties()

    if (mockFile.exists()) {
        try {
            // The stream is closed even when loading throws.
            mockFile.inputStream().use { properties.load(it) }
        } catch (e:Throwable) {
            "$e: on properties file load."
            // The error is printed and swallowed, so the caller gets whatever properties were
            // loaded before the failure.
            e.printStackTrace()
        }
    }

    // This is empty when the file is missing.
    return properties
}
