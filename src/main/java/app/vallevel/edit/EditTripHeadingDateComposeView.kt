/*
 * Renders one day's header row in the trip-editing list, with the formatted date on the left and a
 * clickable text that selects or unselects all of that day's trips. The row holds no state of its
 * own. It reads everything from the header UI model and reports clicks to the caller, which must
 * update the model for the label to change.
 */
package app.vallevel.edit

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.time.LocalDate
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import trips2.SelectTripDayHeaderUi

@Composable
fun EditTripHeadingDateComposeView(
    selectTripDayHeaderUi: SelectTripDayHeaderUi,
    onAllTripsInADaySelectedClick: (tripDay: LocalDate, isAllTripsInADaySelected: Boolean) -> Unit,
) {
    // Fills the width on the surface background with top spacing only; both texts sit at the start
    // and are centered vertically.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(VolvoTheme.colors.background.surface)
                .padding(top = VolvoTheme.dimensions.spacingTop),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        volvoText(
            modifier = Modifier
                .withTestTagAsResourceId("dateText"),
            text = selectTripDayHeaderUi.displayDate.format(),
            color = VolvoTheme.colors.text.primary,
            textStyle = emphasized(VolvoTheme.typography.label),
        )
        // The click sends the day and the negation of the current flag, so the caller gets the
        // requested new state: when all trips are selected it receives false, and otherwise true.
        volvoText(
            modifier =
                Modifier
                    .withTestTagAsResourceId("edit_trips_select_unselect_btn")
                    .clickable(
                        onClick = {
                            onAllTripsInADaySelectedClick(
                                selectTripDayHeaderUi.tripDay,
                                !selectTripDayHeaderUi.isAllTripsSelected,
                            )
                        },
                    ),
            text = stringResource(selectTripDayHeaderUi.selectedText.value),
            color = VolvoTheme.colors.text.action,
            textStyle = VolvoTheme.typography.body,
        )
    }
}
