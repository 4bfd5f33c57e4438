/*
 * Renders the connector section of a station details screen from flows on StationDetailsState,
 * collected as Compose state. The public composable collects the connector groups, region,
 * eligibility state and a click flag, then hands them to a private lazy list. The list shows each
 * non-empty group under its own header, dims the faulty group, and asks a helper for each row
 * whether it gets a click handler. A click is forwarded to the orchestrator with the current
 * location. A gradient box holding the activation banner can be layered over the list, with the
 * banner aligned to the bottom; several session flags decide whether it appears.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.stations.ui.details.StationDetailsView
import com.galrebex.fenritix.stations.ui.details.StationDetailsViewData.StationDetailsState
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsAvailableHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsFaultyHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsInUseHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsUnknownHeaderText
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.volvoappui.VolvoScaffold
import app.ui.text2.VolvoText as volvoText
import app.theme.TextStyles
import app.ui.theme.VolvoTheme

/**
 * Builds one scrolling column: an optional charging-methods item, the station information item,
 * the grouped connector rows, and an optional trailing spacer. The header and footer items each
 * depend on their own collected flag.
 */
@Composable
private fun ConnectorsList(
    viewData: StationDetailsState,
    orchestrator: StationDetailsView,
    connectorsAvailable: List<ConnectorDetailViewData>,
    connectorsInUse: List<ConnectorDetailViewData>,
    connectorsFaulty: List<ConnectorDetailViewData>,
    connectorsUnknown: List<ConnectorDetailViewData>,
    fenriTixEligibilityState: FenriTixEligibilityState,
    onAvailableConnectorClick: ((ConnectorDetailViewData) -> Unit)?,
    region: Region,
) {
    val isHeaderItemEnabledForSmartStartStop by viewData.isHeaderItemEnabled().collectAsState()
    val isFooterItemEnabledForSmartStartStop by viewData.isFooterItemEnabled().collectAsState()
    // LinkedHashMap keeps insertion order, so sections always appear as available, in use,
    // unknown, faulty. An empty group gets neither a header nor rows. The available header is
    // built from the group size, for example connectorsAvailableHeaderText(3) when three
    // connectors are free.
    val listItems = LinkedHashMap<String, List<ConnectorDetailViewData>>().apply {
        if (connectorsAvailable.isNotEmpty()) {
            this[connectorsAvailableHeaderText(connectorsAvailable.size)] = connectorsAvailable
        }
        if (connectorsInUse.isNotEmpty()) {
            this[connectorsInUseHeaderText()] = connectorsInUse
        }
        if (connectorsUnknown.isNotEmpty()) {
            this[connectorsUnknownHeaderText()] = connectorsUnknown
        }
        if (connectorsFaulty.isNotEmpty()) {
            this[connectorsFaultyHeaderText()] = connectorsFaulty
        }
    }

    // Remembered so the scroll position survives recomposition when any of the collected flows
    // emits.
    val listState = rememberLazyListState()
    VolvoScaffold(
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier.wrapContentHeight(),
                state = listState,
                contentPadding = paddingValues,
            ) {
                if (isHeaderItemEnabledForSmartStartStop) {
                    item {
                        ChargingMethodsView(modifier = Modifier, viewData = viewData)
                    }
                }

                item {
                    StationDetailInformationView(
                        stationDetailsState = viewData,
                        orchestrator = orchestrator,
                    )
                }

                // Each map entry becomes one header text item followed by one row item per
                // connector in that group.
                listItems.forEach { (headerText, chargerDetailsList) ->
                    item {
                        volvoText(
                            modifier = Modifier
                                .padding(
                                    top = VolvoTheme.spacing().headerTopPadding(),
                                    bottom = VolvoTheme.spacing().headerBottomPadding(),
                                )
                                .fillMaxWidth(),
                            text = headerText,
                            textStyle = TextStyles.toTextStyle(VolvoTheme.typography().sectionHeader()),
                            foregroundColor = VolvoTheme.colors().text().secondary(),
                        )
                    }
                    // A divider is drawn above every row, including the first row under a header.
                    items(items = chargerDetailsList) { item ->
                        Divider(
                            modifier = Modifier,
                            color = VolvoTheme.colors().divider().standard(),
                        )
                        // Faulty rows are recognised only by comparing the header key with the
                        // faulty header string. A match draws the row at ContentAlpha.disabled,
                        // and every other group stays fully opaque.
                        val alpha = if (headerText == connectorsFaultyHeaderText()) {
                            ContentAlpha.disabled
                        } else {
                            1f
                        }

                        // The row receives a handler only when shouldHandleClick agrees. The safe
                        // call inside the lambda is still needed because the callback's type stays
                        // nullable even after that check.
                        ConnectorDetailsRowView(
                            modifier = Modifier.alpha(alpha = alpha),
                            connectorDetailViewData = item,
                            eligibilityState = fenriTixEligibilityState,
                            onClick = if (
                                shouldHandleClick(
                                    connectorTypeHeaderName = headerText,
                                    listItems = chargerDetailsList,
                                    onClickNullablePlaceholder = onAvailableConnectorClick,
                                    connectorDetailViewData = item,
                                    region = region,
                                )
                            ) {
                                { onAvailableConnectorClick?.invoke(item) }
                            } else {
                                // A null onClick leaves the row without a click action.
                                null
                            },
                            region = region,
                        )
                    }
                }

                // Adds an empty full-width spacer as the last item only while this flag is true.
                if (isFooterItemEnabledForSmartStartStop) {
                    item {
                        Spacer(modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        },
    )
}

/**
 * Entry point for the section. Everything it shows comes from StationDetailsState flows, and user
 * actions go to the orchestrator.
 */
@Composable
fun ConnectorsSectionView(
    viewData: StationDetailsState,
    orchestrator: StationDetailsView,
) {
    Box(modifier = Modifier) {
        // When click handling is disabled the callback is null, and shouldHandleClick then returns
        // false for every row.
        val isConnectorClickEnabled by viewData.isConnectorClickEnabled().collectAsState()
        ConnectorsList(
            viewData = viewData,
            orchestrator = orchestrator,
            onAvailableConnectorClick = if (isConnectorClickEnabled) {
                { connector ->
                    viewData.location().value?.let {
                        // Runs only if a location value is present at click time. With a null
                        // location the click is silently ignored.
                        orchestrator.onConnectorClick(
                            evsLocation = it,
                            connectorDetailViewData = connector,
                        )
                    }
                }
            } else {
                null
            },
            fenriTixEligibilityState = viewData.eligibilityState().collectAsState().value,
            connectorsAvailable = viewData.connectorsAvailable().collectAsState().value,
            connectorsInUse = viewData.connectorsInUse().collectAsState().value,
            connectorsFaulty = viewData.connectorsFaulty().collectAsState().value,
            connectorsUnknown = viewData.connectorsUnknown().collectAsState().value,
            region = viewData.region().collectAsState().value,
        )

        val isChargingSessionActive by viewData.isChargingSessionActive().collectAsState()
        val isActivationInProgress by viewData.isActivationInProgress().collectAsState()
        val isSmartStartStopSupported by viewData.isSmartStartStopSupported().collectAsState()
        val isStationUnavailable by viewData.isStationUnavailable().collectAsState()
        // isSmartStartStopSupported is tested with != true, so a null value counts the same as
        // false.
        val showActivationBanner by viewData.showActivationBanner().collectAsState()
        // The activation banner is shown when none of the blocking states is set, or when it is explicitly requested.
        if (isSmartStartStopSupported != true &&
            !isActivationInProgress &&
            !isChargingSessionActive &&
            !isStationUnavailable ||
            showActivationBanner
        ) {
            // Because && binds tighter than ||, the banner appears either when all four blocking
            // checks pass or when showActivationBanner alone is true. For example, an active
            // session with showActivationBanner true still shows it. The background runs from
            // fully transparent to the primary background colour, so the list stays visible
            // beneath the top of the box.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        listOf(
                            VolvoTheme.colors().background().primary().copy(alpha = 0f),
                            VolvoTheme.colors().background().primary(),
                        ),
                    ),
                )) {
                // Drawn after the list inside the same Box, so it sits above the list content at
                // the bottom centre.
                ShowFenriTixActivationBanner(
                    stationDetailsState = viewData,
                    orchestrator = orchestrator,
                    modifier = Modifier.align(Alignment.BottomCenter),
                )
            }
        }
    }
}

/**
 * Decides whether a row may be clicked. The available group is matched by rebuilding its header
 * from the group size, which works because listItems is the group's own list. The unknown group
 * qualifies only in NorthAmerica and AsiaOthers. A non-null callback is always required.
 * AsiaOthers skips the per-connector isClickable check: an unknown connector there is clickable
 * even when isClickable is false. In NorthAmerica that same connector would not be clickable, and
 * in any other region unknown connectors never are.
 */
@Composable
private fun shouldHandleClick(
    connectorTypeHeaderName: String,
    listItems: List<ConnectorDetailViewData>,
    onClickNullablePlaceholder: ((ConnectorDetailViewData) -> Unit)?,
    connectorDetailViewData: ConnectorDetailViewData,
    region: Region,
): Boolean {
    // The && inside the parentheses binds before ||. The condition therefore reads: available
    // header, or (a matching region and the unknown header).
    val baseCondition = connectorTypeHeaderName == connectorsAvailableHeaderText(listItems.size) ||
        (region == Region.NorthAmerica || region == Region.AsiaOthers) && connectorTypeHeaderName == connectorsUnknownHeaderText()
    val isClickable = connectorDetailViewData.isClickable()

    return if (region == Region.AsiaOthers) {
        baseCondition && onClickNullablePlaceholder != null
    } else {
        baseCondition && onClickNullablePlaceholder != null && isClickable
    }
}
