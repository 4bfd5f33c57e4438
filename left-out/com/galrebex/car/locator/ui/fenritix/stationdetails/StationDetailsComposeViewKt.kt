/*
 * Builds the bottom-sheet content for a charging station: an optional banner, a handle image, a
 * station header, and a scrollable list of connectors grouped into sections with an action-button
 * overlay. StationDetailsComposeView draws the top part from the station held in
 * viewData.evsLocation and adds ConnectorsListView below it in every case. ConnectorsListView
 * collects the flows of CarLocatorViewData.ViewData and decides whether connectors get a charge
 * callback. It then passes the lists to ConnectorsSectionView, which lays them out in a
 * LazyColumn. Whether each connector row reacts to clicks is decided by shouldHandleClick from the
 * section header, the region and the connector's availability, and clicks end in the
 * orchestrator's onConnectorClicked.
 */
package com.galrebex.car.locator.ui.fenritix.stationdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.AccessRestriction
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsAvailableHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsOtherHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsUnavailableHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.connectorsUnknownHeaderText
import com.galrebex.fenritix.ui.chargingstationdetails.stationData
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.datadisplay.imagecontainer.ImageSource

import app.ui.text2.VolvoText as AppText
import resources.Drawables
import stationactions.StationActionButtons
import app.theme.emphasized
import theme.AppTheme

/**
 * Root of the station sheet. The height parameter is used only to cap the sheet at 80 percent of
 * it, converted with dp.
 */
@Composable
public fun StationDetailsComposeView(
    orchestrator: CarLocatorOrchestrator,
    viewData: CarLocatorViewData.ViewData,
    height: Float,
) {
    // The sheet sizes to its content between the theme's minimum height and 0.8 times height; for
    // example, a height of 900 gives a cap of 720 dp.
    Column(
        Modifier
            .testTag("stationDetailsComposeView")
            .background(AppTheme.colors.background.surface.base)
            .fillMaxWidth()
            .heightIn(min = AppTheme.spacing.sheetMinHeight, max = (0.8f * height).dp),
    ) {
        // Everything up to the connector list depends on the station, so while evsLocation is null
        // only the connector list is drawn.
        val evsLocation by viewData.evsLocation.collectAsState()
        evsLocation?.let {
            val isNorthAmerica = viewData.region.value == Region.NorthAmerica
            val hasAccessRestriction = it.accessRestriction != AccessRestriction.NONE
            val unknownConnectorsEmpty = viewData.unknownConnectors.collectAsState().value.isEmpty()
            val hasOperatorPartner = it.operatorPartner != OperatorPartner.NONE
            val isOperatorHidden by viewData.isOperatorHidden.collectAsState()
            // Access restriction applies only in NorthAmerica. There, either a restriction other
            // than NONE or any unknown connector sets it; for example, a North American station
            // with NONE and two unknown connectors counts as restricted.
            val isAccessRestricted = isNorthAmerica && (hasAccessRestriction || !unknownConnectorsEmpty)
            // The two banners never show together: the restriction banner wins, and the partner
            // discount banner needs a partner other than NONE and an operator that is not hidden.
            if (isAccessRestricted) {
                AccessRestrictionsBannerView()
            } else if (hasOperatorPartner && !isOperatorHidden) {
                PartnerDiscountBannerView()
            }
            // Drag handle image, centered across the full width, with no content description.
            AppImage(
                ImageSource.FromPainter(painterResource(Drawables.ic_bottomsheet_handler)),
                null,
                Modifier
                    .padding(top = AppTheme.spacing.spacingL, bottom = AppTheme.spacing.spacingM)
                    .fillMaxWidth(),
                Alignment.Center,
            )
            // The header gets the same isAccessRestricted value that chose the banner, so banner
            // and header agree.
            StationDetailsHeaderView(
                Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                stationData(it),
                isAccessRestricted,
                orchestrator,
                viewData,
            )
        }
        // Placed outside the evsLocation check, so the connector sections are composed even when
        // no station is set.
        ConnectorsListView(viewData, orchestrator)
    }
}

/**
 * Stacks the connector sections and, over them, a gradient overlay holding the station action
 * buttons, both in one ConstraintLayout.
 */
@Composable
internal fun ConnectorsListView(
    viewData: CarLocatorViewData.ViewData,
    orchestrator: CarLocatorOrchestrator,
) {
    ConstraintLayout {
        val overlayRef = createRef()
        val shouldShowChargeButton by viewData.shouldShowChargeButton.collectAsState()
        // Connectors get a click callback only while the charge button should show. Otherwise null
        // is passed down, which makes shouldHandleClick return false for every connector.
        val onChargeButtonClick = if (shouldShowChargeButton) { connector: ConnectorDetailViewData ->
            viewData.evsLocation.value?.let {
                orchestrator.onConnectorClicked(it, connector)
            }
        } else null

        // Each list and state is collected here, so a change to any of them recomposes the section
        // with fresh values.
        ConnectorsSectionView(
            viewData = viewData,
            orchestrator = orchestrator,
            eligibilityState = viewData.fenriTixEligibilityState.collectAsState().value,
            availableConnectors = viewData.availableConnectors.collectAsState().value,
            unavailableConnectors = viewData.unavailableConnectors.collectAsState().value,
            otherConnectors = viewData.otherConnectors.collectAsState().value,
            unknownConnectors = viewData.unknownConnectors.collectAsState().value,
            onChargeButtonClick = onChargeButtonClick,
            region = viewData.region.collectAsState().value,
        )

        val isChargingMethodsLoading by viewData.isChargingMethodsLoading.collectAsState()
        val isLastChargedDateLoading by viewData.isLastChargedDateLoading.collectAsState()
        val isGetDirectionsLoading by viewData.isGetDirectionsLoading.collectAsState()
        val isOperatorHidden by viewData.isOperatorHidden.collectAsState()

        // The overlay is shown only while none of these flags is set
        if (isGetDirectionsLoading != true && !isLastChargedDateLoading && !isChargingMethodsLoading && !isOperatorHidden) {
            Box(
                Modifier
                    .constrainAs(overlayRef) {
                        // Linking all four edges to the parent with fillToConstraints makes the
                        // overlay cover the whole layout area. It is declared after the list, so
                        // it draws on top of it.
                        height = Dimension.fillToConstraints
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .background(
                        Brush.linearGradient(
                            listOf(
                                AppTheme.colors.background.surface.base.copy(alpha = 0f),
                                AppTheme.colors.background.surface.base,
                            ),
                        ),
                    ),
            ) {
                // The buttons are aligned to the bottom center of the overlay.
                StationActionButtons(
                    viewData,
                    orchestrator,
                    Modifier.align(Alignment.BottomCenter),
                    false,
                )
            }
        }
    }
}

/**
 * Turns the four connector lists into titled sections of a lazy list, with a station information
 * item first when that flag is set. It also decides, for each connector, its dimming and its click
 * handler.
 */
@Composable
private fun ConnectorsSectionView(
    viewData: CarLocatorViewData.ViewData,
    orchestrator: CarLocatorOrchestrator,
    availableConnectors: List<ConnectorDetailViewData>,
    unavailableConnectors: List<ConnectorDetailViewData>,
    otherConnectors: List<ConnectorDetailViewData>,
    unknownConnectors: List<ConnectorDetailViewData>,
    eligibilityState: FenriTixEligibilityState,
    onChargeButtonClick: ((connectorDetailViewData: ConnectorDetailViewData) -> Unit)?,
    region: Region,
) {
    // Holds the isStationInformationVisible flag; it only gates the information item at the top of
    // the list.
    val stationCoordinates by viewData.isStationInformationVisible.collectAsState()

    // mutableMapOf keeps insertion order, so sections appear as available, unavailable, unknown,
    // then other, and an empty list gets no section. Keys are header strings, so two sections with
    // equal header text would collapse into the later one. The map is rebuilt on every
    // recomposition.
    val connectorsMap = mutableMapOf<String, List<ConnectorDetailViewData>>().apply {
        // Add available connectors if not empty
        if (availableConnectors.isNotEmpty()) {
            // The available header embeds the count; for example, three connectors give
            // connectorsAvailableHeaderText(3). shouldHandleClick rebuilds the same text from
            // connectors.size to recognise this section.
            put(
                connectorsAvailableHeaderText(availableConnectors.size),
                availableConnectors,
            )
        }
        // Add unavailable connectors if not empty
        if (unavailableConnectors.isNotEmpty()) {
            put(connectorsUnavailableHeaderText(), unavailableConnectors)
        }
        // Add unknown connectors if not empty
        if (unknownConnectors.isNotEmpty()) {
            put(connectorsUnknownHeaderText(), unknownConnectors)
        }
        // Add other connectors if not empty
        if (otherConnectors.isNotEmpty()) {
            put(connectorsOtherHeaderText(), otherConnectors)
        }
    }
    // Keeps the scroll position across recompositions.
    val state: LazyListState = rememberLazyListState()
    AppScaffold { innerPadding ->
        LazyColumn(
            modifier = Modifier.wrapContentHeight(),
            state = state,
            contentPadding = innerPadding,
        ) {
            if (stationCoordinates) {
                item {
                    StationDetailInformationView(viewData, orchestrator)
                }
            }
            // Each section adds one header item followed by one item per connector.
            connectorsMap.forEach { (header, connectors) ->
                item {
                    val headerStyle = emphasized(AppTheme.typography.label)
                    val headerColor = AppTheme.colors.text.secondary
                    AppText(
                        Modifier
                            .padding(
                                start = AppTheme.spacing.spacingMargin,
                                top = AppTheme.spacing.spacingXl,
                                end = AppTheme.spacing.spacingMargin,
                                bottom = AppTheme.spacing.spacingS,
                            )
                            .fillMaxWidth(),
                        header,
                        headerColor,
                        headerStyle,
                    )
                }
                // Every connector row starts with a divider inset by the horizontal margin.
                items(connectors) { connector ->
                    Divider(
                        Modifier.padding(start = AppTheme.spacing.spacingMargin, end = AppTheme.spacing.spacingMargin),
                        AppTheme.colors.border.subtle,
                    )
                    // The other section is recognised by comparing header text and is drawn at
                    // ContentAlpha.disabled; rows in all other sections stay fully opaque.
                    val connectorAlpha = if (header == connectorsOtherHeaderText()) {
                        ContentAlpha.disabled
                    } else {
                        1.0f
                    }
                    val connectorItemModifier = Modifier
                        .alpha(connectorAlpha)
                        .padding(start = AppTheme.spacing.spacingMargin, end = AppTheme.spacing.spacingMargin)

                    // A null handler is passed when the row should not react. Otherwise a click
                    // forwards this connector to onChargeButtonClick.
                    val onConnectorClick = if (shouldHandleClick(header, connectors, onChargeButtonClick, connector, region)) {
                        { onChargeButtonClick?.invoke(connector) }
                    } else {
                        null
                    }
                    ConnectorItem(connectorItemModifier, connector, eligibilityState, onConnectorClick, region)
                }
            }
        }
    }
}

/**
 * Matches the section by header text, so the result depends on the header functions returning the
 * same strings that were used as keys in connectorsMap.
 */
@Composable
private fun shouldHandleClick(
    header: String,
    connectors: List<ConnectorDetailViewData>,
    onChargeButtonClick: ((connectorDetailViewData: ConnectorDetailViewData) -> Unit)?,
    connector: ConnectorDetailViewData,
    region: Region,
): Boolean {
    // The available section is clickable in every region; the unknown section is clickable only in
    // NorthAmerica and AsiaOthers.
    val isClickableSection = header == connectorsAvailableHeaderText(connectors.size) ||
        (
            (region == Region.NorthAmerica || region == Region.AsiaOthers) &&
                header == connectorsUnknownHeaderText()
            )
    val isAvailable = connector.isAvailable
    // In AsiaOthers the connector's own availability is not required
    return if (region == Region.AsiaOthers) {
        // For example, an unknown-section connector with isAvailable false is clickable in
        // AsiaOthers when a callback exists, but not in NorthAmerica.
        isClickableSection && onChargeButtonClick != null
    } else {
        // Outside AsiaOthers all three conditions must hold, so a connector with isAvailable false
        // is never clickable there, even in a clickable section.
        isClickableSection && onChargeButtonClick != null && isAvailable
    }
}
