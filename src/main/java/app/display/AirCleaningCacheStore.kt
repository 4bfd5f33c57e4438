/*
 * Stores one timestamp per VIN in settings, kept as a single AirCleaningCache object under one
 * key. Reads return null when the VIN is null, nothing is stored yet, or the VIN has no entry.
 * Writes load the stored object, or a new empty one, set the entry and save the whole object back.
 */
package app.display

import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.repository.models.AirCleaningCache

class AirCleaningCacheStore(private val settings: Settings) {

    fun getTimestamp(vin: String?): Long? {
        val airCleaningCache =
            settings.getObject(SETTING_KEY_AIR_CLEANING_CACHE, AirCleaningCache::class.java)
        return if (vin == null || airCleaningCache == null) null else airCleaningCache.vinTimestamps[vin]
    }

    fun putTimestamp(timestamp: Long, vin: String?) {
        // A null VIN writes nothing.
        if (vin != null) {
            val settings = settings
            val settingKey = SETTING_KEY_AIR_CLEANING_CACHE

            val airCleaningCache =
                settings.getObject(
                    settingKey,
                    AirCleaningCache::class.java
                ) ?: AirCleaningCache()
            airCleaningCache.vinTimestamps[vin] = timestamp

            settings.putObject(settingKey, airCleaningCache)
        }
    }

    companion object {
        private const val SETTING_KEY_AIR_CLEANING_CACHE = "air_cleaning_cache"
    }
}
