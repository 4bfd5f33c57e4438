package markers

import com.galrebex.fenritix.domain.entity.Coordinates

/**
 * Represents data for a single station marker - when only one station is at this location.
 * The marker shows charger count indicators and selection state.
 */
data class StationMarkerData(
    val availableChargers: Int = 0,
    val totalChargers: Int = 0,
    val unknownChargers: Int = 0,
    val hasAccessRestrictions: Boolean = false,
    val id: String,
    val position: Coordinates,
    val isSelected: Boolean = false,
)
