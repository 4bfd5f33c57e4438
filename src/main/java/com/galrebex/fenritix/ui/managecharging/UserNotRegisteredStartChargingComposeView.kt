/*
 * Renders the start-charging screen as Compose UI driven by StartChargingViewData state flows, and
 * sends user actions back to the StartChargingViewOrchestrator. While a charging session is active
 * it shows the plug-in view with a cancel action. Otherwise it shows the station and connector
 * sections, a start button when the connector has an app jump URL, and a confirmation dialog whose
 * confirm action opens that URL.
 */
package com.galrebex.fenritix.ui.managecharging

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.fenritix.ui.chargingstationdetails.ShowAlertDialog
import com.galrebex.fenritix.ui.chargingstationdetails.dividerColor
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailView
import com.galrebex.fenritix.ui.connectordetail.ConnectorDetailViewData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources.Dimens
import app.resources2.StringResourceIds
import app.theme.bold
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Shared section header style: a bold caption in the secondary text colour, inset from the start
 * edge, with medium spacing on top and small spacing below.
 */
@Composable
private fun SectionHeaderView(text: String) {
    volvoText(
        text = text,
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacings.large,
                top = VolvoTheme.spacings.medium,
                bottom = VolvoTheme.spacings.small
            )
            .fillMaxWidth(),
        style = VolvoTheme.typography.caption.bold(),
        color = VolvoTheme.colors.text.secondary
    )
}


/**
 * The connector section is a header, an inset divider, then the connector details, tagged
 * CONNECTOR_VIEW so tests can locate it.
 */
@Composable
private fun ConnectorSectionView(
    connector: ConnectorDetailViewData
) {
    SectionHeaderView(
        text = stringResource(StringResourceIds.fenriTix_confirmation_subtitle_connector)
    )
    Divider(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacings.large),
        color = VolvoTheme.colors.dividerColor,
        thickness = dimensionResource(Dimens.divider_height)
    )
    ConnectorDetailView(
        modifier = Modifier
            .withTestTagAsResourceId(CONNECTOR_VIEW),

        detailViewData = connector,
    )
}

@Composable
fun UserNotRegisteredStartChargingComposeView(
    orchestrator: StartChargingViewOrchestrator,
    viewData: StartChargingContract.StartChargingViewData
) {
    // isChargingSessionActive picks the branch: true shows the plug-in view and false shows the
    // pre-start layout. Any new emission recomposes the screen and swaps between them.
    val isRegistered by viewData.isChargingSessionActive.collectAsState()
    if (isRegistered) {
        // If the station or its name is null, the view still renders, with a blank station name
        // instead of being skipped.
        val chargingStation = viewData.chargingStation.collectAsState().value
        PluginCarComposeView(
            stationName = chargingStation?.name ?: "",
            cancelEnabled = viewData.loading.collectAsState().value,
            onCancelClick = {
                orchestrator.onCancelChargingClick()
            }
        )
    } else {
        Column(
            modifier = Modifier
                .padding(top = VolvoTheme.spacings.small)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The station and connector sections are each drawn only while their flow holds a
            // non-null value.
            viewData.chargingStation.collectAsState().value?.let {
                ChargingStationSectionView(it)
            }
            // weight(1F, fill = true) gives the connector section all the leftover height, which
            // pushes the start button to the bottom of the outer column.
            Column(
                modifier = Modifier
                    .weight(1F, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                viewData.connectorDetail.collectAsState().value?.let {
                    ConnectorSectionView(connector = it)
                }
            }

            // The connector is collected again as a delegate so the same value serves both the
            // button check and the confirm callback below.
            val connector by viewData.connectorDetail.collectAsState()
            // The button appears only for a non-null, non-empty appJumpUrl; a null or "" URL hides
            // it. Tapping it only raises the confirmation dialog and does not open anything yet.
            if (connector?.appJumpUrl.isNullOrEmpty().not()) {
                val description = stringResource(id = StringResourceIds.fenriTix_session_btn_start)
                volvoPrimaryButton(
                    modifier = Modifier
                        .withTestTagAsResourceId(START_CHARGING),
                    text = description,
                    onClick = { orchestrator.setConfirmationVisible(true) }
                )
            }

            // The dialog's visibility is driven by view data. That is why both dismissing and
            // confirming go through setConfirmationVisible(false) rather than local state.
            // The contract carries the confirmation flag as isUserRegistered (the mapper feeds it
            // from setBottomBarVisible, which setConfirmationVisible sets).
            val showConfirmation by viewData.isUserRegistered.collectAsState()
            if (showConfirmation) {
                // Both dialog buttons first hide the dialog through the orchestrator. Confirm then
                // opens the connector's URL, and skips that call if the URL is null at that point.
                ShowAlertDialog(
                    description = goToSupplierAlertText,
                    actionBtnLabel = agreeText,
                    onCancel = { orchestrator.setConfirmationVisible(false) },
                    onConfirm = {
                        orchestrator.setConfirmationVisible(false)
                        connector?.appJumpUrl?.let { orchestrator.openAppUrl(it) }
                    }
                )
            }
        }
    }
}

/**
 * These test tags are applied through withTestTagAsResourceId to the start button and the
 * connector section.
 */
private const val START_CHARGING = "START_CHARGING"
private const val CONNECTOR_VIEW = "CONNECTOR_VIEW"
