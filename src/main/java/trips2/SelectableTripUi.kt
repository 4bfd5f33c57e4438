/*
 * UI model for one selectable trip row: id, category, start-to-end location, selection flag and
 * merged-trip count.
 */
package trips2

import app.trip.category.TripCategoryData
import app.ralmenia.ui.MergedTripCountUi
import app.mimenex.StartToEndLocationUi
import trips.model.TripAddressText

data class SelectableTripUi(
    val id: String,
    val tripCategoryData: TripCategoryData,
    val startToEndLocationUi: StartToEndLocationUi,
    val isSelected: Boolean,
    val mergedTripCountUi: MergedTripCountUi,
) {
    companion object {
        /**
         * A placeholder row with an empty id, an unassigned category, blank times, empty places,
         * not selected, and an empty merged count. Data-class equality means a real row equals
         * this only if every field matches.
         */
        val DEFAULT =
            SelectableTripUi(
                id = "",
                tripCategoryData = TripCategoryData.Unassigned(),
                startToEndLocationUi =
                    StartToEndLocationUi(
                        fromTime = "",
                        toTime = "",
                        fromPlace = TripAddressText.EMPTY,
                        toPlace = TripAddressText.EMPTY,
                    ),
                isSelected = false,
                mergedTripCountUi = MergedTripCountUi.EMPTY,
            )
    }
}
