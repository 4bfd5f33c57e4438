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
import tripinfo.TripMetadata
import tripinfo.TripTimeInfo
import com.galrebex.vallevel.ui.trips.entity.Distance
import com.galrebex.vallevel.ui.trips.entity.Trip
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.vallevel.ui.trips.entity.TripDay
import com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item.TripHeadingDate
import com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item.TripItem
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * The opt-in is needed for stickyHeader, which is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun TripsLazyColumnComposeView(
    trips: Map<TripDay, List<Trip>>,
    onTripItemClick: (tripId: String) -> Unit,
    isCategoryIconBadgeVisible: Boolean,
    onTripCategoryIconClick: (Trip) -> Unit
) {
    // The test tag lets UI tests find the list by "tripsLazyColumn".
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
        // Map iteration order decides the order of day sections, so callers must pass a map that
        // keeps the order they want shown; mapOf keeps insertion order. Each day emits one sticky
        // header followed by its trips, and a day with an empty list still shows its header.
        trips.forEach { (tripHeader, tripList) ->
            stickyHeader {
                TripHeadingDate(tripDay = tripHeader)
            }
            // Items are given no key, so each row is identified by its position within the column.
            items(tripList.size) { index ->
                TripItem(trip = tripList[index], onTripCategoryIconClick, onTripItemClick, isCategoryIconBadgeVisible)
            }
        }
    }
}

@Preview
@Composable
fun TripsLazyColumnComposeViewPreview() {
    VolvoAppTheme {
        // One day with two trips is enough to show a header pinned above several rows.
        TripsLazyColumnComposeView(
            trips = mapOf(
                TripDay(TripTimeInfo.Date("26-Apr-2022"), "4.8 km") to listOf(
                    Trip(
                        id = "1",
                        name = "Name 1",
                        userNotes = "User Notes 1",
                        category = TripCategory.PRIVATE,
                        startTime = "12:00",
                        startLocation = "Nya Stadens torg ",
                        endLocation = "Näsby allé 25",
                        endTime = "13:00",
                        distance = Distance("1", "km"),
                        metadataList = TripMetadata.details()
                    ),
                    Trip(
                        id = "2",
                        name = "Name 2",
                        userNotes = "User Notes 2",
                        category = TripCategory.PRIVATE,
                        startTime = "12:00",
                        startLocation = "Nya Stadens torg ",
                        endLocation = "Näsby allé 25",
                        endTime = "13:00",
                        distance = Distance("2", "km"),
                        metadataList = TripMetadata.details()
                    )
                )
            ),
            onTripItemClick = {},
            isCategoryIconBadgeVisible = false,
            onTripCategoryIconClick = {}
        )
    }
}
