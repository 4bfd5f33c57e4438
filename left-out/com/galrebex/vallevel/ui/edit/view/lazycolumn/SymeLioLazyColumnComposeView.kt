/*
 * Shows trips grouped by day in a scrolling list, where each day's header stays pinned at the top
 * while that day's trips scroll under it. The map is walked once: each TripHeader adds one sticky
 * header and each TripItem in its list adds one row. Header taps pass the day's date and selection
 * flag to onAllTripsInDaySelectedClick. Row taps go straight to onTripSelected. A preview renders
 * one sample day.
 */
package com.galrebex.vallevel.ui.edit.view.lazycolumn

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

import ar.TripColors
import ar.TripTimeInfo

import com.galrebex.vallevel.ui.edit.view.lazycolumn.item.SymeLioHeadingDateComposeView
import com.galrebex.vallevel.ui.edit.view.lazycolumn.item.SymeLioItemComposeView
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.utils.FormattedText

import er.AddressInfo

import ir.TripHeader
import ir.TripItem

import java.time.LocalDate
import java.time.Month

import resources.StringResources

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SymeLioLazyColumnComposeView(
    selectableTrips: Map<TripHeader, List<TripItem>>,
    onTripSelected: (tripId: TripItem, isSelected: Boolean) -> Unit,
    onAllTripsInDaySelectedClick: (date: LocalDate, isSelected: Boolean) -> Unit
) {
    // The bottom padding is larger than the top so the last row is not flush against the list's
    // end. The test tag lets UI tests find this list.
    LazyColumn(
        contentPadding = PaddingValues(
            start = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.small,
            end = VolvoTheme.spacing.medium,
            bottom = VolvoTheme.spacing.large
        ),
        modifier = Modifier.testTag("symeLioLazyColumn")
            .background(VolvoTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.extraSmall),
    ) {
            // Days appear in the map's iteration order, so the caller decides how days are sorted.
            selectableTrips.forEach { (tripHeader, tripList) ->
                stickyHeader {
                    // The lambda passes the header's date and flag on to the day-level callback
                    // unchanged.
                    SymeLioHeadingDateComposeView(
                        tripHeader,
                        { editTripDayHeader, isSelected -> onAllTripsInDaySelectedClick(editTripDayHeader, isSelected) }
                    )
                }
                // Keys must be unique across the whole list, not just within one day, because
                // Compose throws on a repeated key. Stable ids let row state and scroll position
                // follow a trip when the data changes.
                items(
                    count = tripList.size,
                    key = { tripList[it].id },
                    itemContent = {
                        SymeLioItemComposeView(
                            trip = tripList[it],
                            onTripSelectedClick = onTripSelected
                        )
                    }
                )
            }
    }
}

/**
 * The preview has no-op callbacks, so taps change nothing.
 */
@Preview
@Composable
fun SymeLioLazyColumnComposeViewPreview() {
    VolvoAppTheme {
        // The two sample trips use ids "1" and "2", which keeps their keys unique, and they differ
        // only in the boolean argument.
        SymeLioLazyColumnComposeView(
            selectableTrips = mapOf(
                TripHeader(
                    LocalDate.of(2022, Month.APRIL, 26),
                    TripTimeInfo.Text("26-Apr-2022"),
                    false,
                    FormattedText(StringResources.journal_deselectTrip)
                ) to
                    listOf(
                        TripItem(
                            "1",
                            TripCategory.PRIVATE,
                            AddressInfo(
                                startTime = "8:35 PM",
                                endTime = "1:35 PM",
                                startAddress = "Main Street 4",
                                endAddress = "Harbor Road 12"
                            ),
                            false,
                            TripColors.createDefault()
                        ),
                        TripItem(
                            "2",
                            TripCategory.PRIVATE,
                            AddressInfo(
                                startTime = "8:35 PM",
                                endTime = "1:35 PM",
                                startAddress = "Main Street 4",
                                endAddress = "Harbor Road 12"
                            ),
                            true,
                            TripColors.createDefault()
                        ),
                    )
            ),
            onTripSelected = { _, _ -> },
            onAllTripsInDaySelectedClick = { _, _ -> },
        )
    }
}
