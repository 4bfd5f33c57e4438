/*
 * Holds display data for one station marker: position, icons and selection state, with charger
 * counts defaulting to zero and the alternate icons to null.
 */
package app.charging.markers

import com.galrebex.fenritix.domain.entity.Coordinates

data class StationMarkerData(
    val availableChargers: Int = 0,
    val totalChargers: Int = 0,
    val unknownChargers: Int = 0,
    val hasAccessRestrictions: Boolean = false,
    val danaosIcon: Int? = null,
    val danaosExpandedIcon: Int? = null,
    val id: String,
    val position: Coordinates,
    val icon: Int,
    val expandedIcon: Int,
    val isSelected: Boolean = false,
)
