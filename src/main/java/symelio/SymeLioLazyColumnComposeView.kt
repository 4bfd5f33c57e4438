/*
 * Renders selectable trips as a lazy list grouped by day. Each map entry becomes a sticky day
 * header followed by that day's trips. The list follows the map's iteration order. The header
 * reports whole-day selection through onAllTripsInDaySelectedClick, and each row reports its own
 * selection through onTripSelected.
 */
package symelio

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.vallevel.edit.EditTripHeadingDateComposeView
import app.vallevel.edit.SymeLioItemComposeView as TripsItemContent
import app.ui.theme.VolvoTheme

import com.galrebex.torravan.utils.withTestTagAsResourceId

import java.time.LocalDate

import trips2.SelectTripDayHeaderUi
import trips2.SelectableTripUi

@Composable
fun SymeLioLazyColumnComposeView(
    selectableTrips: Map<SelectTripDayHeaderUi, List<SelectableTripUi>>,
    onTripSelected: (SelectableTripUi, Boolean) -> Unit,
    onAllTripsInDaySelectedClick: (LocalDate, Boolean) -> Unit,
) {
    // The bottom padding uses the large-button spacing, so the last trip can scroll clear of a
    // button overlaying the list.
    LazyColumn(
        modifier = Modifier.withTestTagAsResourceId("symeLioLazyColumn"),
        contentPadding =
            PaddingValues(
                start = VolvoTheme.spacings.L,
                top = VolvoTheme.spacings.M,
                end = VolvoTheme.spacings.L,
                bottom = VolvoTheme.spacings.buttonLarge,
            ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacings.S),
    ) {
        populateTripsColumn(
            selectableTrips,
            onAllTripsInDaySelectedClick,
            onTripSelected,
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.populateTripsColumn(
    selectableTrips: Map<SelectTripDayHeaderUi, List<SelectableTripUi>>,
    onAllTripsInDaySelectedClick: (LocalDate, Boolean) -> Unit,
    onTripSelected: (SelectableTripUi, Boolean) -> Unit,
) {
    // Each header is declared just before its trips, so it stays pinned while that day's trips
    // scroll beneath it.
    selectableTrips.forEach { (selectTripCardDayHeaderUi, selectableTrip) ->
        stickyHeader {
            EditTripHeadingDateComposeView(selectTripCardDayHeaderUi, onAllTripsInDaySelectedClick)
        }
        // LazyColumn requires keys to be unique across the whole list, so trip ids must not repeat
        // between days. Stable keys let animateItem slide a row to its new position over 500 ms at
        // linear speed. The fade specs are null, so rows appear and disappear without a fade.
        items(
            selectableTrip.size,
            key = { index -> selectableTrip[index].id },
        ) { index ->
            TripsItemContent(
                modifier =
                    Modifier.animateItem(
                        fadeInSpec = null,
                        placementSpec =
                            tween(
                                durationMillis = 500,
                                easing = LinearEasing,
                            ),
                        fadeOutSpec = null,
                    ),
                selectableTrip[index],
                onTripSelected,
            )
        }
    }
}
