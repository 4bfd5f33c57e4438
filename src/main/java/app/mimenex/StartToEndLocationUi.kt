package app.mimenex

import androidx.compose.ui.graphics.vector.ImageVector
import iconset.IconSet
import app.icons.CircledA24
import app.icons.CircledB24
import trips.model.TripAddressText

/**
 * Add address, time and icons for the start and end of a trip
 * Default icons can be provided if not provided explicitly
 * @param fromLocationIcon set icon for start location
 * @param toLocationIcon set icon for end location
 * @param fromTime time in string of trip start
 * @param toTime time in string of trip end
 * @param fromPlace details of start address
 * @param toPlace details of end address
 **/
data class StartToEndLocationUi(
    val fromLocationIcon: ImageVector = IconSet.getCircledA24(),
    val toLocationIcon: ImageVector = IconSet.getCircledB24(),
    val fromTime: String,
    val toTime: String,
    val fromPlace: TripAddressText,
    val toPlace: TripAddressText
) {
    companion object {
        /**
         * Named arguments let the leading icon parameters keep their circled A and B defaults.
         * Times are empty strings and both places are TripAddressText.EMPTY.
         */
        val EMPTY = StartToEndLocationUi(
            fromTime = "",
            toTime = "",
            fromPlace = TripAddressText.EMPTY,
            toPlace = TripAddressText.EMPTY
        )
    }
}
