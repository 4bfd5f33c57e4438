/*
 * Renders one item's card by choosing a composable for the current card state.
 * ValleVelItemComposeView collects the support flag and the card state from the outputs. Only when
 * support is true does it dispatch on the state to one of six card composables. Each state object
 * supplies the text its card shows. Every card except the loading one sends its tap to the
 * presenter's refresh, which is the only action these views pass back. The other composables hold
 * no state and draw only from their parameters.
 */
package com.galrebex.vallevel.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCard
import com.galrebex.torravan.datadisplay.card.VolvoImageCardType
import com.galrebex.torravan.datadisplay.card.CardLeadingContent
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.TextData
import divider.VolvoDivider
import iconset.IconSet
import app.ui.loading.LoadingIndicator as VolvoSpinner
import app.ui.text2.VolvoText as volvoText
import app.theme.emphasized
import app.ui.theme.VolvoTheme
import trips.model.TripItem
import app.tripitem.TripItemPlaceComposeView as TripItemPlace
import app.tripitem.TripItemTimeComposeView as TripItemTime
import app.ui.vallevel.CategoryIconWithCountBadgeView as CategoryIconWithCountBadge

@Composable
fun ValleVelItemComposeView(
    modifier: Modifier = Modifier,
    orchestrator: JournalItemPresenter,
    viewData: ValleVelItemContract.ValleVelItemOutputs,
) {
    // Both flows are collected as Compose state, so any emission on either one recomposes this
    // view and can swap which card is shown. The card shows only for a car that supports the
    // journal (setSupportsValleVel feeds isSupportsTripsRenaming).
    val isSupported by viewData.isSupportsTripsRenaming.collectAsState()
    val state by viewData.cardViewState.collectAsState()
    // When the flag is false the function emits no UI at all, so the card takes no space instead
    // of showing a placeholder or an empty card.
    if (isSupported) {
        // The state is copied into a plain local because a property delegated with by cannot be
        // smart cast. The local lets each branch read its subtype's own fields, such as
        // errorMessage or tripItem.
        when (val cardState = state) {
            is ValleVelItemState.Loading -> {
                // Loading is the only state whose card gets no onClick, so a tap during a load
                // never calls refresh.
                ValleVelLoadingView(
                    modifier = modifier,
                    title = cardState.title,
                )
            }

            is ValleVelItemState.StatusDisabled -> {
                // The disabled state uses the side image card with an empty image slot, while the
                // other states use the plain card. Its heading icon is the only one in this file
                // given a content description.
                ValleVelDisableStatusView(
                    title = cardState.title,
                    description = cardState.description,
                    onClick = orchestrator::refresh,
                )
            }

            is ValleVelItemState.StatusError -> {
                ValleVelStatusErrorView(
                    modifier = modifier,
                    title = cardState.title,
                    errorMessage = cardState.errorMessage,
                    onClick = orchestrator::refresh,
                )
            }

            is ValleVelItemState.NoTrip -> {
                ValleVelNoTripsView(
                    modifier = modifier,
                    title = cardState.title,
                    description = cardState.description,
                    onClick = orchestrator::refresh,
                )
            }

            is ValleVelItemState.TripError -> {
                // TripError and StatusError both carry an errorMessage but map to different cards.
                // The trip error card has a divider and no icon, while the status error card has
                // the route icon and no divider.
                ValleVelTripErrorView(
                    modifier = modifier,
                    title = cardState.title,
                    message = cardState.errorMessage,
                    onClick = orchestrator::refresh,
                )
            }

            is ValleVelItemState.TripSuccess -> {
                // Only this success state passes a TripItem. Its title, subtitle and trip details
                // all come from one state object, so they describe the same emission.
                ValleVelTripsView(
                    modifier = modifier,
                    title = cardState.title,
                    subtitle = cardState.subtitle,
                    tripItem = cardState.tripItem,
                    onClick = orchestrator::refresh,
                )
            }
        }
    }
}

/**
 * Shows the title with a small spinner centered in the card body while the state is loading.
 */
@Composable
fun ValleVelLoadingView(modifier: Modifier = Modifier, title: TextData) {
    VolvoCard(
        modifier = modifier,
        title = title.format(),
        content = {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center,
            ) {
                VolvoSpinner(size = SpinnerSize.Small)
            }
        },
    )
}

@Composable
fun ValleVelDisableStatusView(
    title: TextData,
    description: TextData,
    onClick: () -> Unit = {},
) {
    // The heading icon is drawn from the route vector through rememberVectorPainter, which keeps
    // the painter across recompositions. The title and description fill the card's title and
    // message.
    VolvoImageCard(
        imageCardType = VolvoImageCardType.Side,
        heading =
            CardLeadingContent.IconLeading(
                IconData(
                    painter = rememberVectorPainter(IconSet.Route24),
                    contentDescriptor = "Route Icon",
                ),
            ),
        title = title.format(),
        message = description.format(),
        image = {},
        onClick = onClick,
    )
}

@Composable
fun ValleVelStatusErrorView(
    modifier: Modifier = Modifier,
    title: TextData,
    errorMessage: TextData,
    onClick: () -> Unit = {},
) {
    // The error text goes in the content slot as body-styled text in a full-width column aligned
    // top-start. The no-trips card passes its text through the message parameter instead.
    VolvoCard(
        modifier = modifier,
        leadingContent =
            CardLeadingContent.IconLeading(
                IconData(painter = rememberVectorPainter(IconSet.Route24)),
            ),
        title = title.format(),
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                volvoText(
                    text = errorMessage.format(),
                    style = VolvoTheme.typography.body,
                )
            }
        },
        onClick = onClick,
    )
}

@Composable
fun ValleVelNoTripsView(
    modifier: Modifier = Modifier,
    title: TextData,
    description: TextData,
    onClick: () -> Unit = {},
) {
    // Unlike the two error cards, the description is passed as the card's message and no content
    // slot is given, so the card lays out that text itself.
    VolvoCard(
        modifier = modifier,
        leadingContent =
            CardLeadingContent.IconLeading(
                IconData(painter = rememberVectorPainter(IconSet.Route24)),
            ),
        title = title.format(),
        message = description.format(),
        onClick = onClick,
    )
}

@Composable
fun ValleVelTripErrorView(
    modifier: Modifier = Modifier,
    title: TextData,
    message: TextData,
    onClick: () -> Unit = {},
) {
    // There is no leading icon here, unlike the status error card. The column's medium top padding
    // separates the divider from the title, and the message sits directly below the divider.
    VolvoCard(
        modifier = modifier,
        title = title.format(),
        content = {
            Column(
                modifier =
                    Modifier
                        .padding(top = VolvoTheme.spacing.medium)
                        .fillMaxWidth(),
            ) {
                VolvoDivider()
                volvoText(
                    text = message.format(),
                    style = VolvoTheme.typography.body,
                )
            }
        },
        onClick = onClick,
    )
}

/**
 * Shows the title, a divider, the subtitle, then one row: the times, the places, and the category
 * badge.
 */
@Composable
fun ValleVelTripsView(
    modifier: Modifier = Modifier,
    title: TextData,
    subtitle: TextData,
    tripItem: TripItem,
    onClick: () -> Unit = {},
) {
    VolvoCard(
        modifier = modifier,
        title = title.format(),
        content = {
            Column(
                modifier =
                    Modifier
                        .padding(top = VolvoTheme.spacing.medium)
                        .fillMaxWidth(),
            ) {
                VolvoDivider()
                // The small top padding keeps the subtitle off the divider. No style is passed, so
                // it uses the text's default style, not the body style that the error messages
                // set.
                volvoText(
                    modifier = Modifier.padding(top = VolvoTheme.spacing.small),
                    text = subtitle.format(),
                )
                Row(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .weight(0.8f)
                            .padding(vertical = VolvoTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // TripItem (what TripSummaryMapper gives) carries no trip date, so the row starts
                    // with the times.
                    TripItemTime(tripItem.fromTime, tripItem.toTime)
                    // The places and the badge share the width left after the times, in a 0.75 to 0.25
                    // split. For example, 200dp left
                    // gives 150dp to the places and 50dp to the badge. The end padding keeps the
                    // places text off the badge.
                    Row(
                        modifier =
                            Modifier
                                .weight(0.75f)
                                .padding(end = VolvoTheme.spacing.medium),
                    ) {
                        // The places are passed in from-then-to order, the same order as the times
                        // given to TripItemTime, so both columns read in the direction of travel.
                        TripItemPlace(tripItem.fromPlace, tripItem.toPlace)
                    }
                    Row(
                        modifier = Modifier.weight(0.25f),
                        horizontalArrangement = Arrangement.Center,
                    ) {
                        // The badge takes the merged trip count and the category data from the
                        // same TripItem. Arrangement.Center keeps it centered in its quarter of
                        // the width, whatever width it measures itself.
                        CategoryIconWithCountBadge(tripItem.mergedTripCountUi, tripItem.tripCategoryData)
                    }
                }
            }
        },
        onClick = onClick,
    )
}
