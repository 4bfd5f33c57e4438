/*
 * Shows a charging station's details inside the car locator: an image gallery, then a titled
 * section with more-info content, opening times, a tappable distance and station actions. The
 * entry composable reads location and distance from the view data as Compose state and draws
 * nothing until a location is present. User actions go to the orchestrator, two of them through
 * small private helpers. The orchestrator builds the opening-times text from localized day names
 * and labels, and the expanded or collapsed state stays local to the OpeningTime composable.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingStationDetailsActionsView
import com.galrebex.fenritix.ui.chargingstationdetails.ChargingStationDetailsMoreInfoComposeView
import com.galrebex.fenritix.ui.chargingstationdetails.dayNames
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource

import app.ui.text2.VolvoText as ThemedText
import formatting.DistanceFormatter
import app.ui.loading.LoadingIndicator
import app.theme.emphasized
import theme.AppTheme

import java.util.Locale

import designsystem.R as DesignSystemR
import locator.R as LocatorR
import strings.R as StringsR

/**
 * Runs when the distance text is tapped. It always passes true to navigateToLocation, and the
 * orchestrator decides what that flag means.
 */
private fun onLocationDetailsClick(orchestrator: CarLocatorOrchestrator) {
    orchestrator.navigateToLocation(true)
}

/**
 * Passes the value picked in the actions view to the orchestrator unchanged.
 */
private fun onMoreInfoSelected(orchestrator: CarLocatorOrchestrator, it: String) {
    orchestrator.onMoreInfoSelected(it)
}

/**
 * Entry point for the station-details panel. The callers supply both the view data and the
 * orchestrator that receives every user action.
 */
@Composable
fun StationDetailInformationView(
    viewData: CarLocatorViewData.StationDetails,
    orchestrator: CarLocatorOrchestrator,
) {
    // collectAsState is called without an initial value, which works because these are state
    // flows. A new emission of either value recomposes this function through the delegated
    // property.
    val location by viewData.location.collectAsState()
    val distance by viewData.distance.collectAsState()

    // While location is null, nothing is drawn at all, including the gallery and any loading
    // indicator.
    location?.let {
        Column(Modifier) {
            // The gallery sits outside the padded column so a scrolling row can reach the screen
            // edges. Its items add their own horizontal padding instead.
            StationImageGalleryView(it)
            Column(
                Modifier
                    .padding(
                        start = AppTheme.dimensions.spacingXxl,
                        end = AppTheme.dimensions.spacingXxl,
                        bottom = AppTheme.dimensions.spacingXxl,
                    )
                    .fillMaxWidth()
                    .testTag("description"),
            ) {
                ThemedText(
                    modifier = Modifier
                        .padding(
                            top = AppTheme.dimensions.spacingXl,
                            bottom = AppTheme.dimensions.spacingXs,
                        )
                        .fillMaxWidth(),
                    text = stringResource(
                        StringsR.string.fenriTix_stationinfo_detail_title
                    ),
                    style = emphasized(AppTheme.typography.title),
                    color = AppTheme.colors.content.primary,
                )
                Divider(
                    modifier = Modifier.padding(bottom = AppTheme.dimensions.spacingL),
                    color = AppTheme.colors.divider.primary,
                )
                // These four calls set the on-screen order from top to bottom: more info, opening
                // times, distance, then actions.
                ChargingStationDetailsMoreInfoComposeView(it)
                OpeningTime(orchestrator, it)
                LocationDistanceView(distance) { onLocationDetailsClick(orchestrator) }
                ChargingStationDetailsActionsView(it) { value ->
                    onMoreInfoSelected(orchestrator, value)
                }
            }
        }
    }
}

@Composable
private fun StationImageGalleryView(location: EVSLocation) {
    // A null image list draws nothing.
    location.images?.let { imageArr ->
        if (imageArr.size > 1) {
            // A list with more than one image becomes a horizontally scrolling row of fixed-width
            // cards.
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(
                    AppTheme.dimensions.spacingL,
                ),
            ) { addImageItems(imageArr, this) }
        } else if (imageArr.isNotEmpty()) {
            // Only reached with exactly one image. It is shown full width rather than at the fixed
            // imageWidth used in the row. An empty non-null list renders no gallery.
            ImageGallery(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimensions.spacingXxl,
                        top = AppTheme.dimensions.spacingM,
                        end = AppTheme.dimensions.spacingXxl,
                        bottom = AppTheme.dimensions.spacingM,
                    )
                    .fillMaxWidth(),
                imageUrl = imageArr.first(),
            )
        }
    }
}

/**
 * This is a plain function, not a composable. It adds items to the LazyListScope passed in, which
 * is the LazyRow content scope handed over as this.
 */
private fun addImageItems(
    imageArr: List<String>,
    lazyListScope: LazyListScope,
) {
    // With three images, the first gets spacingXxl at the start and spacingXxs at the end, the
    // middle one gets spacingXxs on both sides, and the last gets spacingXxs at the start and
    // spacingXxl at the end.
    lazyListScope.items(imageArr) { imgUrl ->
        // The first and last images get the wider edge padding, the rest only a small gap.
        val leftPadding =
            if (imageArr.first() == imgUrl) {
                AppTheme.dimensions.spacingXxl
            } else {
                AppTheme.dimensions.spacingXxs
            }
        val rightPadding =
            if (imageArr.last() == imgUrl) {
                AppTheme.dimensions.spacingXxl
            } else {
                AppTheme.dimensions.spacingXxs
            }
        ImageGallery(
            modifier = Modifier
                .padding(
                    start = leftPadding,
                    top = AppTheme.dimensions.spacingM,
                    end = rightPadding,
                    bottom = AppTheme.dimensions.spacingM,
                )
                .width(AppTheme.dimensions.imageWidth),
            imageUrl = imgUrl,
        )
    }
}

/**
 * The card height comes from the theme, while the width comes from the caller's modifier: fixed in
 * the row, full width for a single image.
 */
@Composable
private fun ImageGallery(
    modifier: Modifier,
    imageUrl: String,
) {
    Card(
        modifier = modifier.height(AppTheme.dimensions.imageHeight),
        shape = RoundedCornerShape(AppTheme.dimensions.spacingXs),
    ) {
        // The Box supplies the BoxScope that the loading indicator's align modifier needs.
        Box(Modifier) {
            // The remote source takes a loading composable shown while the image loads. The image
            // has no content description, and Crop fills the whole card even if that cuts off part
            // of the picture.
            AppImage(
                ImageSource.Remote(
                    imageUrl,
                    {
                        LoadingIndicator(
                            Modifier.align(Alignment.Center),
                        )
                    },
                ),
                null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/**
 * Shows a distance icon and the formatted distance, and only the text reacts to taps.
 */
@Composable
private fun LocationDistanceView(
    distance: Int,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(top = AppTheme.dimensions.spacingS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppImage(
            ImageSource.Resource(
                painterResource(LocatorR.drawable.ic_location_distance),
            ),
            null,
            modifier = Modifier.size(AppTheme.dimensions.spacingL),
        )
        Column(Modifier) {
            // Only the text is clickable, not the icon. The text is formatted with the device's
            // default locale each time this recomposes.
            ThemedText(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = AppTheme.dimensions.spacingS)
                    .clickable { onClick() },
                text = DistanceFormatter.format(distance, Locale.getDefault()),
                color = AppTheme.colors.interactive.primary,
            )
        }
    }
}

@Composable
private fun OpeningTime(
    orchestrator: CarLocatorOrchestrator,
    location: EVSLocation,
) {
    // A null openingTimes hides the whole row. The value itself is not used here, because the
    // orchestrator receives the full location.
    location.openingTimes?.let {
        // remember keeps the expanded flag across recompositions. The row starts collapsed and
        // goes back to collapsed if OpeningTime leaves the composition.
        val expanded = remember { mutableStateOf(false) }
        // This runs on every recomposition, including each expand toggle. The string resources are
        // resolved for the current configuration before being passed on.
        val openingTimesDataHolder =
            orchestrator
                .getOpeningTimes(
                    location,
                    dayNames(),
                    stringResource(StringsR.string.carSharing_today),
                    stringResource(StringsR.string.fenriTix_station_desc_twenty_four_hours),
                )

        Row(
            modifier = Modifier
                .padding(top = AppTheme.dimensions.spacingS)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            AppImage(
                ImageSource.Resource(
                    painterResource(DesignSystemR.drawable.ic_open_time),
                ),
                null,
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.spacingXs)
                    .size(AppTheme.dimensions.spacingL),
            )
            // The weights split the space left after the icon. When details are null the arrow
            // column is absent, so this column takes all of that space.
            Column(modifier = Modifier.weight(0.9f)) {
                Column(Modifier) {
                    openingTimesDataHolder.summary?.let { summary ->
                        ThemedText(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(start = AppTheme.dimensions.spacingS),
                            text = summary,
                            color = AppTheme.colors.content.primary,
                        )
                    }
                }
                // The details text needs two things to show: the row must be expanded and details
                // must be non-null.
                if (expanded.value) {
                    openingTimesDataHolder.details?.let { details ->
                        Column(
                            modifier = Modifier.padding(
                                start = AppTheme.dimensions.spacingS,
                                top = AppTheme.dimensions.spacingS,
                            ),
                        ) {
                            ThemedText(
                                modifier = Modifier.fillMaxWidth(),
                                text = details,
                                color = AppTheme.colors.content.primary,
                            )
                        }
                    }
                }
            }
            // The toggle arrow exists only when there are details to reveal, so a summary alone
            // shows no control.
            openingTimesDataHolder.details?.let {
                // The arrow points up when expanded and is turned around when collapsed.
                val arrowRotation by animateFloatAsState(
                    if (expanded.value) {
                        // animateFloatAsState moves between 0 and -180 degrees whenever the
                        // expanded flag changes, instead of snapping.
                        0f
                    } else {
                        -180f
                    },
                )
                // A private interaction source with a null indication makes the tap target show no
                // ripple.
                Column(
                    modifier = Modifier
                        .weight(0.1f)
                        .padding(start = AppTheme.dimensions.spacingS)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // The flag flips first, so the check below sees the new state. The
                            // orchestrator is told only about expanding, never about collapsing.
                            expanded.value = !expanded.value
                            if (expanded.value) {
                                orchestrator.onOpeningTimesExpanded()
                            }
                        },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // Rotating inside graphicsLayer changes only how the arrow is drawn, so the
                    // animation does not trigger a new layout.
                    AppImage(
                        ImageSource.Resource(
                            painterResource(DesignSystemR.drawable.ic_arrow_top),
                        ),
                        null,
                        modifier = Modifier
                            .wrapContentWidth()
                            .graphicsLayer { rotationZ = arrowRotation },
                    )
                }
            }
        }
    }
}
