/*
 * Renders the public charging entry card and its two stop dialogs from the flows in
 * EntryView.State. showEntryView collects the session, the charge status, the setup flags and the
 * dialog flags. It draws each dialog whose flag is true and then picks at most one card: stopping,
 * ongoing session or setup. Dialog buttons and card buttons only call FenriTixEntryView methods,
 * and the cards hold no state of their own.
 */
package com.galrebex.car.charge.fenritix.ui.entry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.volvoappui.banner.CardBannerView
import dialog.VolvoDialog
import resources.StringResources.stringResource
import theme.AppTheme

/**
 * The public charging card of the charge screen: the current session while one runs (with the
 * stop dialogs), otherwise the setup card while the user can still start or continue setup.
 */
internal object EntryFenriTixComposeView {

    @Composable
    fun showEntryView(state: EntryView.State, orchestrator: FenriTixEntryView) {
        val session by state.chargingSession.collectAsState()
        val chargeStatus by state.chargeStatus.collectAsState()
        val canStartSetup by state.canStartSetup.collectAsState()
        val eligibilityState by state.eligibilityState.collectAsState()
        val showStopDialog by state.showDialog.collectAsState()
        val showStopErrorDialog by state.secondDialogShown.collectAsState()

        // The two dialogs are separate ifs, so both are drawn when both flags are true. In this
        // dialog, the cancel button and an outside dismiss both call loadChargingStatus.
        if (showStopDialog) {
            VolvoDialog(
                title = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cta),
                message = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_title),
                actionButtonText = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cta),
                onAction = orchestrator::onStopChargingConfirmed,
                secondaryActionText = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cancel),
                onSecondaryAction = orchestrator::loadChargingStatus,
                onDismiss = orchestrator::loadChargingStatus,
            )
        }
        // dismissible = false means this dialog has no onDismiss, so only its retry and cancel
        // buttons act on it.
        if (showStopErrorDialog) {
            VolvoDialog(
                title = stringResource(StringResourceIds.fenriTix_remote_stop_error_title),
                message = stringResource(StringResourceIds.fenriTix_remote_stop_error_desc),
                actionButtonText = stringResource(StringResourceIds.fenriTix_remote_stop_error_retry),
                onAction = orchestrator::onRetryClickUnableToStopChargeAlertDialog,
                secondaryActionText = stringResource(StringResourceIds.fenriTix_remote_stop_error_cancel),
                onSecondaryAction = orchestrator::loadChargingStatus,
                dismissible = false,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.itemSpacing),
        ) {
            // session is a delegated property, so it cannot be smart-cast. The local copy lets the
            // branches below use current as non-null.
            val current = session
            // Order matters here. A WAITING_TO_STOP session gets the stopping card before
            // isActiveSession is tried. With no matching session and canStartSetup false, no card
            // is drawn.
            when {
                current != null && current.sessionStatus == SessionStatus.WAITING_TO_STOP ->
                    StoppingSessionCard()
                current != null && current.sessionStatus.isActiveSession() ->
                    OngoingSessionCard(current, chargeStatus, orchestrator)
                canStartSetup -> {
                    // These flows are collected only inside this branch, so they are read only
                    // while the setup card shows.
                    val title by state.cardTitle.collectAsState()
                    val description by state.cardDescription.collectAsState()
                    val buttonText by state.setupButtonText.collectAsState()
                    // The action passes the eligibility state read in this composition to
                    // updateEligibility.
                    CardBannerView(
                        modifier = Modifier.withTestTagAsResourceId("fenriTixSetupCard"),
                        showDismissButton = false,
                        onDismissed = {},
                        title = stringResource(title),
                        text = stringResource(description),
                        actionButtonText = stringResource(buttonText),
                        onActionButtonClicked = { orchestrator.updateEligibility(eligibilityState) },
                    )
                }
            }
        }
    }

    @Composable
    private fun OngoingSessionCard(
        session: ChargingSession,
        chargeStatus: ViewChargeStatus?,
        orchestrator: FenriTixEntryView,
    ) {
        // level is null when the charge status, its level or the level's value is null. The card
        // then leaves out the percentage.
        val level = chargeStatus?.level?.value
        // A CREATED or WAITING_TO_START session shows the card in its loading state.
        val starting = session.sessionStatus == SessionStatus.CREATED ||
            session.sessionStatus == SessionStatus.WAITING_TO_START
        // The subtitle and the level are joined with a space, so level 80 gives the subtitle
        // followed by "80 %". The button passes the level as a fraction, 80 becoming 0.8f, or 0f
        // when the level is unknown. The title is empty when the charger or its station name is
        // null.
        CardBannerView(
            modifier = Modifier.withTestTagAsResourceId("OngoingChargingSessionCardView"),
            showDismissButton = false,
            onDismissed = {},
            title = session.charger?.chargingStationName.orEmpty(),
            text = listOfNotNull(
                stringResource(StringResourceIds.fenriTix_remote_ongoing_card_subtitle),
                level?.let { "$it %" },
            ).joinToString(" "),
            actionButtonText = stringResource(StringResourceIds.fenriTix_session_btn_stop),
            isLoading = starting,
            onActionButtonClicked = { orchestrator.updateBatteryStatus((level ?: 0) / 100f) },
        )
    }

    /**
     * The card is always loading and its action does nothing, so it changes only when the session
     * status changes.
     */
    @Composable
    private fun StoppingSessionCard() {
        CardBannerView(
            modifier = Modifier.withTestTagAsResourceId("waitingToStopChargingSessionCardView"),
            showDismissButton = false,
            onDismissed = {},
            title = stringResource(StringResourceIds.fenriTix_remote_stop_card_title),
            text = stringResource(StringResourceIds.fenriTix_remote_stop_card_desc),
            actionButtonText = stringResource(StringResourceIds.fenriTix_session_btn_stop),
            isLoading = true,
            onActionButtonClicked = {},
        )
    }
}
