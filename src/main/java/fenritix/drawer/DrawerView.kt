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
import cards.volvoCardLoading
import cards.volvoCardOngoingSession
import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.car.locator.ui.map.ViewChargeStatus
import com.galrebex.car.locator.ui.fenritix.ActivateLanveZoCardBannerView
import com.galrebex.car.locator.ui.fenritix.ChargeCardActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.ChargeCardSetupCardBanner
import com.galrebex.car.locator.ui.fenritix.DrawerType
import com.galrebex.car.locator.ui.fenritix.EligibleActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.IneligibleActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.PaymentMethodActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.TaiwanInvoiceActivationCardBanner
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import com.galrebex.fenritix.domain.entity.chargingsession.BalanceStatus
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import com.galrebex.fenritix.ui.chargingsessions.ChargingSessionDetailText
import com.galrebex.fenritix.ui.chargingsessions.formatCost
import com.galrebex.fenritix.ui.chargingsessions.formatCurrentPower
import com.galrebex.fenritix.ui.chargingsessions.formatEnergyDelivered
import com.galrebex.fenritix.ui.chargingsessions.formatStationAddress
import com.galrebex.fenritix.ui.chargingsessions.getDurationText
import com.galrebex.fenritix.ui.map.station.MultiStationDrawer
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.datadisplay.list.iconTwoRowListItem
import com.galrebex.torravan.datadisplay.list.volvoSecondaryListItemOneRow
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.formatResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import details.stationDetails
import drawables.DrawableResourceIds
import app.icons.CardCharging24
import glyphs.CreditCards24
import glyphs.LightningBoltCircled24
import glyphs.PumpCharging24
import labels.PlugAndChargeLabels
import spinners.VolvoSpinner
import stations.toStationItemData
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import tokens.Dimensions
import app.theme.emphasized
import units.kmToMiles
import java.time.Duration

/**
 * Shown for sessions in CREATED or WAITING_TO_START, before the car reports any charge data, so
 * the card carries only a title and a description.
 */
@Composable
private fun ShowWaitingToStartOrCreatedView() {
    volvoCardLoading(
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

/**
 * The region is read here as state so the card recomposes when it changes.
 */
@Composable
private fun ShowWaitingToStopView(viewData: CarLocatorViewData.CarLocatorStateFlows) {
    val region by viewData.region2.collectAsState()
    VolvoCardLoadingWaitingToStop(region)
}

@Composable
private fun VolvoCardLoadingWaitingToStop(region: Region) {
    volvoCardLoading(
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
                StringResourceIds.fenriTix_remote_stop_card_us_desc
            } else {
                StringResourceIds.fenriTix_remote_stop_card_desc
            },
        ),
    )
}

/**
 * Splits a minute count into whole hours plus leftover minutes and picks the matching resource.
 * For example, 150 gives 2 h 30 min, 120 gives "2 h" only and 45 gives "45 min" only. Zero gives
 * an empty string. Negative input also gives an empty string: -30 gives 0 hours and -30 minutes,
 * and -90 gives -1 hours and -30 minutes, and neither matches a branch.
 */
@Composable
private fun getChargeCompoundDuration(minutesTotal: Long): String {
    // toHours truncates, so 179 minutes gives 2 hours and leaves 59 minutes.
    val hours = Duration.ofMinutes(minutesTotal).toHours()
    val remainingMinutes =
        minutesTotal - Duration.ofHours(hours).toMinutes()
    return when {
        hours > 0 && remainingMinutes > 0 -> {
            formatResource(
                LocalContext.current,
                StringResourceIds.fenriTix_remote_ongoing_card_time_left_hour_min,
                hours,
                remainingMinutes,
            )
        }

        hours > 0 && remainingMinutes == 0L -> {
            formatResource(
                LocalContext.current,
                StringResourceIds.fenriTix_remote_ongoing_card_time_left_hour,
                hours,
            )
        }

        hours == 0L && remainingMinutes > 0 -> {
            formatResource(
                LocalContext.current,
                StringResourceIds.fenriTix_remote_ongoing_card_time_left_min,
                remainingMinutes,
            )
        }

        else -> ""
    }
}

/**
 * Picks at most one activation banner from the user's eligibility. Branch order sets the priority:
 * a missing payment method is shown before a missing charge card, and that before the invoice
 * step.
 */
@Composable
private fun ShowBannerCardView(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
    autoDismiss: Boolean,
    screen: MapTabScreen,
) {
    val eligibility by viewData.eligibility.collectAsState()
    val rfidSupport by viewData.rfidSupport.collectAsState()
    val rfidFlag by viewData.rfidFlag.collectAsState()
    val bannerFlag by viewData.bannerFlag.collectAsState()
    val taiwanFlag by viewData.taiwanFlag.collectAsState()
    when (eligibility.userStatus) {
        UserStatus.INELIGIBLE -> {
            // An ineligible user sees a banner only when rfidFlag is on and bannerFlag is off;
            // otherwise nothing is drawn.
            if (rfidFlag && !bannerFlag) {
                IneligibleActivationCardBanner(
                    orchestrator = orchestrator,
                    modifier = modifier,
                )
            }
        }

        UserStatus.DISABLED -> Unit

        UserStatus.ELIGIBLE -> {
            EligibleActivationCardBanner(
                orchestrator = orchestrator,
                modifier = modifier,
                autoDismiss = autoDismiss,
                tabScreen = screen,
            )
        }

        UserStatus.REGISTERED -> {
            // A registered user with a payment method, a charge card and taiwanFlag off matches no
            // branch, so no banner is drawn.
            when {
                !eligibility.hasPaymentMethod -> {
                    PaymentMethodActivationCardBanner(
                        orchestrator = orchestrator,
                        modifier = modifier,
                        autoDismiss = autoDismiss,
                        tabScreen = screen,
                    )
                }

                !eligibility.hasRfid -> {
                    // rfidSupport chooses between activating a charge card and setting one up;
                    // both banners use the same arguments.
                    if (rfidSupport) {
                        ChargeCardActivationCardBanner(
                            orchestrator = orchestrator,
                            modifier = modifier,
                            autoDismiss = autoDismiss,
                            tabScreen = screen,
                        )
                    } else {
                        ChargeCardSetupCardBanner(
                            orchestrator = orchestrator,
                            modifier = modifier,
                            autoDismiss = autoDismiss,
                            tabScreen = screen,
                        )
                    }
                }

                taiwanFlag -> {
                    TaiwanInvoiceActivationCardBanner(
                        orchestrator = orchestrator,
                        modifier = modifier,
                        autoDismiss = autoDismiss,
                        tabScreen = screen,
                    )
                }
            }
        }
    }
}

/**
 * For METRIC the distance is printed as given, with no rounding or conversion. Every other unit
 * system takes the imperial branch.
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
            kmToMiles(distance * 0.6213592233009708).toString(),
        )
    }
}

/**
 * A null session draws nothing. Statuses not listed below also draw nothing, so a new
 * SessionStatus value is hidden until it is added here.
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
            // STOP_FAILED stays on the ongoing card, so the stop action remains available after a
            // failed stop.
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
 * Entry point that switches the drawer content on drawerType. The primary and multi-station
 * drawers share the same height cap of 0.8 × screenFraction in dp; for example, 900 gives a
 * maximum of 720.dp.
 */
@Composable
fun ShowDrawer(viewData: CarLocatorViewData.CarLocatorStateFlows, orchestrator: CarLocatorOrchestrator, screenFraction: Float) {
    val drawerType by viewData.drawerType.collectAsState()
    when (drawerType) {
        DrawerType.PRIMARY_DRAWER -> {
            PrimaryDrawerView(viewData, orchestrator, screenFraction)
        }
        DrawerType.SINGLE_STATION_DETAILS_DRAWER -> stationDetails(viewData, screenFraction)
        DrawerType.MULTI_STATION_LIST_DRAWER -> {
            // The station list is read once per composition. The selection callback below resolves
            // against this same list.
            val multiStationList = viewData.selectedStation.collectAsState().value.stations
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
                onCloseDrawer = { orchestrator.hideBanner() },
                onStationSelected = { station ->
                    multiStationList.find { it.id == station.id }
                        ?.let { orchestrator.selectStation(it) }
                },
            )
        }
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
    // Every live figure on the card comes from currentChargingSession. The session argument only
    // supplies the charger, price, energy and power. A null status gives 0 % battery, an empty
    // time text and a distance of 0.
    val chargerStatus by viewData.currentChargingSession.collectAsState()
    val systemUnit by viewData.unitSystem.collectAsState()
    val region by viewData.region2.collectAsState()
    volvoCardOngoingSession(
        modifier =
            Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.space16,
                    vertical = VolvoTheme.spacing.space24,
                )
                .withTestTagAsResourceId("OngoingChargingSessionCardView"),
        stationId = (session.charger?.evseId).orEmpty(),
        networkName = (session.charger?.chargingStationName).orEmpty(),
        lanveZo = session.charger?.capabilities.orEmpty(),
        batteryLevelPercentage = (chargerStatus?.level?.value ?: 0f) / 100,
        timeLeft =
            getChargeCompoundDuration(
                minutesTotal = chargerStatus?.timeToFullyCharged ?: 0L,
            ),
        distanceLeft =
            getFormattedDistanceWithUnit(
                chargerStatus?.distanceToEmpty ?: 0L,
                systemUnit,
            ),
        timeLeftForRegion = if (region in listOf(Region.NorthAmerica, Region.SouthAmerica)) true else false,
        chargingCost = session.price.formatCost(),
        energy = session.energy.formatEnergyDelivered(),
        averageCharging = session.currentPower?.formatCurrentPower().orEmpty(),
        stopCharging =
            { updateChargePercent(orchestrator, chargerStatus) },
    )
}

/**
 * Summary card for a finished session. The left column holds labels and the right column holds
 * values, row by row.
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
                VolvoText(
                    modifier = Modifier.padding(bottom = VolvoTheme.spacing.space8),
                    text = session.charger?.formatStationAddress().orEmpty(),
                    color = VolvoTheme.colors.text.primary,
                    style = VolvoTheme.typography.caption,
                )
                // isDebt drives three places: the debt row in each column and the retry-payment
                // button. All three must use the same condition.
                val isDebt = session.balanceStatus == BalanceStatus.DEBT
                Row(
                    modifier = Modifier.padding(top = Dimensions.spacingSmall),
                ) {
                    // The duration row is shown only when the formatted text is not blank. The
                    // label and value columns both test this, so they keep the same number of rows
                    // and stay aligned.
                    val duration = getDurationText(session.durationInSeconds)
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
                        // Must match the check in the value column, otherwise every label below
                        // this one shifts against its value.
                        if (duration.isNotBlank()) {
                            VolvoText(
                                text = stringResource(StringResourceIds.fenriTix_history_duration_label),
                                style = VolvoTheme.typography.body,
                                textAlign = TextAlign.Start,
                            )
                        }
                        // Must match the debt check in the value column for the same alignment
                        // reason.
                        if (isDebt) {
                            VolvoText(
                                text = stringResource(StringResourceIds.fenriTix_history_debt_status),
                                style = VolvoTheme.typography.body,
                                textAlign = TextAlign.Start,
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.padding(start = Dimensions.spacingSmall),
                    ) {
                        ChargingSessionDetailText(modifier = Modifier, text = session.startTime)
                        ChargingSessionDetailText(modifier = Modifier, text = session.price.formatCost())
                        if (duration.isNotBlank()) {
                            ChargingSessionDetailText(modifier = Modifier, text = duration)
                        }
                        if (isDebt) {
                            ChargingSessionDetailText(
                                modifier = Modifier,
                                text = stringResource(StringResourceIds.fenriTix_history_debt_unpaid),
                                color = VolvoTheme.colors.text.status.error,
                            )
                        }
                    }
                }

                // Retrying a payment polls the session again by id. The card redraws once
                // balanceStatus changes.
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

                // While the session is loading, a spinner takes the place of the receipt button,
                // so the receipt cannot be opened mid-load.
                if (
                    viewData.isSessionLoading.collectAsState().value
                ) {
                    VolvoSpinner(
                        modifier = Modifier.padding(end = Dimensions.spacingSmall),
                        size = SpinnerSize.Small,
                    )
                } else {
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
            // The close button calls stopChargingSession with this session's id. It sits over the
            // content at the top end of the Box.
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
                CloseIcon.icon()
            }
        }
    }
}

/**
 * Sends the current level to the orchestrator as a 0–1 fraction. A null status or level sends 0.
 */
private fun updateChargePercent(
    orchestrator: CarLocatorOrchestrator,
    chargerStatus: ViewChargeStatus?,
) {
    orchestrator.updateBatteryStatus(
        chargePercentage = (chargerStatus?.level?.value ?: 0f) / 100,
    )
}

@Composable
fun ShowPlugAnChargeActivationBanner(
    lanveZoLabels: PlugAndChargeLabels,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
) {
    ActivateLanveZoCardBannerView(
        lanveZoLabels = lanveZoLabels,
        orchestrator = orchestrator,
        modifier = modifier,
    )
}

/**
 * An empty subtitle gives a one-row item and a non-empty subtitle gives a two-row item. Both rows
 * open the same charging sheet.
 */
@Composable
private fun ShowLanveZoActivationEntryListItem(
    lanveZoLabels: PlugAndChargeLabels,
    orchestrator: CarLocatorOrchestrator,
) {
    // The subtitle is resolved here only to test for emptiness; the two-row branch resolves it
    // again for display.
    val linkTextString = lanveZoLabels.subtitle.asString()
    if (linkTextString.isEmpty()) {
        volvoSecondaryListItemOneRow(
            headlineText = lanveZoLabels.title.asString(),
            leadingContent =
                IconData(
                    icon = rememberVectorPainter(IconSet.PumpCharging24),
                ),
            onItemClick = {
                openLanveZoActivation(orchestrator)
            },
        )
    } else {
        iconTwoRowListItem(
            headlineText = lanveZoLabels.title.asString(),
            supportingText = lanveZoLabels.subtitle.asString(),
            leadingContent =
                IconData(
                    icon = rememberVectorPainter(IconSet.PumpCharging24),
                ),
            onItemClick = {
                openLanveZoDetails(orchestrator)
            },
        )
    }
}

private fun openLanveZoActivation(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTalviTec()
}

private fun openLanveZoDetails(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTalviTec()
}

/**
 * Above the scaffold the banner always shows without auto-dismiss. Below the scaffold it shows,
 * with auto-dismiss, only when both flags hold. The screen value tells the banner where it was
 * shown from.
 */
@Composable
fun ShowFenriTixActivationBanner(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
    isBelowScaffold: Boolean,
) {
    val hasCurrentChargingSession by viewData.nullableFlag.collectAsState()
    val cpoNoticeVisible by viewData.boolFlag.collectAsState()

    if (isBelowScaffold) {
        // nullableFlag must be exactly true; null counts the same as false.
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
 * unless nullableFlag is exactly true. Ineligible and disabled users get no entry, so rfidFlag and
 * bannerFlag are not read here.
 */
@Composable
private fun ShowFenriTixActivationEntryListItem(
    viewData: CarLocatorViewData.CarLocatorStateFlows,
    orchestrator: CarLocatorOrchestrator,
) {
    val hasCurrentChargingSession by viewData.nullableFlag.collectAsState()
    val eligibility by viewData.eligibility.collectAsState()
    val rfidSupport by viewData.rfidSupport.collectAsState()
    val taiwanFlag by viewData.taiwanFlag.collectAsState()
    if (hasCurrentChargingSession == true) {
        when (eligibility.userStatus) {
            UserStatus.INELIGIBLE, UserStatus.DISABLED -> Unit
            UserStatus.ELIGIBLE -> {
                iconTwoRowListItem(
                    headlineText =
                        stringResource(
                            StringResourceIds.fenriTix_list_title_account,
                        ),
                    supportingText =
                        stringResource(
                            StringResourceIds.fenriTix_list_subtitle_account,
                        ),
                    leadingContent =
                        IconData(
                            icon = rememberVectorPainter(IconSet.LightningBoltCircled24),
                        ),
                    onItemClick = {
                        openAccountSetup(orchestrator)
                    },
                )
            }
            UserStatus.REGISTERED -> {
                // A registered user who has completed every step and has taiwanFlag off gets no
                // entry.
                when {
                    !eligibility.hasPaymentMethod -> {
                        iconTwoRowListItem(
                            headlineText =
                                stringResource(
                                    StringResourceIds.fenriTix_continue_setup,
                                ),
                            supportingText =
                                stringResource(
                                    StringResourceIds.fenriTix_list_subtitle_payment,
                                ),
                            leadingContent =
                                IconData(
                                    icon = rememberVectorPainter(IconSet.LightningBoltCircled24),
                                ),
                            onItemClick = {
                                openPaymentSetup(orchestrator)
                            },
                        )
                    }
                    !eligibility.hasRfid -> {
                        // With rfidSupport the one-row charge-card item is shown; without it, the
                        // two-row setup item is shown. Both open the same charge card screen.
                        if (rfidSupport) {
                            volvoSecondaryListItemOneRow(
                                headlineText =
                                    stringResource(
                                        StringResourceIds.fenriTix_list_subtitle_chargecard,
                                    ),
                                leadingContent =
                                    IconData(
                                        icon = rememberVectorPainter(IconSet.CardCharging24),
                                    ),
                                onItemClick = {
                                    openChargeCardSetup(orchestrator)
                                },
                            )
                        } else {
                            iconTwoRowListItem(
                                headlineText =
                                    stringResource(
                                        StringResourceIds.fenriTix_complete_setup,
                                    ),
                                supportingText =
                                    stringResource(
                                        StringResourceIds.fenriTix_list_subtitle_chargecard,
                                    ),
                                leadingContent =
                                    IconData(
                                        icon = rememberVectorPainter(IconSet.CreditCards24),
                                    ),
                                onItemClick = {
                                    openRfidSetup(orchestrator)
                                },
                            )
                        }
                    }
                    taiwanFlag -> {
                        iconTwoRowListItem(
                            headlineText =
                                stringResource(
                                    StringResourceIds.fenriTix_taiwan_card_btn_complete_setup,
                                ),
                            supportingText =
                                stringResource(
                                    StringResourceIds.fenriTix_taiwan_invoice_title,
                                ),
                            leadingContent =
                                IconData(
                                    icon = rememberVectorPainter(IconSet.LightningBoltCircled24),
                                ),
                            onItemClick = {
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
 * All setup targets below pass MAP_TAB_DEFAULT_DRAWER as the screen to act on.
 */
private fun openAccountSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.openTabScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

private fun openPaymentSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTabScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

private fun openChargeCardSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showChargeCardScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

/**
 * The drawer height runs from drawerMinHeight up to 0.8 × screenFraction in dp.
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
                    painterResource(DrawableResourceIds.ic_bottomsheet_handler),
                ),
            alignment = Alignment.TopCenter,
        )

        // All flows are collected before the LazyColumn is built, because the builder decides
        // which items exist. Flipping a flag therefore changes the item list itself, not just the
        // content of an item.
        val chargingSession by viewData.chargingSession.collectAsState()
        val rfidFlag by viewData.rfidFlag.collectAsState()
        val isSessionFinished by viewData.isSessionFinished.collectAsState()
        val eligibility by viewData.eligibility.collectAsState()
        val flagY by viewData.flagY.collectAsState()
        val flagZ by viewData.flagZ.collectAsState()
        val promotionsFlag by viewData.promotionsFlag.collectAsState()
        val lanveZoFlag by viewData.lanveZoFlag.collectAsState()
        val lanveZoLabels by viewData.lanveZoLabels.collectAsState()

        LazyColumn {
            item {
                val session = chargingSession
                // The finished card needs a non-null session and isSessionFinished. In every other
                // case, including a null session, the current-session view is used; it draws
                // nothing for null.
                if (session != null && isSessionFinished) {
                    ShowFinishedSessionView(session, viewData, orchestrator)
                } else {
                    ShowCurrentChargingSessionView(session, viewData, orchestrator)
                }
            }
            item { FindYourCarHeader() }
            item {
                CarLocatorItemContent(
                    viewData = viewData,
                ).drawContent()
            }
            // The whole public charging section, its subheader included, is left out for
            // INELIGIBLE users. DISABLED users still get the subheader.
            if (eligibility.userStatus != UserStatus.INELIGIBLE) {
                item { FenriTixSubheader() }
                item {
                    ShowFenriTixActivationEntryListItem(viewData, orchestrator)
                }
                // The feature items below exist only for REGISTERED users; for everyone else the
                // section ends after the entry item.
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

                    if (flagY) {
                        item {
                            ScanQrCodeItem(
                                orchestrator = orchestrator,
                            ).drawItem()
                        }
                    }
                    if (flagZ) {
                        item {
                            AutochargeItem(
                                orchestrator = orchestrator,
                            ).drawItem()
                        }
                    }
                    // Charge history and account management are always listed for registered
                    // users. The other items depend on their flags.
                    item {
                        ChargeHistoryItem(
                            orchestrator = orchestrator,
                        ).drawItem()
                    }
                    if (promotionsFlag) {
                        item {
                            PromotionsItem(
                                orchestrator = orchestrator,
                            ).drawItem()
                        }
                    }
                    item {
                        AccountManagementItem(
                            orchestrator = orchestrator,
                        ).drawItem()
                    }
                }
            }
        }
    }
}

private fun openRfidSetup(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showChargeCardScreen(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}

private fun openTaiwanInvoice(orchestrator: CarLocatorOrchestrator) {
    orchestrator.showTabDeepLink(MapTabScreen.MAP_TAB_DEFAULT_DRAWER)
}
