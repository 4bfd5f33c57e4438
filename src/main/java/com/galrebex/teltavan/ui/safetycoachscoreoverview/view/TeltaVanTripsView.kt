/*
 * Renders the trip list section of a score overview from a TripsUiModel. The entry point branches
 * on the model's three cases. Empty shows a header and a no-trips message. Trips shows the same
 * header followed by one selectable card per trip, each with a circular score indicator at its
 * trailing edge. A tapped card reports its trip id and index through onTripClick.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.resources2.StringResourceIds
import app.ui.listheader.VolvoListHeader
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.theme.TextStyles
import com.galrebex.torravan.datadisplay.card.selectablecard.AddressSelectionNavigationImpl as SelectableCardMedia
import com.galrebex.torravan.datadisplay.card.selectablecard.VolvoSelectableCard
import teltavan.ui.common.ProgressIndicatorColorImpl
import teltavan.ui.common.CoachProgressIndicator
import teltavan.ui.state.TeltaVanTripUi
import teltavan.ui.state.TripsUiModel

@Composable
internal fun TeltaVanTripsView(
    trips: TripsUiModel,
    onTripClick: (tripId: String, tripIndex: Int) -> Unit
) {
    // Unavailable renders nothing, not even the header, so the section's height changes once trips
    // or Empty arrive.
    when (trips) {
        is TripsUiModel.Unavailable -> {
            // Nothing is shown without a trip list
        }
        is TripsUiModel.Empty -> NoTripsView()
        is TripsUiModel.Trips -> {
            TripsView(trips = trips, onTripClick = onTripClick)
        }
    }
}

/**
 * Uses the same header and spacer as TripsView, so the title keeps its place when the section
 * switches between the empty and populated states.
 */
@Composable
private fun NoTripsView() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.teltaVan_tripList_title),
            showDivider = false
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.contentSpacing))
        // Gets the same horizontal padding as the card column in TripsView, so the message lines
        // up with where cards would sit.
        volvoText(
            text = stringResource(id = StringResourceIds.teltaVan_tripList_no_trips_yet),
            style = VolvoTheme.typography.body,
            color = VolvoTheme.colors.text.secondary,
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalPadding)
        )
    }
}

/**
 * The header spans the full column width, and only the inner card column gets horizontal padding,
 * with itemSpacing between cards.
 */
@Composable
private fun TripsView(
    trips: TripsUiModel.Trips,
    onTripClick: (tripId: String, tripIndex: Int) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoListHeader(
            headerText = stringResource(id = StringResourceIds.teltaVan_tripList_title),
            showDivider = false
        )
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.contentSpacing))
        Column(
            verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.itemSpacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontalPadding)
        ) {
            // A plain Column composes every trip in list order at once, with no lazy loading, so a
            // long list is composed in full.
            trips.trips.forEach { trip ->
                VolvoSelectableCard(
                    title = trip.title.resolve(),
                    message = trip.formattedArrivalTime.resolve(),
                    cardTrailing = SelectableCardMedia.Image {
                        TripScoreView(trip)
                    },
                    onClick = { onTripClick(trip.tripId, trip.tripIndex) }
                )
            }
        }
    }
}

/**
 * The same score value drives both the arc fill and its color.
 */
@Composable
private fun TripScoreView(
    trip: TeltaVanTripUi
) {
    // remember keeps one provider instance across recompositions, while the color below is
    // recomputed on each composition from the current score.
    val colorProvider = remember { ProgressIndicatorColorImpl() }
    val progressColor = colorProvider.progressColor(trip.scoreUi.value.toFloat())

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator has a fixed theme size with end padding, and it overrides the label's font
        // size to 18.sp so the score text fits inside it.
        CoachProgressIndicator(
            modifier = Modifier
                .padding(end = VolvoTheme.spacing.contentSpacing)
                .size(VolvoTheme.spacing.indicatorSize),
            progress = trip.scoreUi.value.toFloat(),
            progressColor = progressColor,
            text = trip.scoreUi.formattedValue.resolve(),
            strokeWidth = VolvoTheme.spacing.strokeWidth,
            textStyle = TextStyles.emphasized(VolvoTheme.typography.label).copy(
                fontSize = 18.sp
            )
        )
    }
}
