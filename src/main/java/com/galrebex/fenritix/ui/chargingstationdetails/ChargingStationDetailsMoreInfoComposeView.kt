/*
 * Builds the scrollable "more info" part of a charging station screen from the flows in the view
 * state. The entry composable collects each StateFlow and waits for a non-null location. It then
 * hands the connector lists to ConnectorsSectionView, which puts each non-empty list in a map
 * keyed by a header string. ConnectorsList renders that map as one LazyColumn: a top block with
 * the image banner, address header, optional charger banner, description, opening times and phone,
 * then a header plus rows for each group. User actions go back through the
 * ChargingStationDetailsView2 orchestrator, while expand and collapse flags live in remembered
 * local state.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.volvoappui.banner.ImageBanner
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.htmlToAnnotatedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText as volvoText
import app.resources.DrawableResources
import app.charging.util.FormatUtils
import fenritix.AppDrawables
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.theme.VolvoTheme
import java.util.Locale

/**
 * Each collectAsState subscribes this composable to one flow of the view state, so any new
 * emission recomposes the screen. While the location value is null, nothing is drawn, not even the
 * confirmation dialog.
 */
@Composable
internal fun ChargingStationDetailsMoreInfoComposeView(
    orchestrator: ChargingStationDetailsView2,
    viewData: ChargingStationDetailsContract.ViewState2,
) {
    val evsLocation = viewData.evteRel.collectAsState()
    val stationCount = viewData.stationCount.collectAsState()
    val isCarouselEnabled = viewData.carouselEnabled.collectAsState()
    val isFilterDialogVisible = viewData.isFilterDialogVisible.collectAsState()
    val addressOptional = evsLocation.value

    if (addressOptional != null) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Chosen on each recomposition from detailedFilterEnabled. When it is true, a tapped
            // connector is forwarded to orchestrator.showConnectorDetail; when it is false, the
            // callback is null and is passed down as null to every row.
            val onFilterSelected: ((ConnectorDetailViewData) -> Unit)? =
                if (viewData.detailedFilterEnabled.collectAsState().value) {
                    {
                        orchestrator.showConnectorDetail(it)
                    }
                } else {
                    null
                }

            // The arguments are positional. filteredConnectors, acConnectors, connectors and
            // dcConnectors land, in that order, in the filteredItems, acItems, dcItems and
            // faultyItems parameters.
            ConnectorsSectionView(
                orchestrator,
                stationCount.value,
                addressOptional,
                isCarouselEnabled.value,
                viewData.filteredConnectors.collectAsState().value,
                viewData.acConnectors.collectAsState().value,
                viewData.connectors.collectAsState().value,
                viewData.dcConnectors.collectAsState().value,
                onFilterSelected,
            )

            // The dialog shows while isFilterDialogVisible is true and uses goToGoogleMapAlertText
            // and agreeText as its texts. Both callbacks call setChargingControlsVisible(false).
            // Only the trailing one goes on to openDirections.
            if (isFilterDialogVisible.value) {
                ShowAlertDialog(
                    goToGoogleMapAlertText,
                    agreeText,
                    {
                        orchestrator.setChargingControlsVisible(
                            false,
                        )
                    },
                ) {
                    // The controls flag is reset first, and openDirections is called after it.
                    orchestrator.setChargingControlsVisible(false)
                    orchestrator.openDirections()
                }
            }
        }
    }
}

/**
 * Renders one LazyColumn. The first item is TopInfo. Then, for every map entry in iteration order,
 * comes a SectionHeaderView titled with the key, followed by one row per connector.
 */
@Composable
private fun ConnectorsList(
    chargeStationOrchestrator: ChargingStationDetailsView2,
    stationCount: Int,
    addressOptional: EVSLocation,
    isCarouselEnabled: Boolean,
    items: Map<String, List<ConnectorDetailViewData>>,
    onFilterSelected: ((ConnectorDetailViewData) -> Unit)?,
) {
    // Remembered so the scroll position survives recomposition.
    val listState = rememberLazyListState()

    // The scaffold's padding is applied as the list's contentPadding rather than to its bounds, so
    // items can still scroll through the padded area.
    VolvoScaffold { paddingValues ->
        LazyColumn(
            modifier = Modifier.wrapContentSize(),
            state = listState,
            contentPadding = paddingValues,
        ) {
            item {
                TopInfo(
                    chargeStationOrchestrator,
                    stationCount,
                    addressOptional,
                    isCarouselEnabled,
                )
            }

            // The destructured items shadows the map parameter, so inside this lambda items means
            // one group's connectors. Example: a map with groups of 3 and 1 connectors yields 1 +
            // (1 + 3) + (1 + 1) = 7 list items.
            items.forEach { (status, items) ->

                item {
                    SectionHeaderView(status)
                }

                // Each row gets the connector, its group's header string, the whole group list and
                // the tap callback, which may be null.
                items(items) { connector ->
                    connectorsListItemsContent(connector, status, items, onFilterSelected)
                }
            }
        }
    }
}

/**
 * Builds the section map again on every recomposition. Because mutableMapOf keeps insertion order,
 * sections always appear as filteredItems, acItems, faultyItems, then dcItems, whatever the
 * parameter order. An empty list gets neither a section nor a header.
 */
@Composable
private fun ConnectorsSectionView(
    chargeStationOrchestrator: ChargingStationDetailsView2,
    stationCount: Int,
    addressOptional: EVSLocation,
    isCarouselEnabled: Boolean,
    filteredItems: List<ConnectorDetailViewData>,
    acItems: List<ConnectorDetailViewData>,
    dcItems: List<ConnectorDetailViewData>,
    faultyItems: List<ConnectorDetailViewData>,
    onFilterSelected: ((ConnectorDetailViewData) -> Unit)?,
) {
    val updatedItems = mutableMapOf<String, List<ConnectorDetailViewData>>()

    if (filteredItems.isNotEmpty()) {
        // Only this header depends on the list size; for example, 4 filtered connectors give the
        // key connectorsAvailableHeaderText(4). Since header strings are the keys, two groups with
        // equal header text would share one entry, and the later list would replace the earlier
        // one.
        updatedItems[connectorsAvailableHeaderText(filteredItems.size)] =
            filteredItems
    }
    if (acItems.isNotEmpty()) {
        updatedItems[connectorsInUseHeaderText] =
            acItems
    }
    if (faultyItems.isNotEmpty()) {
        updatedItems[connectorsUnknownHeaderText] = faultyItems
    }
    if (dcItems.isNotEmpty()) {
        updatedItems[connectorsFaultyHeaderText] = dcItems
    }

    ConnectorsList(
        chargeStationOrchestrator,
        stationCount,
        addressOptional,
        isCarouselEnabled,
        updatedItems,
        onFilterSelected,
    )
}

/**
 * Shows the location's description as plain text next to an info icon, limited to two lines until
 * the user expands it. Nothing is drawn when the description is null.
 */
@Composable
internal fun Description(evsLocation: EVSLocation) {
    val description = evsLocation.description
    if (description != null) {
        // Set to true by the layout callback and never set back to false here. That keeps the
        // arrow visible after expanding: the text then no longer ellipsizes, but the arrow is
        // still needed to collapse it.
        var isExampleTruncated by remember {
            mutableStateOf(false)
        }

        // Acts as the expanded flag: false gives maxLines 2, true gives Int.MAX_VALUE. Only the
        // arrow's click toggles it.
        var textValue by remember { mutableStateOf(false) }

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VolvoImage(
                modifier =
                    Modifier.padding(
                        top = VolvoTheme.spacing.small,
                    ).size(VolvoTheme.spacing.xLarge),
                source =
                    Source.Local(
                        painter = painterResource(AppDrawables.ic_station_detail_info),
                    ),
            )

            // With fill = false, the column may take up to its weighted share of the width left
            // after the icon, but it can be narrower. Once the arrow column exists the shares are
            // 0.9 and 0.1; for example, 200dp left gives at most 180dp and 20dp. Without the
            // arrow, this is the only weighted child and may use all remaining width.
            Column(
                modifier = Modifier.weight(0.9f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // htmlToAnnotatedString followed by .text keeps only the characters and drops any
                // styling. trim removes leading and trailing whitespace.
                volvoText(
                    text = description.htmlToAnnotatedString().text.trim(),
                    color = VolvoTheme.colors.textPrimary,
                    textAlign = TextAlign.Start,
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = VolvoTheme.spacing.medium),
                    maxLines = if (textValue) Int.MAX_VALUE else 2,
                    onTextLayout = { textLayoutResult: TextLayoutResult ->
                        // The expand arrow is shown once the second line gets cut off.
                        if (textLayoutResult.lineCount >= 2 && textLayoutResult.isLineEllipsized(1)) {
                            isExampleTruncated = true
                        }
                    },
                )
            }

            if (isExampleTruncated) {
                // Animates between -180 degrees when collapsed and 0 when expanded. The upward
                // arrow icon therefore points down while the text is clamped and up while it is
                // expanded.
                val rotationState by animateFloatAsState(
                    targetValue = if (textValue) 0f else -180f,
                )

                // The null indication with a remembered interaction source makes the padded column
                // clickable without a visual press effect. The whole column, not just the icon, is
                // the touch target.
                Column(
                    modifier =
                        Modifier
                            .weight(0.1f, fill = false)
                            .padding(
                                start = VolvoTheme.spacing.medium,
                                top = VolvoTheme.spacing.small,
                            ).clickable(
                                remember {
                                    MutableInteractionSource()
                                },
                                null,
                                onClick = {
                                    textValue = !textValue
                                },
                            ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VolvoImage(
                        modifier = Modifier.wrapContentWidth().graphicsLayer {
                            rotationZ = rotationState
                        },
                        source =
                            Source.Local(
                                painter = painterResource(AppDrawables.ic_arrow_top),
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Lays out the address lines and station name on the left and the directions button with a
 * distance on the right. The two columns get weights of 0.75 and 0.25 with fill = false. Each text
 * and the icon carry a test tag.
 */
@Composable
private fun HeaderView(
    modifier: Modifier,
    addressOptional: EVSLocation,
    distance: Int,
    onGetDirections: () -> Unit,
) {
    Row(
        modifier =
            modifier
                .padding(
                    start = VolvoTheme.spacing.xSmall,
                    top = VolvoTheme.spacing.xSmall,
                    bottom = VolvoTheme.spacing.xSmall,
                ).withTestTagAsResourceId("HEADER_VIEW"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier =
                Modifier
                    .wrapContentSize()
                    .weight(0.75f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            volvoText(
                modifier = Modifier.withTestTagAsResourceId("ADDRESS_LINE1"),
                text =
                    addressOptional.address,
                color = VolvoTheme.colors.textPrimary,
                style = TextStyles.bold(VolvoTheme.typography.body),
            )

            // Only the second address line is trimmed; the first line and the name are shown as
            // given.
            volvoText(
                modifier = Modifier.withTestTagAsResourceId("POSTAL_CODE_CITY"),
                text =
                    addressOptional.addressLine2.trim(),
                color = VolvoTheme.colors.textPrimary,
                style = TextStyles.bold(VolvoTheme.typography.body),
            )

            volvoText(
                modifier =
                    Modifier
                        .padding(top = VolvoTheme.spacing.large)
                        .withTestTagAsResourceId("STATION_NAME"),
                text =
                    addressOptional.name,
                color = VolvoTheme.colors.textPrimary,
                style = VolvoTheme.typography.title,
            )
        }

        Column(
            modifier =
                Modifier
                    .padding(end = VolvoTheme.spacing.xSmall)
                    .wrapContentWidth()
                    .weight(0.25f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(
                onClick = onGetDirections,
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .withTestTagAsResourceId("GET_DIRECTIONS_ICON"),
            ) {
                VolvoImage(
                    modifier = Modifier,
                    source = Source.Local(painterResource(AppDrawables.ic_directions)),
                )
            }

            // The Int passed as distance is formatted by FormatUtils as a distance in meters,
            // using the device's default locale, which is read on each recomposition.
            volvoText(
                modifier =
                    Modifier
                        .padding(top = VolvoTheme.spacing.small)
                        .wrapContentWidth()
                        .withTestTagAsResourceId("DIRECTION_TO_CHARGER_TEXT"),
                text =
                    FormatUtils.convertDistanceInMetersToString(
                        distance,
                        Locale.getDefault(),
                    ),
                color = VolvoTheme.colors.textSecondary,
                style = VolvoTheme.typography.title,
            )
        }
    }
}

/**
 * Draws nothing when images is null. Otherwise it gives the banner the collection plus a lambda
 * that maps an index to the element at that index.
 */
@Composable
private fun ImageBannerView(addressOptional: EVSLocation) {
    val images = addressOptional.images
    if (images != null) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Unselected indicator dots use the theme indicator color at half alpha. The black
            // background shows behind the cropped images and the bottom padding.
            ImageBanner(
                images = images,
                imageUrl = {
                    images[it]
                },
                contentScale = ContentScale.Crop,
                modifier =
                    Modifier
                        .background(color = Color.Black)
                        .padding(bottom = VolvoTheme.spacing.large),
                selectedIndicatorColor = VolvoTheme.colors.textPrimary,
                unselectedIndicatorColor =
                    VolvoTheme.colors.indicator.copy(
                        alpha = 0.5f,
                    ),
                indicatorArrangement = Arrangement.Center,
            )
        }
    }
}

/**
 * Stacks the description, opening times and phone number. Each child hides itself when its field
 * is null, so the column can end up holding only its padding and background.
 */
@Composable
internal fun MoreInfoView(
    orchestrator: ChargingStationDetailsView2,
    evsLocation: EVSLocation,
) {
    Column(
        modifier =
            Modifier
                .background(
                    color = VolvoTheme.colors.surface.background,
                ).fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacing.xSmall,
                    end = VolvoTheme.spacing.xSmall,
                    bottom = VolvoTheme.spacing.xSmall,
                ).withTestTagAsResourceId("description"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Description(evsLocation)

        OpeningTime(orchestrator, evsLocation)

        // The tapped number is forwarded unchanged to orchestrator.dialNumber.
        PhoneNumberView(evsLocation) {
            orchestrator.dialNumber(it)
        }
    }
}

/**
 * Shows the opening hours only when openingTimes is non-null: a title line, plus a detail block
 * that the arrow reveals or hides.
 */
@Composable
internal fun OpeningTime(
    orchestrator: ChargingStationDetailsView2,
    evsLocation: EVSLocation,
) {
    if (evsLocation.openingTimes != null) {
        var isExpanded by remember {
            mutableStateOf(false)
        }

        // Not remembered, so openingTimeText runs again on every recomposition with the location
        // and the weekList, todayText and twentyFourHoursText values. Its result has a title and a
        // timeDetail, and either may be null.
        val orientationTextData =
            orchestrator.openingTimeText(
                evsLocation,
                weekList,
                todayText,
                twentyFourHoursText,
            )

        val detailText = orientationTextData.timeDetail

        Row(
            modifier =
                Modifier
                    .padding(top = VolvoTheme.spacing.medium)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            VolvoImage(
                modifier =
                    Modifier.padding(
                        top = VolvoTheme.spacing.small,
                    ).size(VolvoTheme.spacing.xLarge),
                source = Source.Local(painterResource(AppDrawables.ic_open_time)),
            )

            Column(
                modifier = Modifier.weight(0.9f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null title simply leaves this inner column empty; the icon and arrow still
                    // render.
                    val title = orientationTextData.title
                    if (title != null) {
                        volvoText(
                            modifier =
                                Modifier
                                    .wrapContentWidth()
                                    .padding(start = VolvoTheme.spacing.medium),
                            text = title,
                            color = VolvoTheme.colors.textPrimary,
                        )
                    }
                }

                // The detail appears only when expanded and present. isExpanded starts false, so
                // only the title shows at first.
                if (isExpanded && detailText != null) {
                    Column(
                        modifier =
                            Modifier.padding(
                                start = VolvoTheme.spacing.medium,
                                top = VolvoTheme.spacing.medium,
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        volvoText(
                            modifier = Modifier.fillMaxWidth(),
                            text = detailText,
                            color = VolvoTheme.colors.textPrimary,
                            style = VolvoTheme.typography.title,
                        )
                    }
                }
            }

            // The arrow appears only when there is a detail to reveal. With a null detail,
            // isExpanded can never change.
            if (detailText != null) {
                // Same rotation scheme as the description arrow: -180 degrees collapsed, 0 degrees
                // expanded.
                val rotationState by animateFloatAsState(
                    targetValue = if (isExpanded) 0f else -180f,
                )

                Column(
                    modifier =
                        Modifier
                            .weight(0.1f, fill = false)
                            .padding(start = VolvoTheme.spacing.medium)
                            .clickable(
                                remember {
                                    MutableInteractionSource()
                                },
                                null,
                                onClick = {
                                    isExpanded = !isExpanded
                                },
                            ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    VolvoImage(
                        modifier = Modifier.wrapContentWidth().graphicsLayer {
                            rotationZ = rotationState
                        },
                        source =
                            Source.Local(
                                painter = painterResource(AppDrawables.ic_arrow_top),
                            ),
                    )
                }
            }
        }
    }
}

/**
 * Shows a tappable phone number with an icon, plus a caption below it; nothing is drawn when
 * phoneNumber is null.
 */
@Composable
internal fun PhoneNumberView(
    evsLocation: EVSLocation,
    onDial: (String) -> Unit,
) {
    val phoneNumber = evsLocation.phoneNumber
    if (phoneNumber != null) {
        Column(
            modifier =
                Modifier
                    .padding(top = VolvoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                VolvoImage(
                    modifier = Modifier.size(VolvoTheme.spacing.xLarge),
                    source = Source.Local(painterResource(AppDrawables.ic_phone)),
                )

                // Unlike the arrows, this uses the default clickable, so tapping shows the
                // standard indication and passes the number to onDial.
                volvoText(
                    modifier =
                        Modifier
                            .wrapContentWidth()
                            .padding(start = VolvoTheme.spacing.medium)
                            .clickable {
                                onDial(phoneNumber)
                            },
                    text = phoneNumber,
                    color = VolvoTheme.colors.link.foreground,
                )
            }

            // The reminder caption sits inside the phone-number null check, so it never appears on
            // its own.
            volvoText(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .padding(
                            start = VolvoTheme.spacing.xSmall,
                            top = VolvoTheme.spacing.small,
                        ),
                text = openTimeRemindText,
                color = VolvoTheme.colors.textPrimary,
                style = VolvoTheme.typography.caption,
            )
        }
    }
}

/**
 * Renders a group header in bold title style. The title is the same string that serves as the
 * group's map key.
 */
@Composable
private fun SectionHeaderView(title: String) {
    volvoText(
        modifier =
            Modifier
                .padding(
                    start = VolvoTheme.spacing.xSmall,
                    top = VolvoTheme.spacing.xLarge,
                    bottom = VolvoTheme.spacing.small,
                ).fillMaxWidth(),
        text = title,
        color = VolvoTheme.colors.textPrimary,
        style = TextStyles.bold(VolvoTheme.typography.title),
    )
}

/**
 * Everything here is emitted inside the list's first item, so it scrolls together with the
 * connector sections. The order is banner, header, optional charger banner, then the more-info
 * block.
 */
@Composable
private fun TopInfo(
    chargeStationOrchestrator: ChargingStationDetailsView2,
    distance: Int,
    addressOptional: EVSLocation,
    isCarouselEnabled: Boolean,
) {
    ImageBannerView(addressOptional)

    // The directions icon only calls setChargingControlsVisible(true). openDirections is reached
    // only through the dialog's trailing callback.
    HeaderView(
        modifier =
            Modifier
                .wrapContentSize()
                .fillMaxWidth()
                .background(VolvoTheme.colors.background.primary),
        addressOptional = addressOptional,
        distance = distance,
        onGetDirections = {
            chargeStationOrchestrator.setChargingControlsVisible(true)
        },
    )

    // The charger banner is added only when the carousel flag is on, and tapping it asks the
    // orchestrator to reload the station.
    if (isCarouselEnabled) {
        ChargerBannerView {
            chargeStationOrchestrator.reloadStation()
        }
    }

    MoreInfoView(
        orchestrator = chargeStationOrchestrator,
        evsLocation = addressOptional,
    )
}

/**
 * A two-row list item with fixed title and subtitle strings and an info icon. The caller's onClick
 * is passed straight to the whole item.
 */
@Composable
private fun ChargerBannerView(onClick: () -> Unit) {
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.fenriTix_charging_station_banner_title),
        secondaryText = stringResource(StringResourceIds.fenriTix_charging_station_banner_subtitle),
        leadingIcon = IconData(painter = painterResource(id = DrawableResources.ic_info_black)),
        onClick = onClick,
    )
}
