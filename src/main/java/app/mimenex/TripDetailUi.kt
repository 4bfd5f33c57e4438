package app.mimenex

import com.galrebex.vallevel.ui.detail.viewmapper.DisclaimerState

/**
 * User interface data for the trip detail screen. It contains all the information needed to display the trip detail screen.
 * @param tripHeadingUi The heading information for the trip.
 * @param mapLocationUi The map location UI data, which includes the route and zoom level.
 * @param mapStartEndLocationsUi The start and end locations for the map.
 * @param startToEndLocationUi The start to end location UI data. for the address details
 * @param tripDetailItemsUi The list of trip detail items to be displayed on the screen.
 * @param locationOrAddressDisclaimer The disclaimer state for location or address.
 * @param mimeNexUi The trip notes UI data.
 * @param tripId The trip ID.
 *
 */
data class TripDetailUi(
    val tripHeadingUi: TripHeadingUi = TripHeadingUi.EMPTY,
    val mapLocationUi: MapLocationUi = MapLocationUi.EMPTY,
    val mapStartEndLocationsUi: MapStartEndLocationsUi = MapStartEndLocationsUi.EMPTY,
    val startToEndLocationUi: StartToEndLocationUi = StartToEndLocationUi.EMPTY,
    val tripDetailItemsUi: List<TripDetailItem?> = listOf(),
    val locationOrAddressDisclaimer: DisclaimerState = DisclaimerState.NoDisclaimer,
    val mimeNexUi: MimeNexUi = MimeNexUi.DEFAULT,
    val tripId: String? = null
)
