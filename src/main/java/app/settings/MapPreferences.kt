/*
 * Exposes map attributes as a flow and updates the map type or traffic, reporting each outcome as
 * a Result.
 */
package app.settings

import kotlinx.coroutines.flow.Flow
import map.attributes.MapAttributes

interface MapPreferences {
    val state: Flow<MapAttributes>
    suspend fun setMapType(mapType: Int): Result<Unit>
    suspend fun setTrafficEnabled(isTrafficEnabled: Boolean): Result<Unit>

    companion object
}
