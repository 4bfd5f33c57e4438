/*
 * Header data: nullable car texts, an image URL defaulting to null, and a switch-vehicle flag.
 */
package homescreen

data class HomeScreenHeaderViewDetails(
    val carModelAndYear: String?,
    val carTitle: String?,
    val carImageUrl: String? = null,
    val showSwitchVehicleButton: Boolean,
)
