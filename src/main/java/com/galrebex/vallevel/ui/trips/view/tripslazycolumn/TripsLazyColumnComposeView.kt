/*
 * Shows trips grouped by day in one scrollable column. Each map entry becomes a pinned date header
 * followed by one row per trip. The click callbacks and the badge flag pass unchanged to every
 * row. A preview at the end renders one day with two sample trips inside the app theme.
 */
package com.galrebex.vallevel.ui.trips.view.tripslazycolumn

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import app.ralmenia.ui.TripDateHeaderText
import com.galrebex.torravan.utils.TextData
import trips.model.Distance
import trips.model.TripAddressText
import trips.model.TripItem as Trip
import trips.model.TripDay
import com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item.TripHeadingDateComposeView as TripHeadingDate
import com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item.TripItemComposeView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * The opt-in is required because stickyHeader belongs to the experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TripsLazyColumnComposeView(
    trips: Map<TripDay, List<Trip>>,
    onTripItemClick: (tripId: String) -> Unit,
    isCategoryIconBadgeVisible: Boolean,
    onTripCategoryIconClick: (Trip) -> Unit
) {
    // The test tag lets UI tests find this list, and the bottom padding is larger than the top
    // padding.
    LazyColumn(
        modifier = Modifier
            .testTag("tripsLazyColumn")
            .fillMaxWidth()
            .background(color = VolvoTheme.colors.surface.default),
        contentPadding = PaddingValues(
            start = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.small,
            end = VolvoTheme.spacing.medium,
            bottom = VolvoTheme.spacing.large
        )
    ) {
        // Groups appear in the map's own iteration order, so the caller decides how days are
        // ordered. An empty map renders only the padded background, and a day with an empty list
        // still shows its header.
        trips.forEach { (tripHeader, tripList) ->
            stickyHeader {
                TripHeadingDate(tripDay = tripHeader)
            }
            // No key is given, so each row's identity and remembered state follow its list
            // position rather than its trip id.
            items(tripList.size) { index ->
                TripItemComposeView(tripList[index], onTripCategoryIconClick, onTripItemClick, isCategoryIconBadgeVisible)
            }
        }
    }
}

@Preview
@Composable
fun TripsLazyColumnComposeViewPreview() {
    VolvoAppTheme {
        // The header's "4.8 km" is its own string and is not summed from the rows' 1 km and 2 km.
        TripsLazyColumnComposeView(
            trips = mapOf(
                TripDay(TripDateHeaderText.StringValue("26-Apr-2022"), "4.8 km") to listOf(
                    Trip.EMPTY.copy(
                        id = "1",
                        fromTime = "12:00",
                        fromPlace = TripAddressText(TextData.fromString("Nya Stadens torg"), false),
                        toPlace = TripAddressText(TextData.fromString("Näsby allé 25"), false),
                        toTime = "13:00",
                        distance = Distance("1", "km"),
                    ),
                    Trip.EMPTY.copy(
                        id = "2",
                        fromTime = "12:00",
                        fromPlace = TripAddressText(TextData.fromString("Nya Stadens torg"), false),
                        toPlace = TripAddressText(TextData.fromString("Näsby allé 25"), false),
                        toTime = "13:00",
                        distance = Distance("2", "km"),
                    )
                )
            ),
            onTripItemClick = {},
            isCategoryIconBadgeVisible = false,
            onTripCategoryIconClick = {}
        )
    }
}
