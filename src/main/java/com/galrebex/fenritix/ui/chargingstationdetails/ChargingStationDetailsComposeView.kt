/*
 * Renders a charging station's details screen in Compose from state flows held in a view state,
 * and sends user actions to an orchestrator object. The top-level composable collects the
 * location, distance, region and connector lists, and it draws nothing while the location is null.
 * Once a location exists, it stacks an optional banner, the header with the address and
 * directions, an optional reload banner and the connector sections. Connector lists are grouped
 * into an ordered map from header text to rows. That header text also decides whether each row is
 * dimmed and whether it is clickable.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailView
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.fenritix.ui.map.station.AccessRestrictionsBannerView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.charging.util.FormatUtils
import fenritix.AppDrawables
import app.resources.Dimens
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import java.util.Locale

/**
 * Left column takes three quarters of the width for the address, the second address line, the
 * station name and an optional restriction notice. The right quarter holds the directions button
 * and the distance. isRestricted is the combined region-and-restriction flag the caller computes,
 * not the raw access restriction.
 */
@Composable
private fun HeaderView(
    modifier: Modifier,
    location: EVSLocation,
    isRestricted: Boolean,
    distance: Int,
    onDirectionsClick: () -> Unit,
) {
    // End padding is left out here because the right column applies its own end padding.
    Row(
        modifier = modifier
            .background(VolvoTheme.colors.background.elevated)
            .padding(
                start = VolvoTheme.dimens.contentPadding,
                top = VolvoTheme.dimens.contentPadding,
                bottom = VolvoTheme.dimens.contentPadding,
            )
            .withTestTagAsResourceId("HEADER_VIEW"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(0.75f),
        ) {
            volvoText(
                modifier = Modifier
                    .withTestTagAsResourceId("ADDRESS_LINE1"),
                text = location.address,
                color = VolvoTheme.colors.text.primary,
                style = TextStyles.adjusted(
                    textStyle = VolvoTheme.typography.body,
                ),
            )

            // Trimmed so stray leading or trailing whitespace in the second address line does not
            // pad the text.
            volvoText(
                modifier = Modifier
                    .withTestTagAsResourceId("POSTAL_CODE_CITY"),
                text = location.addressLine2.trim(),
                color = VolvoTheme.colors.text.primary,
                style = TextStyles.adjusted(
                    textStyle = VolvoTheme.typography.body,
                ),
            )

            volvoText(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.dimens.textSpacing,
                    )
                    .withTestTagAsResourceId("STATION_NAME"),
                text = location.name,
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.heading,
            )

            // When false nothing is added, so the column ends at the station name.
            if (isRestricted) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = VolvoTheme.dimens.smallSpacing,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Color.Unspecified applies no tint, so the drawable keeps its own colors.
                    Icon(
                        painter = painterResource(
                            id = AppDrawables.ic_public_charging_restrictions_icon,
                        ),
                        contentDescription = "Restriction icon",
                        tint = Color.Unspecified,
                    )
                    volvoText(
                        modifier = Modifier.padding(start = VolvoTheme.dimens.smallSpacing),
                        text = stringResource(StringResourceIds.fenriTix_access_functionality_limited),
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .padding(end = VolvoTheme.dimens.contentPadding)
                .wrapContentSize()
                .weight(0.25f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            IconButton(
                onClick = onDirectionsClick,
                modifier = Modifier
                    .wrapContentSize()
                    .withTestTagAsResourceId("GET_DIRECTIONS_ICON"),
            ) {
                // A null content description makes accessibility services skip this icon.
                Icon(
                    painter = painterResource(id = se.evtanor.vcc.R.drawable.ic_directions),
                    contentDescription = null,
                )
            }
            // The integer distance is passed as meters to the formatter together with the device's
            // default locale.
            volvoText(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.dimens.smallSpacing,
                    )
                    .wrapContentSize()
                    .withTestTagAsResourceId("DIRECTION_TO_CHARGER_TEXT"),
                text = FormatUtils.convertDistanceInMetersToString(distance, Locale.getDefault()),
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.heading,
            )
        }
    }
}

/**
 * Title above each connector group; the larger top spacing separates groups, and the small bottom
 * spacing keeps the title close to its rows.
 */
@Composable
private fun SectionHeaderView(
    text: String,
) {
    volvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.dimens.contentPadding,
                top = VolvoTheme.dimens.sectionSpacing,
                bottom = VolvoTheme.dimens.smallSpacing,
            )
            .fillMaxWidth(),
        text = text,
        color = VolvoTheme.colors.text.primary,
        style = TextStyles.adjusted(
            textStyle = VolvoTheme.typography.heading,
        ),
    )
}

/**
 * Shown only when the restrictions banner is not, and the station has an operator partner.
 */
@Composable
private fun PartnerDiscountBannerView() {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(VolvoTheme.colors.brand.container),
        horizontalArrangement = Arrangement.Center,
    ) {
        volvoText(
            modifier = Modifier
                .padding(
                    vertical = VolvoTheme.dimens.smallSpacing,
                )
                .wrapContentSize(Alignment.Center)
                .withTestTagAsResourceId("exclusive_discount"),
            text = stringResource(StringResourceIds.fenriTix_station_promo_label),
            color = VolvoTheme.colors.accent.content,
            style = VolvoTheme.typography.heading.copy(fontWeight = FontWeight.SemiBold),
        )
    }
}

/**
 * Each flow is read through collectAsState, so any new emission recomposes this screen with the
 * latest values.
 */
@Composable
internal fun ChargingStationDetailsComposeView(
    orchestrator: ChargingStationDetailsView2,
    viewData: ChargingStationDetailsContract.ViewState2,
) {
    // A null location renders nothing at all, including banners and connector lists, until a
    // location is emitted.
    val location by viewData.evteRel.collectAsState()
    // The stationCount value is what the header shows as the distance.
    val distance by viewData.stationCount.collectAsState()

    location?.let { evsLocation ->
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only North and South America count as supported. The same list is repeated in
            // shouldHandleClick, so both must change together.
            val isRegionSupported =
                viewData.region.collectAsState().value in listOf(Region.NorthAmerica, Region.SouthAmerica)
            val isRestricted = evsLocation.accessRestriction != AccessRestriction.NONE
            // Any DC connector counts, whatever its status.
            val containsDCCharger =
                viewData.dcConnectors
                    .collectAsState()
                    .value
                    .isNotEmpty()

            // The two banners exclude each other. For example, an unrestricted partner station in
            // a supported region with one DC connector shows the restrictions banner and not the
            // partner banner.
            if (isRegionSupported && (isRestricted || containsDCCharger)) {
                AccessRestrictionsBannerView()
            } else if (evsLocation.operatorPartner != OperatorPartner.NONE) {
                PartnerDiscountBannerView()
            }

            // Gets the same combined condition as the banner, so the header notice appears exactly
            // when the restrictions banner does.
            HeaderView(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                location = evsLocation,
                isRestricted = (
                    isRegionSupported &&
                        (isRestricted || containsDCCharger)
                    ),
                distance = distance,
                onDirectionsClick = {
                    orchestrator.openDirections()
                },
            )
            // A null handler makes shouldHandleClick return false for every row, so no connector
            // is clickable while isFilterDialogVisible is false.
            val onClick = if (viewData.isFilterDialogVisible.collectAsState().value) {
                { connector: ConnectorDetailViewData ->
                    orchestrator.showConnectorDetail(connector)
                }
            } else {
                null
            }
            // When carouselEnabled is true, a banner row sits above the connector sections, and
            // tapping it asks the orchestrator to reload the station.
            val showChargerBannerView = viewData.carouselEnabled.collectAsState()
            if (showChargerBannerView.value) {
                ChargerBannerView(
                    onClick = {
                        orchestrator.reloadStation()
                    },
                )
            }

            // Flows map to sections as follows: filteredConnectors to the available header,
            // acConnectors to in use, dcConnectors to unknown and connectors to faulty.
            ConnectorsSectionView(
                filteredChargerList = viewData.filteredConnectors.collectAsState().value,
                acList = viewData.acConnectors.collectAsState().value,
                faultyList = viewData.connectors.collectAsState().value,
                dcList = viewData.dcConnectors.collectAsState().value,
                onClick,
                region = viewData.region.collectAsState().value,
            )
        }
    }
}

/**
 * Two-row item with an info icon and no divider; the click is its only action.
 */
@Composable
private fun ChargerBannerView(onClick: () -> Unit) {
    VolvoSecondaryListItemTwoRow(
        primaryText = stringResource(StringResourceIds.fenriTix_charging_station_banner_title),
        secondaryText = stringResource(
            StringResourceIds.fenriTix_charging_station_banner_subtitle,
        ),
        leadingIcon = IconData(
            painterResource(id = DrawableResources.ic_info_black),
        ),
        divider = false,
        onClick = onClick,
    )
}

@Composable
private fun ConnectorsSectionView(
    filteredChargerList: List<ConnectorDetailViewData>,
    acList: List<ConnectorDetailViewData>,
    faultyList: List<ConnectorDetailViewData>,
    dcList: List<ConnectorDetailViewData>,
    onClick: ((ConnectorDetailViewData) -> Unit)?,
    region: Region,
) {
    // mutableMapOf keeps insertion order, so sections appear as available, in use, unknown,
    // faulty, and empty lists are left out. The map is rebuilt on each recomposition from the
    // latest collected lists.
    val list = mutableMapOf<String, List<ConnectorDetailViewData>>()

    if (filteredChargerList.isNotEmpty()) {
        // The header text includes the count, so 3 filtered connectors give the header built with
        // connectorNum = 3. shouldHandleClick rebuilds this text from the list size to recognize
        // the section.
        list[connectorsAvailableHeaderText(connectorNum = filteredChargerList.size)] =
            filteredChargerList
    }
    if (acList.isNotEmpty()) {
        list[connectorsInUseHeaderText] = acList
    }
    if (dcList.isNotEmpty()) {
        list[connectorsUnknownHeaderText] = dcList
    }
    if (faultyList.isNotEmpty()) {
        list[connectorsFaultyHeaderText] = faultyList
    }
    ConnectorsList(
        connectorList = list,
        onAvailableConnectorClick = onClick,
        region = region,
    )
}

@Composable
private fun ConnectorsList(
    connectorList: Map<String, List<ConnectorDetailViewData>>,
    onAvailableConnectorClick: ((ConnectorDetailViewData) -> Unit)?,
    region: Region,
) {
    // Remembered so the scroll position survives recompositions when the lists update.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    VolvoScaffold {
        // Uses the padding the scaffold hands to its content as the list's content padding.
        LazyColumn(
            modifier = Modifier.wrapContentHeight(),
            state = listState,
            contentPadding = it,
        ) {
            // Each map entry yields one header item followed by one item per connector, in map
            // order.
            connectorList.forEach { (headerText, connectorDetailsList) ->
                item {
                    SectionHeaderView(text = headerText)
                }
                // Every row, including the first in a section, is preceded by a divider inset by
                // sectionSpacing on both sides.
                items(connectorDetailsList) { itemData ->
                    Divider(
                        modifier = Modifier.padding(
                            horizontal = VolvoTheme.dimens.sectionSpacing,
                        ),
                        color = VolvoTheme.colors.dividerColor,
                        thickness = dimensionResource(id = Dimens.divider_height),
                    )
                    // Rows under the faulty header are drawn at the disabled content alpha; all
                    // other rows are fully opaque.
                    ConnectorDetailView(
                        modifier = Modifier.alpha(
                            if (headerText == connectorsFaultyHeaderText) ContentAlpha.disabled else 1f,
                        ),
                        detailViewData = itemData,
                        onClick = if (shouldHandleClick(
                                headerText,
                                connectorDetailsList,
                                onAvailableConnectorClick,
                                itemData,
                                region
                            )) {
                            {
                                // shouldHandleClick already required a non-null handler, so the
                                // safe call only satisfies the nullable type.
                                onAvailableConnectorClick?.invoke(itemData)
                            }
                        } else {
                            // A null onClick leaves the row non-clickable.
                            null
                        },
                    )
                }
            }
        }
    }
}

// Only available connectors, or unknown-status connectors in the Americas, react to clicks.
@Composable
private fun  shouldHandleClick(text : String, connectorDetailViewDataList: List<ConnectorDetailViewData>, onClick: ((ConnectorDetailViewData) -> Unit)?,
                       itemData: ConnectorDetailViewData, region : Region): Boolean {
    // The section test comes first; a non-null handler and remote start/stop support on the
    // connector are also required. For example, an unknown-status connector in the Americas
    // without remote start/stop is still not clickable. Outside the Americas, only the available
    // section qualifies. The available header is recomputed from the list size, so it matches the
    // section that was built with that same count.
    return (text ==
            connectorsAvailableHeaderText(
                connectorDetailViewDataList.size,
            ) ||
                        ((region in
                                listOf(
                                    Region.NorthAmerica,
                                    Region.SouthAmerica,
                                )) &&
                            text == connectorsUnknownHeaderText).let {
                    it
                }) &&
                onClick !=
                null &&
                itemData.supportRemoteStartStop
        }
