/*
 * Builds the map tab's bottom drawer content in Jetpack Compose, and ShowDrawer chooses which
 * drawer to render from the drawer type flow. Each composable reads its inputs by calling
 * collectAsState on StateFlows from CarLocatorViewState, so a new emission recomposes only the
 * parts that read it. User actions are never handled here; each click is forwarded to the
 * orchestrator. From top to bottom, the primary drawer shows an ongoing-session card or an
 * activation banner, then the car-locator section, then entry list items gated by the user's
 * eligibility status. Private helpers turn minutes-to-full and kilometre distances into localized
 * strings for the session card.
 */
package com.galrebex.car.locator.ui.fenritix.drawer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.volvoappui.DrawableIds
import com.galrebex.car.locator.ui.map.CarLocatorComposeView
import com.galrebex.car.locator.ui.map.CarLocatorView as CarLocatorOrchestrator
import com.galrebex.car.locator.ui.map.CarLocatorViewData
import com.galrebex.car.locator.ui.fenritix.ChargeCardActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.DowngradedChargeCardActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.DrawerType
import com.galrebex.car.locator.ui.fenritix.EligibleActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.IneligibleActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.MapTabScreen
import com.galrebex.car.locator.ui.fenritix.PaymentMethodActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.LanveZoActivationCardBanner
import com.galrebex.car.locator.ui.fenritix.stationdetails.StationDetailsComposeView
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.ui.chargingsessions.formatEnergy
import com.galrebex.fenritix.ui.chargingsessions.formatPrice
import com.galrebex.fenritix.ui.map.station.MultiStationDrawerView
import com.galrebex.fenritix.ui.map.toStationItem
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.card.volvoCardLoading
import com.galrebex.volvoappui.card.volvoCardOngoingSession
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import com.galrebex.torravan.icons.VolvoIcons
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsHybridLevel
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsPermissionPayment
import com.galrebex.torravan.utils.getFormattedString
import resources.StringResources
import java.time.Duration
import kotlin.math.roundToLong

/**
 * Renders the default drawer. The top slot shows either a charging-session card or one activation
 * banner. Below it come the car locator and, unless the user is INELIGIBLE, a list of account
 * entry points.
 */
@Composable
private fun PrimaryDrawerView(
    viewData: CarLocatorViewData.CarLocatorViewState,
    orchestrator: CarLocatorOrchestrator,
    screenHeight: Float
) {
    // Modifier is immutable, so every chain below that starts from this base builds its own new
    // modifier and nothing is shared between the Box, Column, Spacer and handle image.
    val modifier = Modifier
    // The Box stacks the scrolling Column and the handle image at the same top-left origin. The
    // handle is declared last, so it is drawn over the top of the column content.
    Box(
        modifier = modifier
            .background(VolvoTheme.colors.semantic.background.primary)
            .padding(top = VolvoTheme.spacing.sectionSpacing),
        contentAlignment = Alignment.TopStart
    ) {
        // The height is clamped between the drawer minimum and 80% of screenHeight. For example,
        // screenHeight 800 gives a 640 dp cap. Content taller than the cap scrolls instead of
        // growing the sheet.
        Column(
            modifier = modifier
                .testTag("primaryDrawerView")
                .heightIn(min = VolvoTheme.spacing.drawerMinHeight, max = (screenHeight * 0.8f).dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //Charging session (initializing, on going, waiting to stop)
            val chargingSession by viewData.chargingSessionFlow().collectAsState()
            // Each of these delegated states subscribes this composable to its flow, so a change
            // in any of them recomposes the whole column.
            val isDowngraded by viewData.isDowngradedFlow().collectAsState()
            val listBannerVisibleFlag by viewData.listBannerVisibleFlow().collectAsState()
            val listActiveStateFlag by viewData.listActiveStateFlow().collectAsState()
            val eligibilityDetails by viewData.eligibilityStateFlow().collectAsState()

            // A null session makes sessionStatus null, and the isActiveSession() == true
            // comparison then sends the null case to the banner branch.
            val sessionStatus = chargingSession?.sessionStatus
            // The explicit null check also smart-casts chargingSession for the call below. Which
            // statuses count as active is decided by isActiveSession, not here.
            if (chargingSession != null && sessionStatus?.isActiveSession() == true) {
                // Only this card fills the top slot while a session is active, so neither
                // activation banner can appear at the same time as it.
                ShowCurrentChargingSessionView(chargingSession, viewData, orchestrator)
            } else {

                // The LanveZo banner needs both a true list-active flag and REGISTERED status. A
                // null flag is not true, so it falls through to the FenriTix banner.
                if (listActiveStateFlag == true && eligibilityDetails.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED) {
                    ShowPlugAnChargeActivationBanner(
                        orchestrator = orchestrator,
                        modifier = Modifier.padding(
                            top = VolvoTheme.spacing.itemSpacing, bottom = VolvoTheme.spacing.sectionSpacing
                        )
                    )
                } else {
                    // showCloseButton is true whenever the list-banner flag is false or null. In
                    // that case ShowFenriTixActivationBanner adds its own visibility and
                    // account-link checks before showing anything.
                    ShowFenriTixActivationBanner(
                        viewData = viewData,
                        orchestrator = orchestrator,
                        modifier = Modifier.padding(
                            top = VolvoTheme.spacing.itemSpacing, bottom = VolvoTheme.spacing.sectionSpacing
                        ),
                        showCloseButton = listBannerVisibleFlag != true,
                    )
                }
            }

            // This state is collected for every status, but it is only consulted inside the
            // REGISTERED block further down.
            val showLanveZoEntryItem by viewData.lanveZoEntryVisibleFlow().collectAsState()

            //Find your car
            VolvoListHeader(
                headerText = stringResource(id = StringResources.fenriTix_find_your_car)
            )

            // Adds fixed content padding between the section header and the car locator view.
            Spacer(modifier = modifier.height(VolvoTheme.spacing.contentPadding))

            // The car locator section always renders, whatever the session or eligibility state.
            CarLocatorComposeView(viewData)

            // The whole additional-options section, header included, is hidden for INELIGIBLE
            // users. DISABLED users still get the header, although the entry item below renders
            // nothing for them.
            if (eligibilityDetails.userStatus != FenriTixEligibilityState.UserStatus.INELIGIBLE) {
                // Additional charging options
                VolvoListHeader(
                    headerText = stringResource(id = StringResources.fenriTix_list_subheader_fenritix)
                )

                // This list item decides for itself whether to show, based on the entry-visible
                // flow and the eligibility details.
                ShowFenriTixActivationEntryListItem(
                    viewData, orchestrator
                )

                // Charge history and account management are offered only to REGISTERED users, and
                // the LanveZo entry only when its own flag is also true.
                if(eligibilityDetails.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED) {
                    if (showLanveZoEntryItem) {
                        ShowLanveZoActivationEntryListItem(orchestrator)
                    }

                    // Each entry point only forwards its click to the orchestrator, which owns any
                    // navigation.
                    VolvoSecondaryListItemOneRow(
                        text = stringResource(id = StringResources.fenriTix_map_charge_history),
                        painter = painterResource(DrawableIds.ic_map_charge_history),
                        onClick = {
                            orchestrator.onChargeHistoryClick()
                        }
                    )

                    VolvoSecondaryListItemOneRow(
                        text = stringResource(id = StringResources.fenriTix_account_managment),
                        painter = painterResource(DrawableIds.ic_account_managment),
                        onClick = {
                            orchestrator.onAccountManagementClick()
                        }
                    )
                }
            }
        }

        // The bottom-sheet handle is painted with the primary background and full width. Content
        // scrolling up under it is therefore hidden behind a solid strip.
        VolvoImage(
            source = Source.PainterSource(painterResource(DrawableIds.ic_bottomsheet_handler)),
            contentDescription = null,
            modifier = modifier
                .background(VolvoTheme.colors.semantic.background.primary)
                .padding(bottom = VolvoTheme.spacing.handlePadding)
                .fillMaxWidth(),
            alignment = Alignment.TopCenter
        )
    }
}

/**
 * Chooses at most one activation banner from the eligibility status. For REGISTERED users it
 * follows the setup order: payment method first, then charge card. The screenName passed in tags
 * the banner with where it was shown.
 */
@Composable
private fun ShowBannerCardView(
    viewData: CarLocatorViewData.CarLocatorViewState,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
    showCloseButton: Boolean,
    screenName: MapTabScreen,
) {
    val eligibilityDetails by viewData.eligibilityStateFlow().collectAsState()
    val isDowngraded by viewData.isDowngradedFlow().collectAsState()
    val listBannerVisibleFlag by viewData.listBannerVisibleFlow().collectAsState()
    val listBannerDismissedFlag by viewData.listBannerDismissedFlow().collectAsState()

    // The when has a branch for each of the four shown statuses, and the DISABLED branch draws
    // nothing.
    when (eligibilityDetails.userStatus) {
        // Both flags must be exactly true and false. A null in either hides the banner. This
        // banner gets neither showCloseButton nor screenName.
        FenriTixEligibilityState.UserStatus.INELIGIBLE -> if (listBannerVisibleFlag == true && listBannerDismissedFlag == false) {
            IneligibleActivationCardBanner(orchestrator, modifier)
        }
        FenriTixEligibilityState.UserStatus.ELIGIBLE -> {
            EligibleActivationCardBanner(
                orchestrator,
                modifier,
                showCloseButton,
                screenName
            )
        }
        FenriTixEligibilityState.UserStatus.REGISTERED -> {
            // A missing payment method is checked before the RFID card. For example,
            // hasPaymentMethod=false and hasRfid=false shows only the payment banner.
            if (!eligibilityDetails.hasPaymentMethod) {
                PaymentMethodActivationCardBanner(
                    orchestrator,
                    modifier,
                    showCloseButton,
                    screenName
                )
            } else if (!eligibilityDetails.hasRfid) {
                // A downgraded account gets a separate charge-card banner. When both payment
                // method and RFID are present, no banner is shown at all.
                if (isDowngraded == true) {
                    DowngradedChargeCardActivationCardBanner(
                        orchestrator,
                        modifier,
                        showCloseButton,
                        screenName
                    )
                } else {
                    ChargeCardActivationCardBanner(
                        orchestrator,
                        modifier,
                        showCloseButton,
                        screenName
                    )
                }
            }
        }
        // DISABLED users get no banner.
        FenriTixEligibilityState.UserStatus.DISABLED -> {}
    }
}

/**
 * Maps a session status to a card. Pre-start statuses show a loading card, WAITING_TO_STOP shows a
 * stopping card, and live statuses show the ongoing session card. Any other status renders
 * nothing, as does a null session.
 */
@Composable
private fun ShowCurrentChargingSessionView(
    activeSession: ChargingSession?,
    viewData: CarLocatorViewData.CarLocatorViewState,
    orchestrator: CarLocatorOrchestrator
) {
    activeSession?.let { it ->
        when (it.sessionStatus) {
            // WAITING_TO_START and CREATED share the same initialising card.
            SessionStatus.WAITING_TO_START,
            SessionStatus.CREATED -> {
                volvoCardLoading(
                    modifier = Modifier
                        .padding(
                            horizontal = VolvoTheme.spacing.contentPadding,
                            vertical = VolvoTheme.spacing.itemSpacing
                        )
                        .testTag("initialisingChargingSessionCardView"),
                    headline = stringResource(id = StringResources.fenriTix_remote_initialise_card_title),
                    body = stringResource(id = StringResources.fenriTix_remote_initialise_card_desc)
                )
            }
            // The stop card's body text depends on region. North America gets its own description
            // string.
            SessionStatus.WAITING_TO_STOP -> {
                // The region is collected only while this branch is composed, so the subscription
                // ends when the status leaves WAITING_TO_STOP.
                val region by viewData.regionFlow().collectAsState()
                val stringRes = if (region == Region.NorthAmerica) {
                    StringResources.fenriTix_remote_stop_card_us_desc
                } else {
                    StringResources.fenriTix_remote_stop_card_desc
                }
                volvoCardLoading(
                    modifier = Modifier
                        .padding(
                            horizontal = VolvoTheme.spacing.contentPadding,
                            vertical = VolvoTheme.spacing.itemSpacing
                        )
                        .testTag("waitingToStopChargingSessionCardView"),
                    headline = stringResource(id = StringResources.fenriTix_remote_stop_card_title),
                    body = stringResource(id = stringRes)
                )
            }
            // STOP_FAILED keeps showing the ongoing session card, so the user can try stopping
            // again.
            SessionStatus.STARTED,
            SessionStatus.AUTHORIZED,
            SessionStatus.STOP_FAILED -> {
                // These three flows are collected only inside this branch. Battery, unit and
                // region updates therefore recompose the card only while a live session is shown.
                val batteryStatus by viewData.batteryStatusFlow().collectAsState()
                val unitSystem by viewData.unitSystemFlow().collectAsState()
                val region by viewData.regionFlow().collectAsState()

                // Every nullable input falls back to a neutral value: empty strings, an empty
                // capability list, 0 battery, 0 minutes and 0 distance. The card therefore renders
                // even before the charger or battery data arrives.
                volvoCardOngoingSession(
                    modifier = Modifier
                        .padding(
                            horizontal = VolvoTheme.spacing.contentPadding,
                            vertical = VolvoTheme.spacing.itemSpacing
                        )
                        .testTag("OngoingChargingSessionCardView"),
                    chargerID = activeSession.charger?.evseId ?: "",
                    chargerName = activeSession.charger?.chargingStationName ?: "",
                    chargingSessionCapabilities = activeSession.charger?.capabilities
                        ?: listOf(),
                    batteryPercentage = (batteryStatus?.level ?: 0F) / 100,
                    localCurrentTime = getChargeCompoundDuration(
                        batteryStatus?.timeToFullyCharged ?: 0L
                    ),
                    totalPrice = it.price.formatPrice(),
                    totalEnergyCharged = it.energy.formatEnergy(),
                    distanceToEmpty = getFormattedDistanceWithUnit(
                        batteryStatus?.distanceToEmpty ?: 0L,
                        unitSystem
                    ),
                    isEVSERegionNorthAmerica = region == Region.NorthAmerica,
                    onStopChargingClick = {
                        orchestrator.onStopChargingClick(
                            batteryStatus?.level?.div(
                                100
                            ) ?: 0F
                        )
                    }
                )
            }
            else -> {}
        }
    }
}

/**
 * Public entry point. The drawer type flow decides which of the three shown drawers to compose,
 * and any other type renders nothing.
 */
@Composable
fun ShowDrawer(viewData: CarLocatorViewData.CarLocatorViewState, orchestrator: CarLocatorOrchestrator, screenHeight: Float) {
    val drawerType by viewData.drawerTypeFlow().collectAsState()

    when (drawerType) {
        // Primary drawer with session, banner and entry points.
        DrawerType.PRIMARY_DRAWER -> {
            PrimaryDrawerView(viewData, orchestrator, screenHeight)
        }
        // Single-station drawer, which gets the same height cap as the others through
        // screenHeight.
        DrawerType.SINGLE_STATION_DETAILS_DRAWER -> {
            StationDetailsComposeView(orchestrator, viewData, screenHeight)
        }
        DrawerType.MULTI_STATION_LIST_DRAWER -> {
            // Read once; the click handler looks up the station in this same list
            val stations = viewData.selectedStationStateFlow().collectAsState().value.stations
            // Stations are mapped to display items for the list, while the original stations are
            // kept for the click lookup.
            val mappedStations = stations.map { station ->
                toStationItem(station)
            }
            // This drawer uses the same 80% screen-height cap as the primary drawer.
            MultiStationDrawerView(
                modifier = Modifier
                    .testTag("multiStationList")
                    .background(VolvoTheme.colors.semantic.surface)
                    .fillMaxWidth()
                    .heightIn(min = VolvoTheme.spacing.drawerMinHeight, max = (screenHeight * 0.8f).dp),
                stations = mappedStations,
                onCloseClick = { orchestrator.onMultiStationDrawerClose() },
                onStationClick = { station ->
                    val selectedStation = stations.firstOrNull { it.id == station.id }
                    selectedStation?.let { orchestrator.onStationClick(it) }
                }
            )
        }
        else -> {}
    }
}

/**
 * Thin public wrapper. It only forwards to LanveZoActivationCardBanner, with no extra conditions.
 */
@Composable
fun ShowPlugAnChargeActivationBanner(
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier
) {
    LanveZoActivationCardBanner(orchestrator, modifier)
}

/**
 * Shown by PrimaryDrawerView only for REGISTERED users whose LanveZo entry flag is true.
 */
@Composable
private fun ShowLanveZoActivationEntryListItem(
    orchestrator: CarLocatorOrchestrator
) {
    //Show Plug & Charge EntryPoint List Item
    VolvoSecondaryListItemOneRow(
        text = stringResource(id = StringResources.fenriTix_lanvezo_drawerentrypoint),
        painter = rememberVectorPainter(
            VolvoIcons.Icon24ListIconsHybridLevel
        ),
        onClick = {
            orchestrator.onLanveZoActivationClick()
        }
    )
}

/**
 * The close-button flag also selects the screen tag. The closable variant is tagged as the
 * activation banner, and the non-closable one as station details.
 */
@Composable
fun ShowFenriTixActivationBanner(
    viewData: CarLocatorViewData.CarLocatorViewState,
    orchestrator: CarLocatorOrchestrator,
    modifier: Modifier,
    showCloseButton: Boolean
)
{
    // The local is named after the list banner, but it collects the FenriTix entry-visible flow,
    // the same one the entry list item uses.
    val listBannerVisibleFlag by viewData.fenriTixEntryVisibleFlow().collectAsState()
    val accountLinkFlag by viewData.accountLinkFlow().collectAsState()

    // With a close button, the banner needs the entry-visible flag to be exactly true and the
    // account to be linked. A null flag hides it.
    if (showCloseButton) {
        if (listBannerVisibleFlag == true && accountLinkFlag) {
            ShowBannerCardView(
                viewData = viewData,
                orchestrator = orchestrator,
                modifier = modifier,
                showCloseButton = true,
                screenName = MapTabScreen.MAP_TAB_ACTIVATION_BANNER,
            )
        }
    }
    else {
        // Without a close button, no extra check is made here, and ShowBannerCardView's status
        // rules alone decide what appears.
        ShowBannerCardView(
            viewData = viewData,
            orchestrator = orchestrator,
            modifier = modifier,
            showCloseButton = false,
            screenName = MapTabScreen.MAP_TAB_STATION_DETAILS,
        )
    }
}

/**
 * Entry list item for the additional options section. It follows the same payment-method-then-RFID
 * ladder as ShowBannerCardView, and every click reports MAP_TAB_DEFAULT_DRAWER as the source
 * screen.
 */
@Composable
private fun ShowFenriTixActivationEntryListItem(
    viewData: CarLocatorViewData.CarLocatorViewState,
    orchestrator: CarLocatorOrchestrator
)
{
    //Show Public Charging EntryPoint List Item
    val showFenriTixEntryItemFlag by viewData.fenriTixEntryVisibleFlow().collectAsState()
    val eligibilityDetails by viewData.eligibilityStateFlow().collectAsState()
    val isDowngraded by viewData.isDowngradedFlow().collectAsState()

    // Nothing is shown unless the entry-visible flag is exactly true. A null flag hides the item.
    if (showFenriTixEntryItemFlag == true) {
        when (eligibilityDetails.userStatus) {
            FenriTixEligibilityState.UserStatus.REGISTERED -> {
                // With no payment method, the item offers to continue setup. The RFID check is
                // reached only when a payment method exists.
                if (!eligibilityDetails.hasPaymentMethod) {
                    VolvoSecondaryListItemTwoRow(
                        headline = stringResource(id = StringResources.fenriTix_continue_setup),
                        supportingText = stringResource(id = StringResources.fenriTix_list_subtitle_payment),
                        painter = painterResource(DrawableIds.ic_map_charging),
                        onClick = {
                            orchestrator.onAddPaymentMethodClick(
                                MapTabScreen.MAP_TAB_DEFAULT_DRAWER
                            )
                        }
                    )
                } else if (!eligibilityDetails.hasRfid) {
                    // Downgraded accounts get a plain one-row charge-card item. Others get a
                    // two-row complete-setup item. Both variants trigger the same charge-card
                    // action.
                    if (isDowngraded) {
                        VolvoSecondaryListItemOneRow(
                            text = stringResource(id = StringResources.fenriTix_list_subtitle_chargecard),
                            painter = rememberVectorPainter(
                                VolvoIcons.Icon24ListIconsPermissionPayment
                            ),
                            onClick = {
                                orchestrator.onAddChargeCardClick(
                                    MapTabScreen.MAP_TAB_DEFAULT_DRAWER
                                )
                            }
                        )
                    } else {
                        VolvoSecondaryListItemTwoRow(
                            headline = stringResource(id = StringResources.fenriTix_complete_setup),
                            supportingText = stringResource(id = StringResources.fenriTix_list_subtitle_chargecard),
                            painter = rememberVectorPainter(
                                VolvoIcons.Icon24ListIconsPermissionPayment
                            ),
                            onClick = {
                                orchestrator.onAddChargeCardClick(
                                    MapTabScreen.MAP_TAB_DEFAULT_DRAWER
                                )
                                }
                        )
                    }
                }
            }
            // ELIGIBLE users are offered account activation.
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> {
                VolvoSecondaryListItemTwoRow(
                    headline = stringResource(id = StringResources.fenriTix_list_title_account),
                    supportingText = stringResource(id = StringResources.fenriTix_list_subtitle_account),
                    painter = painterResource(DrawableIds.ic_map_charging),
                    onClick = {
                        orchestrator.onActivateFenriTixClick(
                            MapTabScreen.MAP_TAB_DEFAULT_DRAWER
                        )
                    }
                )
            }
            // DISABLED and INELIGIBLE users get no item. INELIGIBLE users never reach this
            // composable from PrimaryDrawerView anyway.
            FenriTixEligibilityState.UserStatus.DISABLED,
            FenriTixEligibilityState.UserStatus.INELIGIBLE -> {}
        }
    }

}

/**
 * Splits a minute count into whole hours and leftover minutes and picks a matching string. For
 * example, 125 gives 2 h and 5 min, 120 gives 2 h, 45 gives 45 min, and 0 gives an empty string.
 */
@Composable
private fun getChargeCompoundDuration(timeToFullyCharged: Long): String {
    // toHours truncates toward zero, so 59 minutes gives 0 hours.
    val fullHours = Duration.ofMinutes(timeToFullyCharged).toHours()
    // The leftover is computed by subtraction rather than a modulo. A negative input such as -5
    // yields 0 hours and -5 minutes, which falls to the empty-string case.
    val remainingMinutes = timeToFullyCharged - Duration.ofHours(fullHours).toMinutes()

    return when {
        fullHours > 0 && remainingMinutes > 0 -> {
            getFormattedString(
                LocalContext.current,
                StringResources.charge_hours_minutes_left,
                fullHours,
                remainingMinutes
            )
        }
        // A whole number of hours uses the hours-only string rather than showing "0 min".
        fullHours > 0 && remainingMinutes == 0L -> {
            getFormattedString(
                LocalContext.current,
                StringResources.fenriTix_remote_ongoing_card_time_left_hour,
                fullHours
            )
        }
        // Under an hour uses the minutes-only string.
        fullHours == 0L && remainingMinutes > 0 -> {
            getFormattedString(
                LocalContext.current,
                StringResources.fenriTix_remote_ongoing_card_time_left_min,
                remainingMinutes
            )
        }
        else -> ""
    }
}

/**
 * The input is treated as kilometres. METRIC prints it unchanged, and every other unit system
 * converts it and prints it with the imperial short unit.
 */
@Composable
private fun getFormattedDistanceWithUnit(distanceInKM: Long, unitSystem: UnitSystem): String {
    return when (unitSystem) {
        UnitSystem.METRIC -> stringResource(
            id = StringResources.dashboardData_units_distance_metric_short,
            distanceInKM.toString()
        )
        else -> {
            // Scales and rounds to the nearest whole unit. For example, 100 becomes 62.135, which
            // rounds to 62.
            val distanceInImperialSystem = (distanceInKM * 0.6213592233009708).roundToLong()
            stringResource(
                id = StringResources.dashboardData_units_distance_imperial_short,
                distanceInImperialSystem.toString()
            )
        }
    }
}
