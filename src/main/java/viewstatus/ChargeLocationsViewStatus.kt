package viewstatus

import locations.ChargeLocation

/**
 * The charge locations of a car as the manage-locations screen shows them.
 */
data class ChargeLocationsViewStatus(
    val isEmpty: Boolean,
    val isAddLocationVisible: Boolean,
    val isMaxLocationsReached: Boolean,
    val locations: List<ChargeLocation>,
)
