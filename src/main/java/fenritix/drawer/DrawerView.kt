/*
 * Builds the map drawer's Compose UI from the car locator's state flows and sends user clicks to
 * the orchestrator. ShowDrawer picks the drawer body from the collected drawer type. The primary
 * drawer is a lazy list: a charging-session card, the car locator row and, depending on
 * eligibility and feature flags, a setup entry and charging feature items. Session cards are
 * chosen by session status. Setup banners and list entries are chosen by eligibility, checking
 * missing steps in the same order: payment method, then charge card, then invoice preference. The
 * composables hold no mutable state of their own; they read StateFlows with collectAsState, so
 * each flow update recomposes the affected part.
 */
package fenritix.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import iconset.IconSet
import torravan.buttons.VolvoButton
import app.guide.card.VolvoCardLoading
import app.guide.card.VolvoCardOngoingSession
import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.car.locator.ui.fenritix.DrawerType
import com.galrebex.volvoappui.banner.CardBannerView
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import com.galrebex.fenritix.ui.chargingsessions.AutoReSizeInfoText
import com.galrebex.fenritix.ui.chargingsessions.formatCost
import com.galrebex.fenritix.ui.chargingsessions.formatCurrentPower
import com.galrebex.fenritix.ui.chargingsessions.formatEnergyDelivered
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress
import com.galrebex.fenritix.ui.chargingsessions.getDurationText
import com.galrebex.fenritix.ui.map.station.MultiStationDrawer
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.formatResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.car.locator.ui.fenritix.stationdetails.StationDetailsComposeView
import resources.Drawables
import app.icons.CardCharging24
import app.icons.CreditCards24
import app.icons.LightningBoltCircled24
import app.icons.PumpCharging24
import fenritix.label.LanveZoLabels
import app.ui.loading.LoadingIndicator
import app.ui.errornotification.toStationItemData
import app.resources2.StringResourceIds
import dialog.VolvoDialog
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import app.theme.emphasized
import kotlin.math.roundToLong
import java.time.Duration

/**
 * Loading card shown while a session is CREATED or WAITING_TO_START. It takes no parameters
 * because its title and description are fixed strings; the test tag lets UI tests find the card by
 * resource id.
 */
@Composable
private fun ShowWaitingToStartOrCreatedView() {
    VolvoCardLoading(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.space16,
                    vertical = VolvoTheme.spacing.space24,
                )
                .withTestTagAsResourceId("initialisingChargingSessionCardView"),
        title = stringResource(StringResourceIds.fenriTix_remote_initialise_card_title),
        description = stringResource(StringResourceIds.fenriTix_remote_initialise_card_desc),
    )
}

@Composable
private fun ShowWaitingToStopView(viewData: CarLocatorViewData.CarLocatorStateFlows) {
    // Region is collected here so the card below recomposes when the region flow emits. A null
    // region is passed on unchanged.
    val region by viewData.regionFlow.collectAsState()
    VolvoCardLoadingWaitingToStop(region)
}

@Composable
private fun VolvoCardLoadingWaitingToStop(region: Region?) {
    // Same padding as the other session cards. Only the description depends on the region.
    VolvoCardLoading(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.space16,
                    vertical = VolvoTheme.spacing.space24,
                )
                .withTestTagAsResourceId("waitingToStopChargingSessionCardView"),
        title = stringResource(StringResourceIds.fenriTix_remote_stop_card_title),
        description = stringResource(
            if (region in listOf(Region.NorthAmerica, Region.SouthAmerica)) {
                // Used only when the region is NorthAmerica or SouthAmerica.
                StringResourceIds.fenriTix_remote_stop_card_us_desc
            } else {
                // Any other region, including a null one, gets the generic stop description.
                StringResourceIds.fenriTix_remote_stop_card_desc
            },
        ),
    )
}

/**
 * Splits a total of minutes into whole hours and leftover minutes, then picks the matching
 * time-left string. For example, 125 gives 2 hours and 5 minutes, so the hour-and-minute format.
 * 120 gives 2 and 0, so the hour-only format. 45 gives 0 and 45, so the minute-only format.
 */
@Composable
private fun getChargeCompoundDuration(minutesTotal: Long): String {
    // toHours truncates the division, so 125 minutes gives 2 and 59 minutes gives 0.
    val hours = Duration.ofMinutes(minutesTotal).toHours()
    // Subtracting the whole hours back out leaves the minutes that remain, always below 60 for a
    // non-negative total.
    val remainingMinutes =
        minutesTotal - Duration.ofHours(hours).toMinutes()
    // A total of zero matches no branch and returns an empty string. A negative total does the
    // same: -30 gives 0 hours and -30 minutes, and -90 gives -1 and -30, so both fall to else.
    return when {
        hours > 0 && remainingMinutes > 0 -> {
            // LocalContext.current can only be read during composition, which is why this
            // formatting function is itself @Composable.
            LocalContext.current.formatResource(
                StringResourceIds.fenriTix_remote_ongoing_card_time_left_hour_min,
                hours,
                remainingMinutes,
            )
        }

        hours > 0 && remainingMinutes == 0L -> {
            LocalContext.current.formatResource(
                StringResourceIds.fenriTix_remote_ongoing_card_time_left_hour,
                hours,
            )
        }

        hours == 0L && remainingMinutes > 0 -> {
            LocalContext.current.formatResource(
                StringResourceIds.fenriTix_remote_ongoing_card_time_left_min,
                remainingMinutes,
            )
        }

        else -> ""
    }
}

/**
 * Chooses at most one setup banner from the user's eligibility status, the setup steps still
 * missing and the feature flags. autoDismiss sets whether the banner shows a dismiss button;
 * dismissing calls hideBanner. screen is passed to the orchestrator by the action buttons of the
 * eligible and registered banners.
 */
@Composable
private fun ShowBannerCardView(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
    autoDismiss: Boolean,
    screen: MapTabScreen,
) {
    val eligibilityState by viewData.eligibilityState.collectAsState()
    // A charge card is connected unless the car starts and stops remotely (no card).
    val isDanaosSupported by viewData.isDanaosSupported.collectAsState()
    val rfidSupport = !isDanaosSupported
    // The local names differ from the flows they read: rfidFlag reads isChargingSupported,
    // bannerFlag reads isTalviTecVisible and taiwanFlag reads isInvoiceSupported.
    val rfidFlag by viewData.isChargingSupported.collectAsState()
    val bannerFlag by viewData.isTalviTecVisible.collectAsState()
    val taiwanFlag by viewData.isInvoiceSupported.collectAsState()
    // All flows are collected before this early return, so they stay subscribed while the
    // eligibility state is null. In that case nothing is drawn, and a later non-null value
    // recomposes into a banner.
    val eligibility = eligibilityState ?: return
    // The banners are the built CardBannerView with the charging-setup texts; the button opens the
    // step the user still lacks, and an auto-dismissed banner can be closed (hideBanner).
    when (eligibility.userStatus) {
        UserStatus.INELIGIBLE -> {
            // An ineligible user sees the new-account banner only when charging is supported and
            // the TalviTec flag is off. This banner never has a dismiss button and ignores
            // autoDismiss. Its button opens the charging disclaimer and does not use screen.
            if (rfidFlag && !bannerFlag) {
                CardBannerView(
                    modifier = modifier.padding(horizontal = VolvoTheme.spacing.space16),
                    showDismissButton = false,
                    onDismissed = {},
                    title = stringResource(StringResourceIds.fenriTix_new_account_required_card_title),
                    text = stringResource(StringResourceIds.fenriTix_new_account_required_card_text),
                    actionButtonText = stringResource(StringResourceIds.fenriTix_card_btn_begin_setup),
                    onActionButtonClicked = { orchestrator.showChargingDisclaimer() },
                )
            }
        }

        // Disabled users get no banner.
        UserStatus.DISABLED -> Unit

        // Eligible users always get the activation banner. Its action deep-links to the screen
        // passed in.
        UserStatus.ELIGIBLE -> {
            CardBannerView(
                modifier = modifier.withTestTagAsResourceId("chargeOnTheGoBannerView")
                    .padding(horizontal = VolvoTheme.spacing.space16)
                    .padding(bottom = VolvoTheme.spacing.space16),
                showDismissButton = autoDismiss,
                onDismissed = { orchestrator.hideBanner() },
                title = stringResource(StringResourceIds.fenriTix_activation_card_title),
                text = stringResource(StringResourceIds.fenriTix_activation_card_desc),
                actionButtonText = stringResource(StringResourceIds.fenriTix_card_btn_begin_setup),
                actionButtonAccessibilityId = "get_started",
                onActionButtonClicked = { orchestrator.showTabDeepLink(screen) },
            )
        }

        UserStatus.REGISTERED -> {
            // Branches are tested in order, so only the first missing step gets a banner: payment
            // method, then charge card, then invoice preference when taiwanFlag is on. A
            // registered user with a payment method and a charge card sees nothing while
            // taiwanFlag is off.
            when {
                !eligibility.hasPaymentMethod -> {
                    CardBannerView(
                        modifier = modifier.withTestTagAsResourceId("addPaymentMethodCardBannerView")
                            .padding(horizontal = VolvoTheme.spacing.space16)
                            .padding(bottom = VolvoTheme.spacing.space16),
                        showDismissButton = autoDismiss,
                        onDismissed = { orchestrator.hideBanner() },
                        title = stringResource(StringResourceIds.fenriTix_card_title_step1),
                        text = stringResource(StringResourceIds.fenriTix_card_desc_step1),
                        actionButtonText = stringResource(StringResourceIds.fenriTix_continue_setup),
                        onActionButtonClicked = { orchestrator.onAddPaymentMethodClick(screen) },
                    )
                }

                // Reached only once a payment method exists. The test tag also changes with
                // rfidSupport, so UI tests can tell the two step-2 variants apart.
                !eligibility.hasRfid -> {
                    // rfidSupport chooses between connecting a charge card and the remote
                    // (no card) step 2; both open the charge card setup.
                    CardBannerView(
                        modifier = modifier
                            .withTestTagAsResourceId(
                                if (rfidSupport) "connectChargingCardBannerView" else "danaosConnectChargingCardBannerView",
                            )
                            .padding(horizontal = VolvoTheme.spacing.space16)
                            .padding(bottom = VolvoTheme.spacing.space16),
                        showDismissButton = autoDismiss,
                        onDismissed = { orchestrator.hideBanner() },
                        title = stringResource(
                            if (rfidSupport) StringResourceIds.fenriTix_card_title_step2 else StringResourceIds.fenriTix_card_title_step2_remote,
                        ),
                        text = stringResource(
                            if (rfidSupport) StringResourceIds.fenriTix_card_desc_step2 else StringResourceIds.fenriTix_card_desc_step2_remote,
                        ),
                        actionButtonText = stringResource(
                            if (rfidSupport) StringResourceIds.fenriTix_complete_setup else StringResourceIds.fenriTix_card_btn_connect,
                        ),
                        onActionButtonClicked = { orchestrator.openTabScreen(screen) },
                    )
                }

                // Reached only when both the payment method and the charge card are present.
                taiwanFlag -> {
                    CardBannerView(
                        modifier = modifier.withTestTagAsResourceId("completeAccountSetupCardBannerView")
                            .padding(horizontal = VolvoTheme.spacing.space16)
                            .padding(bottom = VolvoTheme.spacing.space16),
                        showDismissButton = autoDismiss,
                        onDismissed = { orchestrator.hideBanner() },
                        title = stringResource(StringResourceIds.fenriTix_taiwan_card_title_set_invoice_preference),
                        text = stringResource(StringResourceIds.fenriTix_taiwan_card_desc_set_invoice_preference),
                        actionButtonText = stringResource(StringResourceIds.fenriTix_taiwan_card_btn_complete_setup),
                        onActionButtonClicked = { orchestrator.showMapTab(screen) },
                    )
                }
            }
        }
    }
}

/**
 * Returns the distance with the short unit label for the given unit system. METRIC prints the
 * value unchanged. Any other system scales the value and rounds it to the nearest whole number:
 * 100 becomes 62.135…, shown as 62, and 1 becomes 0.62, shown as 1.
 */
@Composable
fun getFormattedDistanceWithUnit(distance: Long, systemUnit: UnitSystem): String {
    return when (systemUnit) {
        UnitSystem.METRIC -> stringResource(
            id = StringResourceIds.dashboardData_units_distance_metric_short,
            distance.toString(),
        )
        // Kilometres are converted to miles for the imperial unit system
        else -> stringResource(
            id = StringResourceIds.dashboardData_units_distance_imperial_short,
            (distance * 0.6213592233009708).roundToLong().toString(),
        )
    }
}

/**
 * Draws the card for a session that is not finished, chosen by its status. A null session, and any
 * status not listed, draws nothing. STOP_FAILED uses the same ongoing card as STARTED and
 * AUTHORIZED.
 */
@Composable
private fun ShowCurrentChargingSessionView(
    session: ChargingSession?,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
) {
    session?.let {
        when (it.sessionStatus) {
            SessionStatus.CREATED, SessionStatus.WAITING_TO_START -> ShowWaitingToStartOrCreatedView()
            SessionStatus.WAITING_TO_STOP -> ShowWaitingToStopView(viewData)
            SessionStatus.STARTED, SessionStatus.AUTHORIZED, SessionStatus.STOP_FAILED -> ShowOngoingSessionView(
                session = it,
                viewData = viewData,
                orchestrator = orchestrator,
            )
            else -> Unit
        }
    }
}

/**
 * Entry point for the drawer: the collected drawer type selects the body, and each emission
 * recomposes into the matching drawer. screenFraction is turned into a height cap of 0.8 times its
 * value in dp for the primary and multi-station drawers; for example, 900 caps them at 720.dp.
 */
@Composable
fun ShowDrawer(viewData: CarLocatorViewData.CarLocatorStateFlows, orchestrator: CarLocatorOrchestrator, screenFraction: Float) {
    val drawerType by viewData.drawerType.collectAsState()
    when (drawerType) {
        DrawerType.PRIMARY_DRAWER -> {
            PrimaryDrawerView(viewData, orchestrator, screenFraction)
        }
        DrawerType.SINGLE_STATION_DETAILS_DRAWER -> StationDetailsComposeView(orchestrator, viewData, screenFraction)
        DrawerType.MULTI_STATION_LIST_DRAWER -> {
            // A null selection or a null station list becomes an empty list, so the drawer is
            // still composed, with no entries.
            val multiStationList = viewData.selectedStation.collectAsState().value?.stations.orEmpty()
            // The list shows mapped item data, so a click looks the full station up again by id in
            // the same list. The first station with that id is selected; if none matches, nothing
            // happens. Closing the drawer calls hideBanner.
            MultiStationDrawer(
                modifier = Modifier
                    .withTestTagAsResourceId("multiStationList")
                    .background(VolvoTheme.colors.surface.primary)
                    .fillMaxWidth()
                    .heightIn(
                        min = VolvoTheme.spacing.drawerMinHeight,
                        max = (0.8f * screenFraction).dp,
                    ),
                stations = multiStationList.map { station -> station.toStationItemData() },
                onClose = { orchestrator.hideBanner() },
                onItemClick = { station ->
                    multiStationList.find { it.id == station.id }
                        ?.let { orchestrator.selectStation(it) }
                },
            )
        }
        // No drawer type yet: nothing is drawn.
        null -> Unit
    }
}

/**
 * This Function will show card for Ongoing Charging Session
 */
@Composable
private fun ShowOngoingSessionView(
    session: ChargingSession,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
) {
    // The car's battery level drives the progress; the locator's view data holds no time-to-full
    // or range, so those two values stay empty.
    val batteryLevel by viewData.batteryLevel.collectAsState()
    // Region is read on every recomposition of the card, so the card follows region changes
    // without being re-entered.
    val region by viewData.regionFlow.collectAsState()
    val showStopDialog by viewData.isSessionDialogVisible.collectAsState()
    // The stop dialog is driven by the orchestrator's dialog flag, not by local state. It survives
    // recomposition and disappears only when that flow emits false.
    if (showStopDialog) {
        VolvoDialog(
            title = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cta),
            message = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_title),
            actionButtonText = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cta),
            onAction = orchestrator::refreshChargingSession,
            secondaryActionText = stringResource(StringResourceIds.fenriTix_remote_ongoing_stop_cancel),
            onSecondaryAction = orchestrator::hideSearchResults,
            onDismiss = orchestrator::hideSearchResults,
        )
    }
    // Missing charger fields and a missing current power become empty strings. A null battery
    // level shows as zero progress. A level of 80 gives 80 / 100f = 0.8; the Int is divided by a
    // Float, so no integer truncation happens.
    VolvoCardOngoingSession(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.space16,
                    vertical = VolvoTheme.spacing.space24,
                )
                .withTestTagAsResourceId("OngoingChargingSessionCardView"),
        connectorTitle = (session.charger?.evseId).orEmpty(),
        stationTitle = (session.charger?.chargingStationName).orEmpty(),
        progress = (batteryLevel ?: 0) / 100f,
        chargingTimeRemaining = "",
        approximateCost = session.price.formatCost(),
        energyDelivered = session.energy.formatEnergyDelivered(),
        currentPower = session.currentPower?.formatCurrentPower().orEmpty(),
        distance = "",
        capabilities = session.charger?.capabilities.orEmpty(),
        isCharging = region in listOf(Region.NorthAmerica, Region.SouthAmerica),
        stopChargingOnClick = { updateChargePercent(orchestrator, batteryLevel) },
    )
}

/**
 * Card for a finished session: a title, the station name and address, a label column and a value
 * column side by side, then the action buttons. The duration row and the debt row are added to
 * both columns under the same condition, so each label stays level with its value.
 */
@Composable
private fun ShowFinishedSessionView(
    session: ChargingSession,
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
) {
    Card(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.space16,
                    vertical = VolvoTheme.spacing.space24,
                )
                .fillMaxWidth(),
        shape = RoundedCornerShape(VolvoTheme.spacing.spaceExtraSmall),
        backgroundColor = VolvoTheme.colors.surface.secondary,
        elevation = 8.dp,
    ) {
        // The Box lets the close icon overlay the top-end corner of the column content.
        Box {
            Column(
                modifier = Modifier.padding(VolvoTheme.spacing.space16),
            ) {
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.spaceSmall),
                    text =
                        stringResource(
                            StringResourceIds.fenriTix_remote_completed_card_title,
                        ),
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.body,
                )
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.spaceExtraSmall),
                    text = session.charger?.chargingStationName.orEmpty(),
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.caption.emphasized(),
                )
                // A null charger gives an empty address line; the padding is still applied.
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.space8),
                    text = session.charger?.formatStationAddress().orEmpty(),
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.caption,
                )
                // A DEBT balance adds an unpaid row in red and a retry-payment button. Any other
                // balance status shows neither.
                val isDebt = session.balanceStatus == BalanceStatus.DEBT
                Row(
                    modifier = Modifier.padding(top = VolvoTheme.spacing.spacingSmall),
                ) {
                    // Computed once and checked in both columns. A blank text drops the duration
                    // label and its value together.
                    val duration = session.durationInSeconds.getDurationText()
                    Column {
                        VolvoText(
                            text =
                                stringResource(
                                    StringResourceIds.fenriTix_history_date_time_label,
                                ),
                            style = VolvoTheme.typography.body,
                            textAlign = TextAlign.Start,
                        )
                        VolvoText(
                            text = stringResource(StringResourceIds.fenriTix_history_cost_label),
                            style = VolvoTheme.typography.body,
                            textAlign = TextAlign.Start,
                        )
                        if (duration.isNotBlank()) {
                            VolvoText(
                                text = stringResource(StringResourceIds.fenriTix_history_duration_label),
                                style = VolvoTheme.typography.body,
                                textAlign = TextAlign.Start,
                            )
                        }
                        if (isDebt) {
                            VolvoText(
                                text = stringResource(StringResourceIds.fenriTix_history_debt_status),
                                style = VolvoTheme.typography.body,
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                    // Value column. Its order must match the label column: start time, cost,
                    // optional duration, optional debt status.
                    Column(
                        modifier = Modifier.padding(start = VolvoTheme.spacing.spacingSmall),
                    ) {
                        // startTime is shown exactly as it is stored in the session; no formatting
                        // is applied here.
                        AutoReSizeInfoText(modifier = Modifier, text = session.startTime)
                        AutoReSizeInfoText(modifier = Modifier, text = session.price.formatCost())
                        if (duration.isNotBlank()) {
                            AutoReSizeInfoText(modifier = Modifier, text = duration)
                        }
                        if (isDebt) {
                            AutoReSizeInfoText(
                                modifier = Modifier,
                                text = stringResource(StringResourceIds.fenriTix_history_debt_unpaid),
                                color = VolvoTheme.colors.text.status.error,
                            )
                        }
                    }
                }

                // Retry asks the orchestrator to poll this session by its id.
                if (isDebt) {
                    VolvoButton(
                        modifier =
                            Modifier
                                .padding(top = VolvoTheme.spacing.space16),
                        type = ButtonType.Secondary,
                        text = stringResource(StringResourceIds.invoiceHistory_retry_payment_title),
                        onClick = {
                            orchestrator.pollChargingSession(
                                session.sessionId,
                            )
                        },
                    )
                }

                // The flow is collected inline here. While a download is running, a small spinner
                // takes the place of the receipt button, so the receipt cannot be requested again
                // from this card.
                if (
                    viewData.isDownloading.collectAsState().value
                ) {
                    LoadingIndicator(
                        modifier = Modifier.padding(end = VolvoTheme.spacing.spacingSmall),
                        size = SpinnerSize.Small,
                    )
                } else {
                    // Opens the details of this session by id.
                    VolvoButton(
                        modifier =
                            Modifier.padding(top = VolvoTheme.spacing.space8),
                        text =
                            stringResource(
                                StringResourceIds
                                    .fenriTix_remote_completed_card_receipt_cta,
                            ),
                        size =
                            ButtonSize.Small,
                        onClick = {
                            orchestrator
                                .showSessionDetails(
                                    session.sessionId,
                                )
                        },
                    )
                }
            }
            // Aligned to the top-end of the Box. wrapContentSize keeps the touch target from
            // stretching over the card.
            IconButton(
                onClick = {
                    orchestrator.stopChargingSession(session.sessionId)
                },
                modifier =
                    Modifier
                        .align(Alignment.TopEnd)
                        .wrapContentSize()
                        .withTestTagAsResourceId("Close Button"),
            ) {
                DrawerViewComposables.closeIconLambda()
            }
        }
    }
}

/**
 * Sends the current level to the orchestrator as a 0–1 fraction. A null level sends 0.
 */
private fun updateChargePercent(
    orchestrator: CarLocatorOrchestrator,
    batteryLevel: Int?,
) {
    // For example, a level of 45 is sent as 0.45.
    orchestrator.updateBatteryStatus(
        batteryStatus = (batteryLevel ?: 0) / 100f,
    )
}

/**
 * Always-dismissable banner whose title, text and button label all come from the LanveZo labels.
 * Dismissing calls hideBanner, and the action goes through openLanveZoActivation.
 */
@Composable
fun ShowPlugAnChargeActivationBanner(
    lanveZoLabels: LanveZoLabels,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("addLanveZoCardBannerView")
            .padding(horizontal = VolvoTheme.spacing.space16)
            .padding(bottom = VolvoTheme.spacing.space16),
        showDismissButton = true,
        onDismissed = { orchestrator.hideBanner() },
        title = lanveZoLabels.cardTitle.asString(),
        text = lanveZoLabels.cardDescription.asString(),
        actionButtonText = lanveZoLabels.cardButtonLabel.asString(),
        onActionButtonClicked = { openLanveZoActivation(orchestrator) },
    )
}

/**
 * LanveZo entry in the drawer list. An empty description gives a one-row item with the title only.
 * Otherwise a two-row item shows the description below the title. Both use the same icon, and both
 * click paths end in showTalviTec.
 */
@Composable
private fun ShowLanveZoActivationEntryListItem(
    lanveZoLabels: LanveZoLabels,
    orchestrator: CarLocatorOrchestrator,
) {
    // Read once to pick the layout. The two-row branch reads the description again for its
    // secondary text.
    val linkTextString = lanveZoLabels.cardDescription.asString()
    if (linkTextString.isEmpty()) {
        VolvoSecondaryListItemOneRow(
            primaryText = lanveZoLabels.cardTitle.asString(),
            leadingIcon =
                IconData(
                    painter = rememberVectorPainter(IconSet.PumpCharging24),
                ),
            onClick = {
                openLanveZoActivation(orchestrator)
            },
        )
    } else {
        VolvoSecondaryListItemTwoRow(
            primaryText = lanveZoLabels.cardTitle.asString(),
            secondaryText = lanveZoLabels.cardDescription.asString(),
            leadingIcon =
                IconData(
                    painter = rememberVectorPainter(IconSet.PumpCharging24),
                ),
            onClick = {
                openLanveZoDetails(orchestrator)
            },
        )
    }
}

/**
 * Called by the banner and by the one-row list entry.
 */
private fun openLanveZoActivation(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTalviTec()
}

/**
 * Called by the two-row list entry. It makes the same orchestrator call as openLanveZoActivation.
 */
private fun openLanveZoDetails(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTalviTec()
}

/**
 * Places the setup banner in two positions. Below the scaffold, the banner can be dismissed, uses
 * the activation-banner screen and appears only when both flags are true. Anywhere else it is
 * always composed, cannot be dismissed and uses the station-details screen. Inside
 * ShowBannerCardView it may still draw nothing.
 */
@Composable
fun ShowFenriTixActivationBanner(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
    isBelowScaffold: Boolean,
) {
    // The local name differs from the flow it reads: isChargingSupported. The second flag is
    // isNonFullySetupUser.
    val hasCurrentChargingSession by viewData.isChargingSupported.collectAsState()
    val cpoNoticeVisible by viewData.isNonFullySetupUser.collectAsState()

    if (isBelowScaffold) {
        // shown only where public charging is supported, to a user not fully set up.
        if (
            hasCurrentChargingSession == true &&
            cpoNoticeVisible
        ) {
            ShowBannerCardView(
                viewData = viewData,
                orchestrator = orchestrator,
                modifier = modifier,
                autoDismiss = true,
                screen = MapTabScreen.MAP_TAB_ACTIVATION_BANNER,
            )
        }
    } else {
        ShowBannerCardView(
            viewData = viewData,
            orchestrator = orchestrator,
            modifier = modifier,
            autoDismiss = false,
            screen = MapTabScreen.MAP_TAB_STATION_DETAILS,
        )
    }
}

/**
 * List-entry counterpart of ShowBannerCardView, with the same branch priority. Nothing is drawn
 * unless public charging is supported. Ineligible and disabled users get no entry, so rfidFlag and
 * bannerFlag are not read here.
 */
@Composable
private fun ShowFenriTixActivationEntryListItem(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
) {
    // Reads the same flows as ShowBannerCardView, except the flags used only by the ineligible
    // banner.
    val hasCurrentChargingSession by viewData.isChargingSupported.collectAsState()
    val eligibilityState by viewData.eligibilityState.collectAsState()
    val isDanaosSupported by viewData.isDanaosSupported.collectAsState()
    val rfidSupport = !isDanaosSupported
    val taiwanFlag by viewData.isInvoiceSupported.collectAsState()
    val eligibility = eligibilityState ?: return
    // Checked after the eligibility null return, so both a null state and a false flag leave the
    // item empty.
    if (hasCurrentChargingSession == true) {
        when (eligibility.userStatus) {
            UserStatus.INELIGIBLE, UserStatus.DISABLED -> Unit
            // Eligible users get the account entry, which opens the default drawer tab.
            UserStatus.ELIGIBLE -> {
                VolvoSecondaryListItemTwoRow(
                    primaryText =
                        stringResource(
                            StringResourceIds.fenriTix_list_title_account,
                        ),
                    secondaryText =
                        stringResource(
                            StringResourceIds.fenriTix_list_subtitle_account,
                        ),
                    leadingIcon =
                        IconData(
                            painter = rememberVectorPainter(IconSet.LightningBoltCircled24),
                        ),
                    onClick = {
                        openAccountSetup(orchestrator)
                    },
                )
            }
            UserStatus.REGISTERED -> {
                // Same order as the banner: payment method, then charge card, then invoice. A
                // registered user with nothing missing gets no entry while taiwanFlag is off.
                when {
                    !eligibility.hasPaymentMethod -> {
                        VolvoSecondaryListItemTwoRow(
                            primaryText =
                                stringResource(
                                    StringResourceIds.fenriTix_continue_setup,
                                ),
                            secondaryText =
                                stringResource(
                                    StringResourceIds.fenriTix_list_subtitle_payment,
                                ),
                            leadingIcon =
                                IconData(
                                    painter = rememberVectorPainter(IconSet.LightningBoltCircled24),
                                ),
                            onClick = {
                                openPaymentSetup(orchestrator)
                            },
                        )
                    }
                    !eligibility.hasRfid -> {
                        // With rfidSupport the entry is a one-row charge-card item; otherwise it
                        // is a two-row complete-setup item with a different icon. Both click
                        // helpers call selectTabScreen with the default drawer screen.
                        if (rfidSupport) {
                            VolvoSecondaryListItemOneRow(
                                primaryText =
                                    stringResource(
                                        StringResourceIds.fenriTix_list_subtitle_chargecard,
                                    ),
                                leadingIcon =
                                    IconData(
                                        painter = rememberVectorPainter(IconSet.CardCharging24),
                                    ),
                                onClick = {
                                    openChargeCardSetup(orchestrator)
                                },
                            )
                        } else {
                            VolvoSecondaryListItemTwoRow(
                                primaryText =
                                    stringResource(
                                        StringResourceIds.fenriTix_complete_setup,
                                    ),
                                secondaryText =
                                    stringResource(
                                        StringResourceIds.fenriTix_list_subtitle_chargecard,
                                    ),
                                leadingIcon =
                                    IconData(
                                        painter = rememberVectorPainter(IconSet.CreditCards24),
                                    ),
                                onClick = {
                                    openRfidSetup(orchestrator)
                                },
                            )
                        }
                    }
                    // Reached only when the payment method and charge card are both present.
                    taiwanFlag -> {
                        VolvoSecondaryListItemTwoRow(
                            primaryText =
                                stringResource(
                                    StringResourceIds.fenriTix_taiwan_card_btn_complete_setup,
                                ),
                            secondaryText =
                                stringResource(
                                    StringResourceIds.fenriTix_taiwan_invoice_title,
                                ),
                            leadingIcon =
                                IconData(
                                    painter = rememberVectorPainter(IconSet.LightningBoltCircled24),
                                ),
                            onClick = {
                                openTaiwanInvoice(orchestrator)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Like the other setup helpers below, this one always passes MAP_TAB_DEFAULT_DRAWER; the banners
 * instead pass the screen they were given.
 */
private fun openAccountSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.openTabScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

/**
 * Opens payment setup from the list, tied to the default drawer screen.
 */
private fun openPaymentSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.onAddPaymentMethodClick(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

/**
 * Makes the same call as openRfidSetup; the two list variants differ only in which helper they
 * name.
 */
private fun openChargeCardSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.selectTabScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

/**
 * Primary drawer: a handle image on top, then a lazy list whose items depend on the session, the
 * eligibility state and the feature flags. The height is kept between the drawer minimum and 0.8
 * times screenFraction in dp.
 */
@Composable
private fun PrimaryDrawerView(viewData: CarLocatorViewData.CarLocatorStateFlows, orchestrator: CarLocatorOrchestrator, screenFraction: Float) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
        Modifier
            .withTestTagAsResourceId("primaryDrawerView")
            .background(VolvoTheme.colors.surface.primary)
            .padding(top = VolvoTheme.spacing.space8)
            .heightIn(
                min = VolvoTheme.spacing.drawerMinHeight,
                max = (0.8f * screenFraction).dp,
            )
            .fillMaxWidth(),
    ) {
        VolvoImage(
            modifier =
                Modifier
                    .padding(bottom = VolvoTheme.spacing.space8)
                    .fillMaxWidth()
                    .withTestTagAsResourceId("map_drawer"),
            source =
                Source.Local(
                    painterResource(Drawables.ic_bottomsheet_handler),
                ),
            alignment = Alignment.TopCenter,
        )

        // All flows are collected outside the LazyColumn builder, so any emission rebuilds the
        // item set with the new conditions.
        val chargingSession by viewData.latestChargingSession.collectAsState()
        // True only for a non-null session whose status reports itself finished. A null session or
        // a null status gives false.
        val isSessionFinished = chargingSession?.sessionStatus?.isFinishedSession() == true
        val eligibilityState by viewData.eligibilityState.collectAsState()
        // A null eligibility state falls back to a default-constructed one, so the list can be
        // built before the real state arrives.
        val eligibility = eligibilityState ?: FenriTixEligibilityState()
        // flagY reads isChargingSupported and flagZ reads isAutoChargeSupported.
        val flagY by viewData.isChargingSupported.collectAsState()
        val flagZ by viewData.isAutoChargeSupported.collectAsState()
        val promotionsFlag by viewData.isPromotionsEnabled.collectAsState()
        val lanveZoFlag by viewData.isLanveZoSupported.collectAsState()
        val lanveZoLabels by viewData.lanveZoLabels.collectAsState()

        LazyColumn {
            // This first item is always added. It draws the finished card for a finished session;
            // otherwise it passes the possibly null session to the status-based card, which may
            // draw nothing.
            item {
                // Copied to a local val so the null check smart-casts; a delegated property cannot
                // be smart-cast.
                val session = chargingSession
                if (session != null && isSessionFinished) {
                    ShowFinishedSessionView(session, viewData, orchestrator)
                } else {
                    ShowCurrentChargingSessionView(session, viewData, orchestrator)
                }
            }
            item(content = DrawerViewComposables.findYourCarLambda)
            // Car locator row. Its content object is built from the same state flows and draws
            // into this item's scope.
            item {
                CarLocatorItemContent(
                    stateFlows = viewData,
                ).drawContent(this)
            }
            // Ineligible users stop after the locator row. Eligible and disabled users get only
            // the subheader and the activation entry, and for disabled users that entry draws
            // nothing. The charging items below are added only for registered users.
            if (eligibility.userStatus != UserStatus.INELIGIBLE) {
                item(content = DrawerViewComposables.subheaderLambda)
                item {
                    ShowFenriTixActivationEntryListItem(viewData, orchestrator)
                }
                if (eligibility.userStatus == UserStatus.REGISTERED) {
                    item {
                        // This item is always added for registered users. It stays empty when
                        // lanveZoFlag is off or the labels are still null.
                        if (lanveZoFlag) {
                            lanveZoLabels?.let {
                                ShowLanveZoActivationEntryListItem(it, orchestrator)
                            }
                        }
                    }

                    // Each flagged item is added to the list only while its flag is true, so
                    // toggling a flag adds or removes the row on the next recomposition.
                    if (flagY) {
                        item {
                            ScanQrCodeItem(
                                view = orchestrator,
                            ).drawItem(this)
                        }
                    }
                    if (flagZ) {
                        item {
                            AutochargeItem(
                                view = orchestrator,
                            ).drawItem(this)
                        }
                    }
                    // Charge history is always added for registered users, whatever the flags.
                    item {
                        ChargeHistoryItem(
                            view = orchestrator,
                        ).drawItem(this)
                    }
                    // Promotions appear only while the promotions flag is on.
                    if (promotionsFlag) {
                        item {
                            PromotionsItem(
                                view = orchestrator,
                            ).drawItem(this)
                        }
                    }
                    // Account management is always the last item for registered users.
                    item {
                        AccountManagementItem(
                            view = orchestrator,
                        ).drawItem(this)
                    }
                }
            }
        }
    }
}

/**
 * Used by the two-row charge-card entry shown when rfidSupport is false.
 */
private fun openRfidSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.selectTabScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

/**
 * Opens the invoice-preference step through a deep link to the default drawer screen.
 */
private fun openTaiwanInvoice(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTabDeepLink(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}
