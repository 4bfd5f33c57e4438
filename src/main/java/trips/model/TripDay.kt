/*
 * Header data for one day of trips: the date text and a total distance string.
 */
package trips.model

import app.ralmenia.ui.TripDateHeaderText

data class TripDay(
    val displayDate: TripDateHeaderText,
    val totalDistance: String
)
