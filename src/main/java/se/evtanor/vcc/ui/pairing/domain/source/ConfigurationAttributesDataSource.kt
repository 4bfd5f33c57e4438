/*
 * Caches ConfigurationAttributes locally by key. The interface declares save and load, and the
 * factory implements them over SharedPreferences with kotlinx.serialization JSON.
 */
package se.evtanor.vcc.ui.pairing.domain.source

import android.content.SharedPreferences
import androidx.core.content.edit
import com.galrebex.vocconfigurationapi.model.ConfigurationAttributes
import kotlinx.serialization.json.Json

/**
 * Local cache of ConfigurationAttributes, one entry a cache key.
 */
internal interface ConfigurationAttributesDataSource {

    suspend fun save(cacheKey: String, configurationAttributes: ConfigurationAttributes)

    suspend fun load(cacheKey: String): ConfigurationAttributes?
}

/**
 * Keeps each entry as JSON in the given preferences, under its cache key.
 */
internal fun createConfigurationAttributesDataSource(
    sharedPreferences: SharedPreferences,
    json: Json
): ConfigurationAttributesDataSource = object : ConfigurationAttributesDataSource {

    override suspend fun save(cacheKey: String, configurationAttributes: ConfigurationAttributes) {
        sharedPreferences.edit {
            // Saving under an existing key replaces the old entry. edit applies the change
            // asynchronously, since commit defaults to false.
            putString(cacheKey, json.encodeToString(ConfigurationAttributes.serializer(), configurationAttributes))
        }
    }

    // A missing key gives null. Stored text that fails to decode makes decodeFromString throw
    // rather than return null.
    override suspend fun load(cacheKey: String): ConfigurationAttributes? =
        sharedPreferences.getString(cacheKey, null)
            ?.let { json.decodeFromString(ConfigurationAttributes.serializer(), it) }
}
