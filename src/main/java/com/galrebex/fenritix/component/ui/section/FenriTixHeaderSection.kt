/*
 * Draws a header section for charging from state flows supplied by a state source, and sends every
 * user action to an orchestrator as a method call. The top-level composable collects the flows,
 * may place up to three modal dialogs, and then picks one body: a current-session view, a
 * finished-session card, or a debt alert followed by an activation banner. The banner path splits
 * between a card built from labels and a card picked from the eligibility state in
 * ShowBannerCardView. Nothing is held locally, so each recomposition reflects the latest flow
 * values and every change must come through the state source.
 */
package com.galrebex.fenritix.component.ui.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoButton
import com.galrebex.fenritix.component.ui.debtalert.FenriTixDebtAlertComponent
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.ui.chargingsessions.AutoReSizeInfoText
import com.galrebex.fenritix.ui.chargingsessions.formatCost
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress
import com.galrebex.fenritix.ui.chargingsessions.getDurationText
import com.galrebex.volvoappui.banner.CardBannerView
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import androidx.compose.ui.platform.testTag
import dialog.VolvoDialog
import app.theme.DlsSpacing
import app.theme.bold
import icon.VolvoIcon
import app.icons.getX24
import fenritix.label.LanveZoLabels
import resources.R
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import iconset.IconSet

@Composable
fun FenriTixHeaderSectionComposeView(
    modifier: Modifier = Modifier,
    orchestrator: HeaderSectionView,
    viewData: HeaderSectionContract.HeaderSectionStateSource,
) {
    // Each flow is collected as Compose state, so any new emission recomposes this function.
    // Nullable Booleans are tested with == true further down, so a null value acts as false.
    val isHeaderVisible by viewData.isFenriTixSupported.collectAsState()
    val isLanveZo by viewData.isLanveZoEnabled.collectAsState()
    // The paymentState value is what reaches the labels-driven banner. A null value is replaced
    // there by a default LanveZoLabels().
    val lanveZoLabels by viewData.paymentState.collectAsState()
    val isCollapsed by viewData.isInvoiceRequired.collectAsState()
    // The value read from stoppedSession is the one tested for an active status in the body
    // selection below.
    val activeSession by viewData.stoppedSession.collectAsState()
    val hasFinishedSession by viewData.hasFinishedSession.collectAsState()
    val finishedSession by viewData.chargingSessionState.collectAsState()
    val vin by viewData.vinFlow.collectAsState()
    val isRemoteErrorVisible by viewData.isStopFailedDialogVisible.collectAsState()

    // The stop-failed dialog: Retry stops again (showError), Cancel and a dismiss request close it
    // (showLanveZoSetup).
    // Tapping outside is turned off, so the dialog only closes through one of these callbacks.
    if (isRemoteErrorVisible) {
        // The full-size Box with centered content places this dialog in the middle of the
        // section's available space.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            VolvoDialog(
                title = stringResource(R.string.fenriTix_remote_stop_error_title),
                message = stringResource(R.string.fenriTix_remote_stop_error_desc),
                actionButtonText = stringResource(R.string.fenriTix_remote_confirm_error_retry),
                actionContentDescription = "retry",
                secondaryActionText = stringResource(R.string.fenriTix_remote_confirm_error_cancel),
                onAction = {
                    orchestrator.showError()
                },
                onSecondaryAction = {
                    orchestrator.showLanveZoSetup()
                },
                onDismiss = {
                    orchestrator.showLanveZoSetup()
                },
                dismissible = false
            )
        }
    }

    // This dialog passes no dismissible argument, so it keeps the component default. Its primary
    // action calls resetSession, while Cancel and a dismiss request both call showCancelled.
    val isOngoingStopVisible by viewData.isLoading.collectAsState()
    if (isOngoingStopVisible == true) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            VolvoDialog(
                title = stringResource(R.string.fenriTix_remote_ongoing_stop_cta),
                message = stringResource(R.string.fenriTix_remote_ongoing_stop_title),
                actionButtonText = stringResource(R.string.fenriTix_remote_ongoing_stop_cta),
                secondaryActionText = stringResource(R.string.fenriTix_remote_confirm_error_cancel),
                onAction = {
                    orchestrator.resetSession()
                },
                onSecondaryAction = {
                    orchestrator.showCancelled()
                },
                onDismiss = {
                    orchestrator.showCancelled()
                }
            )
        }
    }

    // Unlike the two dialogs above, this one is not wrapped in a centering Box. Retry calls
    // showDisclaimer, Cancel and dismiss call dismissDialog, and tapping outside is turned off.
    val isConfirmErrorVisible by viewData.isErrorShown.collectAsState()
    if (isConfirmErrorVisible == true) {
        VolvoDialog(
            title = stringResource(R.string.fenriTix_remote_confirm_error_title),
            message = stringResource(R.string.fenriTix_remote_confirm_error_desc),
            actionButtonText = stringResource(R.string.fenriTix_remote_confirm_error_retry),
            actionContentDescription = "retry",
            secondaryActionText = stringResource(R.string.fenriTix_remote_confirm_error_cancel),
            onAction = {
                orchestrator.showDisclaimer()
            },
            onSecondaryAction = {
                orchestrator.dismissDialog()
            },
            onDismiss = {
                orchestrator.dismissDialog()
            },
            dismissible = false
        )
    }

    // The dialogs above do not depend on this flag. They can still appear when header support is
    // false or null, even though no body is drawn then.
    if (isHeaderVisible == true) {
        // The branch order sets priority: an active session wins over a finished one, and the
        // banner area appears only when neither applies. For example, an active-status session
        // together with hasFinishedSession true shows only the current-session view.
        if (activeSession?.sessionStatus?.isActiveSession() == true) {
            ShowCurrentChargingSessionView(activeSession, viewData, orchestrator)
        } else if (hasFinishedSession) {
            // If hasFinishedSession is true but chargingSessionState is null, this branch draws
            // nothing and does not fall back to the banner area.
            finishedSession?.let {
                ShowFinishedSessionView(it, viewData, orchestrator)
            }
        } else {
            // The debt alert is drawn only after a VIN has been emitted. It then sits above
            // whichever banner follows.
            vin?.let {
                FenriTixDebtAlertComponent(vin = it)
            }
            if (isLanveZo == true) {
                ShowPlugAnChargeActivationBanner(
                    lanveZoLabels ?: LanveZoLabels(),
                    orchestrator,
                    Modifier.padding(top = VolvoTheme.spacing.large, bottom = VolvoTheme.spacing.medium)
                )
            } else {
                // isSecondary is false only when isInvoiceRequired is exactly true. A false or
                // null value both give a secondary banner.
                ShowFenriTixActivationBanner(
                    viewData = viewData,
                    orchestrator = orchestrator,
                    modifier = Modifier.padding(top = VolvoTheme.spacing.large, bottom = VolvoTheme.spacing.medium),
                    isSecondary = isCollapsed != true,
                )
            }
        }
    }
}

/**
 * Displays a view when a charging session is finished
 */
@Composable
private fun ShowFinishedSessionView(
    session: ChargingSession,
    viewData: HeaderSectionContract.HeaderSectionStateSource,
    orchestrator: HeaderSectionView
) {
    // The card stacks its content in a Box, so the close icon declared after the column is drawn
    // on top of it.
    Card(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.large).fillMaxWidth(),
        shape = RoundedCornerShape(size = VolvoTheme.spacing.xSmall),
        backgroundColor = VolvoTheme.colors.background.secondary,
        elevation = 8.dp
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier.padding(VolvoTheme.spacing.regular), horizontalAlignment = Alignment.Start) {
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.small),
                    text = stringResource(R.string.fenriTix_remote_completed_card_title),
                    color = VolvoTheme.colors.content.primary,
                    style = VolvoTheme.typography.caption
                )
                // A missing charger or station name yields an empty text, so the row is still laid
                // out with its padding.
                val chargerName = session.charger?.chargingStationName ?: ""
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.xSmall),
                    text = chargerName,
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.body.bold()
                )
                // The address follows the same fallback: with no charger, an empty line is drawn.
                val address = session.charger?.formatStationAddress() ?: ""
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.medium),
                    text = address,
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.body
                )
                val isDebtStatus = session.balanceStatus == BalanceStatus.DEBT
                // The two columns form a label/value table. Each right-hand value sits beside the
                // left-hand label in the same position. The duration and debt rows use the same
                // conditions in both columns so the rows stay aligned.
                Row(modifier = Modifier.padding(top = DlsSpacing.space12)) {
                    // When the formatted duration is blank, both the duration label and its value
                    // are left out.
                    val duration = session.durationInSeconds.getDurationText()
                    Column {
                        VolvoText(
                            text = stringResource(R.string.fenriTix_history_date_time_label),
                            style = VolvoTheme.typography.caption,
                            textAlign = TextAlign.Start
                        )
                        VolvoText(
                            text = stringResource(R.string.fenriTix_history_cost_label),
                            style = VolvoTheme.typography.caption,
                            textAlign = TextAlign.Start
                        )
                        if (duration.isNotBlank()) {
                            VolvoText(
                                text = stringResource(R.string.fenriTix_history_duration_label),
                                style = VolvoTheme.typography.caption,
                                textAlign = TextAlign.Start
                            )
                        }
                        if (isDebtStatus) {
                            VolvoText(
                                text = stringResource(R.string.fenriTix_history_debt_status),
                                style = VolvoTheme.typography.caption,
                                textAlign = TextAlign.Start
                            )
                        }
                    }
                    Column(modifier = Modifier.padding(start = DlsSpacing.space12)) {
                        // The start time is shown as stored, while the price goes through
                        // formatCost before display.
                        AutoReSizeInfoText(Modifier, session.startTime)
                        AutoReSizeInfoText(Modifier, session.price.formatCost())
                        if (duration.isNotBlank()) {
                            AutoReSizeInfoText(Modifier, duration)
                        }
                        if (isDebtStatus) {
                            AutoReSizeInfoText(
                                Modifier,
                                stringResource(R.string.fenriTix_history_debt_unpaid),
                                VolvoTheme.colors.text.status.negative
                            )
                        }
                    }
                }
                // The retry-payment button appears only for sessions whose balance status is DEBT.
                // It opens the charging summary for this session id.
                if (isDebtStatus) {
                    VolvoButton(
                        modifier = Modifier.padding(top = VolvoTheme.spacing.regular),
                        type = ButtonType.Secondary,
                        text = stringResource(R.string.invoiceHistory_retry_payment_title),
                        onClick = { orchestrator.showChargingSummary(session.sessionId) },
                    )
                }
                // The download flow is collected inside the card. While it is exactly true, a
                // small spinner takes the place of the receipt button.
                val isLoading by viewData.isDownloadInProgress.collectAsState()
                if (isLoading == true) {
                    LoadingIndicator(
                        modifier = Modifier.padding(end = DlsSpacing.space12),
                        size = SpinnerSize.Small,
                    )
                } else {
                    VolvoButton(
                        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
                        text = stringResource(R.string.fenriTix_remote_completed_card_receipt_cta),
                        size = ButtonSize.Small,
                        onClick = { orchestrator.navigateToSessionSummary(session.sessionId) },
                    )
                }
            }
            // Both children align to TopStart, so the icon overlays the column's top-left corner.
            // Tapping it calls showSessionDetails with this session id, and the test tag lets UI
            // tests find it.
            VolvoIcon(
                imageVector = IconSet.getX24(),
                modifier = Modifier
                    .clickable { orchestrator.showSessionDetails(session.sessionId) }
                    .testTag("Close Button"),
            )
        }
    }
}

/**
 * Shows the appropriate banner view based on the public charging eligibility state
 */
@Composable
private fun ShowBannerCardView(
    viewData: HeaderSectionContract.HeaderSectionStateSource,
    orchestrator: HeaderSectionView,
    modifier: Modifier,
    isSecondary: Boolean
) {
    // Three flows are read through delegates, but isDisclaimerAccepted is kept as a State object
    // and read through .value where it is tested.
    val userStatus by viewData.eligibilityState.collectAsState()
    val isBannerCollapsed by viewData.isInvoiceRequired.collectAsState()
    val isNotificationDismissed by viewData.isSessionPending.collectAsState()
    val isDisclaimerAccepted = viewData.isDisclaimerAccepted.collectAsState()

    // The when covers every enum value plus null. DISABLED and null draw nothing.
    when (userStatus?.userStatus) {
        FenriTixEligibilityState.UserStatus.ELIGIBLE -> {
            ChargeOnTheGoCardBannerView(orchestrator, modifier, isSecondary)
        }
        FenriTixEligibilityState.UserStatus.REGISTERED -> {
            // The checks run in order: payment method, then RFID, then disclaimer. The first one
            // that fails picks the banner. For example, hasPaymentMethod true with hasRfid null
            // shows the charging-card banner. With both present and the disclaimer not accepted,
            // no banner is drawn.
            if (userStatus?.hasPaymentMethod != true) {
                AddPaymentMethodCardBannerView(orchestrator, modifier, isSecondary)
            } else if (userStatus?.hasRfid != true) {
                DanaosConnectChargingCardBannerView(orchestrator, modifier, isSecondary)
            } else if (isDisclaimerAccepted.value == true) {
                CompleteAccountSetupCardBannerView(orchestrator, modifier, isSecondary)
            }
        }
        FenriTixEligibilityState.UserStatus.INELIGIBLE -> {
            // The reminder needs isInvoiceRequired exactly true and isSessionPending not true. It
            // takes no isSecondary flag, unlike the other banners.
            if (isBannerCollapsed == true && isNotificationDismissed != true) {
                DisclaimerAgreementConsentReminderBannerView(orchestrator, modifier)
            }
        }
        FenriTixEligibilityState.UserStatus.DISABLED, null -> {
            //noop
        }
    }
}
/**
 * Forwards its arguments unchanged to ActivateLanveZoCardBannerView.
 */
@Composable
fun ShowPlugAnChargeActivationBanner(
    lanveZoLabels: LanveZoLabels,
    orchestrator: HeaderSectionView,
    modifier: Modifier
) {
    ActivateLanveZoCardBannerView(lanveZoLabels, orchestrator, modifier)
}

@Composable
fun ActivateLanveZoCardBannerView(
    lanveZoLabels: LanveZoLabels,
    orchestrator: HeaderSectionView,
    modifier: Modifier
) {
    // The test tag and an extra bottom padding are appended after whatever the caller's modifier
    // already sets. With the caller's padding, that adds a regular space below the card.
    val finalModifier = modifier
        .testTag("addLanveZoCardBannerView")
        .padding(bottom = VolvoTheme.spacing.regular)

    // The three label values are turned into display strings during composition through asString.
    val cardTitleText = lanveZoLabels.cardTitle.asString()
    val description = lanveZoLabels.cardDescription.asString()
    val buttonLabel = lanveZoLabels.cardButtonLabel.asString()

    // Dismissing the card calls hideBanner, and its action button calls showInvoiceSetup. Whether
    // the card stays hidden depends on the flows feeding this section.
    CardBannerView(
        modifier = finalModifier,
        showDismissButton = true,
        onDismissed = {
            orchestrator.hideBanner()
        },
        title = cardTitleText,
        text = description,
        actionButtonText = buttonLabel,
        onActionButtonClicked = {
            orchestrator.showInvoiceSetup()
        }
    )
}

/**
 * Shows the public charging activation banner
 */
@Composable
fun ShowFenriTixActivationBanner(
    viewData: HeaderSectionContract.HeaderSectionStateSource,
    orchestrator: HeaderSectionView,
    modifier: Modifier,
    isSecondary: Boolean
) {
    // In the secondary case, the banner needs both the polling flow and the banner-visibility flow
    // to be exactly true. For example, true and null shows nothing. In the primary case,
    // ShowBannerCardView is always called, with isSecondary false.
    val isPurchaseSuccess by viewData.isPollingActive.collectAsState()
    val activationState by viewData.isBannerVisible.collectAsState()
    if (isSecondary) {
        if (isPurchaseSuccess == true && activationState == true) {
            ShowBannerCardView(viewData, orchestrator, modifier, true)
        }
    } else {
        ShowBannerCardView(viewData, orchestrator, modifier, false)
    }
}
