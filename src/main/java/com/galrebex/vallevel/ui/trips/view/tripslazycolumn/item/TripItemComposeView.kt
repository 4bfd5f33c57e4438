/*
 * Draws one trip as a rounded, elevated row split into two tappable areas. The wider area shows
 * the distance, a divider, the times and the places, and reports the trip id when tapped. The
 * narrower area shows the category and reports the whole trip when tapped. The
 * isCategoryIconBadgeVisible flag picks either a badge view with the merged-trip count or a plain
 * centred category icon. The preview functions render an empty trip inside the app theme.
 */
package com.galrebex.vallevel.ui.trips.view.tripslazycolumn.item

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.ui.vallevel.CategoryIconWithCountBadgeView
import app.tripitem.TripItemCategoryComposeView as TripItemCategory
import app.tripitem.TripItemPlaceComposeView as TripItemPlace
import com.galrebex.vallevel.ui.common.view.lazycolumnitems.tripitem.TripItemTimeComposeView
import trips.model.TripItem as Trip
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Composable
fun TripItemComposeView(
    tripItem: Trip,
    onTripCategoryIconClick: (Trip) -> Unit,
    onTripItemClick: (String) -> Unit,
    isCategoryIconBadgeVisible: Boolean
) {
    // The padding comes before the background, so the vertical gap stays outside the rounded shape
    // and separates stacked items.
    Row(
        modifier = Modifier
            .testTag("tripsItemMainContent")
            .padding(vertical = VolvoTheme.spacing.m)
            .fillMaxWidth()
            .background(
                VolvoTheme.colors.background.elevated,
                RoundedCornerShape(VolvoTheme.spacing.m)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 0.8f and 0.2f split the row's width between the two areas four to one.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(0.8f)
                .padding(vertical = VolvoTheme.spacing.m)
                .clickable { onTripItemClick(tripItem.id) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            TripItemDistanceComposeView(
                distance = tripItem.distance.display,
                unit = tripItem.distance.unit
            )
            // The 1dp-wide divider acts as a vertical separator between the distance and the
            // times.
            Divider(
                modifier = Modifier
                    .height(VolvoTheme.spacing.xxxl)
                    .width(1.dp),
                color = VolvoTheme.colors.divider.subtle,
            )
            TripItemTimeComposeView(
                fromTime = tripItem.fromTime,
                toTime = tripItem.toTime,
            )
            TripItemPlace(
                fromPlace = tripItem.fromPlace,
                toPlace = tripItem.toPlace,
            )
        }

        // The clickable comes after the start padding, so the gap before the divider does not take
        // taps, and the callback receives the full trip.
        Row(
            modifier = Modifier
                .testTag("categoryIconRow")
                .weight(0.2f)
                .padding(start = VolvoTheme.spacing.s)
                .clickable { onTripCategoryIconClick(tripItem) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .height(VolvoTheme.spacing.xl),
                color = VolvoTheme.colors.divider.subtle,
            )

            // Only the badge flag picks the branch; the category data is shown in both branches.
            when {
                // Only this branch uses mergedTripCountUi.
                isCategoryIconBadgeVisible -> {
                    CategoryIconWithCountBadgeView(
                        mergedTripCountUi = tripItem.mergedTripCountUi,
                        tripCategoryData = tripItem.tripCategoryData
                    )
                }

                else -> {
                    // The full width with centred arrangement keeps the icon in the middle of the
                    // remaining 20% area.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        TripItemCategory(tripCategoryData = tripItem.tripCategoryData)
                    }
                }
            }
        }
    }
}

@Composable
fun TripsItemComposeViewPreview() {
    VolvoAppTheme {
        TripItemComposeViewPreviewContent()
    }
}

@Composable
private fun TripItemComposeViewPreviewContent() {
    // The preview passes false, so it shows only the plain-icon branch, with no-op callbacks.
    TripItemComposeView(
        tripItem = Trip.EMPTY,
        onTripCategoryIconClick = {},
        onTripItemClick = {},
        isCategoryIconBadgeVisible = false,
    )
}
