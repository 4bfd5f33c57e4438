/*
 * Renders a station's detail section from the station and QR-code flags that the view data exposes
 * as state, recomposing whenever either value changes. If a station is present, an image gallery
 * is always attempted first, and the opening-hours block appears only while showScanQrCode is
 * true. The gallery pager and its dot indicator share a page index that a coroutine copies from
 * the pager state. The opening-hours block asks the orchestrator to format the station's hours,
 * then lets the user expand or collapse the detailed text with an animated chevron.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.stations.ui.details.StationDetailsView
import com.galrebex.fenritix.stations.ui.details.StationDetailsViewData
import com.galrebex.fenritix.ui.chargingstationdetails.weekList
import com.galrebex.fenritix.ui.chargingstationdetails.weekListMap
import com.galrebex.torravan.datadisplay.card.VolvoCardWrapper
import com.galrebex.torravan.datadisplay.imagecontainer.ImageContainerRatioType
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource
import com.galrebex.torravan.datadisplay.imagecontainer.VolvoImageContainer
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.testTagIfNotNull
import app.theme.DlsSpacing
import dls.title
import icon.VolvoIcon
import iconset.IconSet
import pagination.volvoDotPagination
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import app.icons.ChevronUp24

@Composable
fun StationDetailInformationView(
    viewData: StationDetailsViewData.StationDetailsState,
    orchestrator: StationDetailsView,
) {
    // Both flows are collected without an initial value, which the library supports only for
    // StateFlow, so the first composition already sees their current values.
    val location by viewData.station().collectAsState()
    val showScanQrCode by viewData.showScanQrCode().collectAsState()

    // A property delegated with by cannot be smart-cast, so copying it into a plain local lets the
    // null check below treat details as non-null.
    val details = location

    // While the station is still null, nothing is emitted at all, not even an empty column.
    if (details != null) {
        with(details) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
            ) {
                StationImageGalleryView(location = this@with)

                // The gallery above is shown regardless of this flag, but the titled opening-hours
                // section exists only while it is true.
                if (showScanQrCode) {
                    Column(
                        modifier = Modifier
                            .padding(bottom = VolvoTheme.spacing.space32)
                            .fillMaxWidth()
                            .testTagIfNotNull("description"),
                    ) {
                        volvoText(
                            modifier = Modifier
                                .padding(top = VolvoTheme.spacing.space24, bottom = VolvoTheme.spacing.space8)
                                .fillMaxWidth(),
                            text = stringResource(StringResourceIds.fenriTix_stationinfo_detail_title),
                            color = VolvoTheme.colors.content.primary,
                            style = title(VolvoTheme.typography.heading),
                        )

                        Divider(
                            modifier = Modifier.padding(bottom = VolvoTheme.spacing.space16),
                            color = VolvoTheme.colors.border.subtle,
                        )

                        OpeningTime(
                            orchestrator = orchestrator,
                            location = this@with,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun StationImageGalleryView(location: EVSLocation) {
    // A null or empty image list returns before any pager is composed, so the pager never gets a
    // page count of zero.
    val images = location.images?.takeIf { it.isNotEmpty() } ?: return

    StationImagesPager(images = images)
}

@Composable
private fun StationImagesPager(images: List<String>) {
    // The dot indicator reads this copy of the page index instead of reading the pager state
    // directly.
    var currentPage by remember { mutableIntStateOf(0) }
    // Because the page count is read through a lambda, a recomposition with a list of a different
    // size updates the pager without recreating its state.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { images.size })

    Column {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = DlsSpacing.space8),
            pageSpacing = DlsSpacing.space8,
        ) { page ->
            VolvoCardWrapper {
                VolvoImageContainer(
                    source = ImageSource.RemoteImageSource(url = images[page]),
                    ratioType = ImageContainerRatioType.Narrow,
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Keeps the dot indicator in sync with the pager's current page.
        LaunchedEffect(pagerState) {
            // The compare before assigning avoids writing the same value again; the coroutine
            // restarts only if a new pager state replaces the old one.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                if (currentPage != page) {
                    currentPage = page
                }
            }
        }

        // Dots appear only for two or more images, so three images give three dots, while a single
        // image shows none.
        if (images.size > 1) {
            volvoDotPagination(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(vertical = DlsSpacing.space16)
                    .align(Alignment.CenterHorizontally),
                currentPage = currentPage,
                pageCount = images.size,
            )
        }
    }
}

@Composable
private fun OpeningTime(
    orchestrator: StationDetailsView,
    location: EVSLocation,
) {
    val isExpanded = remember { mutableStateOf(false) }

    val weekList: List<String> = weekList()

    val weekListMap = weekListMap()

    // The hours text is rebuilt on every recomposition of this function, using the localized
    // labels for today and for the open-all-day case.
    val openingTimeData = orchestrator.buildStationDetails(
        station = location,
        weekList = weekList,
        todayText = stringResource(StringResourceIds.carSharing_today),
        open24HoursLabel = stringResource(StringResourceIds.fenriTix_opening_hours_open24hours),
        weekListMap = weekListMap,
    )

    val title = openingTimeData.title
    val timeDetail = openingTimeData.timeDetail

    // With no summary title, the row, the label and the toggle are all omitted, even if timeDetail
    // has text.
    if (title.isNullOrBlank()) return

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // With the toggle present, this column gets 90% of the row's width and the arrow gets 10%.
        // When the toggle is absent, this is the only weighted child and takes the full width.
        Column(
            modifier = Modifier.weight(0.9f),
        ) {
            Column {
                volvoText(
                    text = stringResource(StringResourceIds.fenriTix_opening_hours_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = VolvoTheme.colors.content.primary,
                    style = VolvoTheme.typography.body,
                )

                volvoText(
                    modifier = Modifier.wrapContentSize(),
                    text = title,
                    style = VolvoTheme.typography.caption,
                )
            }

            // The detailed hours need both conditions, so a blank detail never adds an empty line
            // when expanded.
            if (isExpanded.value && !timeDetail.isNullOrBlank()) {
                volvoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = timeDetail,
                    style = VolvoTheme.typography.caption,
                )
            }
        }

        // The expand toggle exists only when there is detail to reveal. Without it, isExpanded can
        // never change from false.
        if (timeDetail.isNullOrBlank().not()) {
            // The chevron points up at 0 degrees when expanded and is turned to point down at -180
            // degrees when collapsed, animating between the two over 350 ms.
            val arrowRotation: Float by animateFloatAsState(
                targetValue = if (isExpanded.value) 0f else -180f,
                animationSpec = tween(durationMillis = 350),
            )

            // The click area has no ripple because indication is null, and the remembered
            // interaction source keeps the same instance across recompositions.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier
                    .weight(0.1f)
                    .padding(start = VolvoTheme.spacing.space8)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            isExpanded.value = !isExpanded.value

                            if (isExpanded.value) {
                                orchestrator.showErrorState()
                            }
                        },
                    ),
            ) {
                VolvoIcon(
                    modifier = Modifier
                        .wrapContentSize()
                        .graphicsLayer {
                            // The rotation is read inside the layer block, so each animation frame
                            // updates only the drawing layer, not the composition.
                            rotationZ = arrowRotation
                        },
                    iconData = IconData(rememberVectorPainter(IconSet.ChevronUp24Icon)),
                )
            }
        }
    }
}
