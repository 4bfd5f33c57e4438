package alnotor

import app.resources2.PluralResourceIds
import com.galrebex.torravan.utils.TextData

/**
 * Header texts of the trip insights: the number of trips and the total distance.
 */
data class TorneFenHeaderUi(
    val totalTripTextData: TextData,
    val totalDistanceTextData: TextData,
) {
    companion object {
        /**
         * The zero trip count goes through the plural resource with quantity 0 and "0" as its
         * text. The distance text stays empty.
         */
        val EMPTY = TorneFenHeaderUi(
            totalTripTextData = TextData.pluralStrings(PluralResourceIds.journal_trip, 0, "0"),
            totalDistanceTextData = TextData.literal(""),
        )
    }
}
