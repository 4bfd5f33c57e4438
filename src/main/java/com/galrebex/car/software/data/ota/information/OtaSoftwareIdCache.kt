/*
 * Keeps one OTA software ID per VIN in a preferences DataStore; lookups read the current snapshot
 * and throw when nothing was saved for that VIN.
 */
package com.galrebex.car.software.data.ota.information

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.first

public class OtaSoftwareIdCache(
    private val softwareIdCache: DataStore<Preferences>,
) {
    public suspend fun getOtaSoftwareId(
        vin: Vin,
    ): String {
        return softwareIdCache.data.first()[buildKey(vin)]
            ?: throw SoftwareIdNotFoundException("Software ID not found for VIN: $vin")
    }

    /**
     * Reads and writes share this key, so changing its text leaves IDs saved earlier unreachable.
     */
    private fun buildKey(vin: Vin) = stringPreferencesKey("otaSoftwareIdCacheKey:$vin")

    public suspend fun saveOtaSoftwareId(vin: Vin, otaSoftwareId: String) {
        softwareIdCache.edit { it[buildKey(vin)] = otaSoftwareId }
    }

    public companion object
}
