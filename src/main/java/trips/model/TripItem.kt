/*
 * UI model of one trip, with an EMPTY placeholder made from the empty values of its nested types.
 */
package trips.model

import app.trip.category.TripCategoryData
import app.ralmenia.ui.MergedTripCountUi

/**
 * Model of a trip as shown in the UI.
 */
data class TripItem(
    val id: String,
    val tripCategoryData: TripCategoryData,
    val fromTime: String,
    val fromPlace: TripAddressText,
    val toPlace: TripAddressText,
    val toTime: String,
    val distance: Distance,
    val mergedTripCountUi: MergedTripCountUi
) {
    companion object {
        /**
         * Arguments are positional, so they follow constructor order, where toTime comes after
         * toPlace; reordering the String fields would still compile but swap their values.
         */
        val EMPTY = TripItem(
            "",
            TripCategoryData.Unassigned(),
            "",
            TripAddressText.EMPTY,
            TripAddressText.EMPTY,
            "",
            Distance("", ""),
            MergedTripCountUi.EMPTY
        )
    }
}
