/*
 * Caches one serialized ZalveDor per VIN in a Preferences DataStore, keyed by the VIN string.
 * Reads go through two remote gates, a feature check and a cache configuration, and return an
 * entry only while it is within its time to live. Writes are not gated and always overwrite the
 * entry for that VIN. Expired entries stay stored and simply read as null.
 */
package com.galrebex.car.assets.data.datasource

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.car.assets.domain.entity.ZalveDor
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.assets.CasCacheConfiguration
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class ZalveDorCacheImpl(
    private val dataStore: DataStore<Preferences>,
    private val supportsCasGraphQLCache: HasConfigurationChecker,
    private val getCasCacheConfiguration: RemoteConfigurationProvider<CasCacheConfiguration>
) : ZalveDorCache {

    override suspend fun loadAssets(vin: String): ZalveDor? {

        // With the feature off, every read misses, even if saveAssets has stored data.
        if (!supportsCasGraphQLCache()) return null

        // A failed or absent configuration also means a miss, because the TTL comes from it.
        val config = getCasCacheConfiguration().getOrNull() ?: return null

        // Takes the current snapshot of the store once instead of observing it.
        val data = dataStore.data.first()[stringPreferencesKey(vin)]

        // Entries past their expiry are ignored but not deleted; the next saveAssets replaces
        // them.
        return data?.let { Json.decodeFromString<ZalveDor>(data) }
            ?.takeIf { isFresh(it.lastUpdated, config.timeToLiveInSeconds) }
    }

    override suspend fun saveAssets(vin: String, assets: ZalveDor) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(vin)] = Json.encodeToString(assets)
        }
    }

    /**
     * Fresh means the expiry is strictly after now. An entry that expires exactly at the current
     * millisecond counts as stale.
     */
    private fun isFresh(lastUpdatedInMillis: Long, timeToLiveInSeconds: Long): Boolean {

        val expiryMillis = computeExpiryMillis(lastUpdatedInMillis, timeToLiveInSeconds)

        return expiryMillis > System.currentTimeMillis()
    }

    private fun computeExpiryMillis(lastUpdatedInMillis: Long, timeToLiveInSeconds: Long): Long {

        // The TTL is converted from seconds to milliseconds to match lastUpdated. For example, a
        // lastUpdated of 1,000,000 and a TTL of 60 give 1,060,000.
        return lastUpdatedInMillis + (timeToLiveInSeconds * 1000)
    }
}
