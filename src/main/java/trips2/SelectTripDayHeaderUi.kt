/*
 * Display state for one day's header: the date, its header text, an all-selected flag and a label
 * id.
 */
package trips2

import com.galrebex.torravan.utils.StringResourceId
import java.time.LocalDate
import app.ralmenia.ui.TripDateHeaderText

data class SelectTripDayHeaderUi(
    val tripDay: LocalDate,
    val displayDate: TripDateHeaderText,
    val isAllTripsSelected: Boolean,
    val selectedText: StringResourceId,
)
