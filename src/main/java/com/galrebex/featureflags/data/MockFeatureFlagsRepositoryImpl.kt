/*
 * Keeps mock feature flag on/off values and per-flag config strings in two Properties objects,
 * each mirrored to its own file. Every change updates the in-memory Properties first and then
 * rewrites the whole matching file on the IO dispatcher. Clearing empties both. Listing changed
 * flags reads the flags file's text rather than the Properties.
 */
package com.galrebex.featureflags.data

import com.galrebex.featureflags.domain.MockFeatureFlagsRepository
import java.io.File
import java.io.FileOutputStream
import java.util.Properties
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MockFeatureFlagsRepositoryImpl(
    private val mockFeatureFlagsCacheDir: Properties,
    private val mockFeatureFlagsConfigStore: Properties,
    private val mockFeatureFlagsFile: File,
    private val mockFeatureFlagsConfigFile: File
) : MockFeatureFlagsRepository {

    override suspend fun updateMockFeatureFlag(id: String, isEnabled: Boolean) {
        withContext(Dispatchers.IO) {
            mockFeatureFlagsCacheDir.setProperty(id, isEnabled.toString())
            // A FileOutputStream opened without append truncates the file, so store rewrites every
            // entry, not just this one.
            FileOutputStream(mockFeatureFlagsFile).use { mockFeatureFlagsCacheDir.store(it, "Change feature flag") }
        }
    }

    override suspend fun updateMockFeatureFlagsConfig(id: String, config: String) {
        withContext(Dispatchers.IO) {
            mockFeatureFlagsConfigStore.setProperty(id, config)
            FileOutputStream(mockFeatureFlagsConfigFile).use { mockFeatureFlagsConfigStore.store(it, "Change feature flag config") }
        }
    }

    override suspend fun clearMockFeatureFlags() = withContext(Dispatchers.IO) {
        // Clearing before storing leaves the file holding only the header comment and timestamp.
        mockFeatureFlagsCacheDir.clear()
        FileOutputStream(mockFeatureFlagsFile).use { mockFeatureFlagsCacheDir.store(it, "Reset all feature flags") }

        mockFeatureFlagsConfigStore.clear()
        FileOutputStream(mockFeatureFlagsConfigFile).use { mockFeatureFlagsConfigStore.store(it, "Reset all feature flag configs") }
    }

    /**
     * Only the key is returned because the lookahead keeps the value out of the match, so the line
     * "darkMode=false" yields "darkMode".
     */
    suspend fun getChangedMockFeatureFlags(): List<String> = withContext(Dispatchers.IO) {
        // Names of all flags stored with a boolean value in the flags file
        Regex("\\b(\\w+)(?=(=true|=false)\\b)").findAll(mockFeatureFlagsFile.readText()).map {
            it.value
        }.toList()
    }

}
