/*
 * Renders the charging header's cards: setup and onboarding banners built on CardBannerView, and a
 * session card chosen by the current charging session's status. Each banner takes a
 * HeaderSectionView and sends its dismiss and action clicks to that orchestrator. Titles and texts
 * are read through getString. The session path starts at ShowCurrentChargingSessionView, which
 * picks either a loading card or the ongoing card. The ongoing card collects activation, unit
 * system and region state from the HeaderSectionStateSource, and two helpers turn minutes and
 * kilometres into localized strings.
 */
package com.galrebex.fenritix.component.ui.section

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.guide.card.VolvoCardLoading
import app.guide.card.VolvoCardOngoingSession
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import com.galrebex.fenritix.domain.entity.chargingsession.SessionStatus
import com.galrebex.fenritix.ui.chargingsessions.formatCost
import com.galrebex.fenritix.ui.chargingsessions.formatCurrentPower
import com.galrebex.fenritix.ui.chargingsessions.formatEnergyDelivered
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.volvoappui.banner.CardBannerView
import com.galrebex.torravan.utils.formatResource
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.time.Duration
import resources.StringResources.getString
import app.resources2.StringResourceIds
import theme.AppTheme
import kotlin.math.roundToLong

/**
 * The test tag is applied to the caller's modifier before both paddings. Earlier modifiers wrap
 * later ones, so the tagged node's bounds include the horizontal and bottom padding. The dismiss
 * button appears only while isHighlighted is true.
 */
@Composable
internal fun CompleteAccountSetupCardBannerView(
    orchestrator: HeaderSectionView,
    modifier: Modifier,
    isHighlighted: Boolean,
) {
    CardBannerView(
        modifier =
            modifier
                .withTestTagAsResourceId("completeAccountSetupCardBannerView")
                .padding(horizontal = AppTheme.spacing.medium)
                .padding(bottom = AppTheme.spacing.medium),
        showDismissButton = isHighlighted,
        onDismissed = { orchestrator.hideErrorDialog() },
        title = getString(StringResourceIds.fenriTix_taiwan_card_title_set_invoice_preference),
        text = getString(StringResourceIds.fenriTix_taiwan_card_desc_set_invoice_preference),
        actionButtonText = getString(StringResourceIds.fenriTix_taiwan_card_btn_complete_setup),
        onActionButtonClicked = { orchestrator.showStopDialog() },
    )
}

/**
 * Unlike the account-setup banner, this one adds only bottom padding, so any horizontal spacing
 * has to come from the caller's modifier.
 */
@Composable
internal fun DanaosConnectChargingCardBannerView(
    orchestrator: HeaderSectionView,
    modifier: Modifier,
    isHighlighted: Boolean,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("danaosConnectChargingCardBannerView").padding(bottom = AppTheme.spacing.medium),
        showDismissButton = isHighlighted,
        onDismissed = { orchestrator.hideErrorDialog() },
        title = getString(StringResourceIds.fenriTix_card_title_step2_remote),
        text = getString(StringResourceIds.fenriTix_card_desc_step2_remote),
        actionButtonText = getString(StringResourceIds.fenriTix_card_btn_connect),
        onActionButtonClicked = { orchestrator.hideStopDialog() },
    )
}

/**
 * This banner cannot be dismissed: the dismiss button is hidden and onDismissed does nothing. The
 * caller's modifier passes through unchanged, with no test tag or padding added. The action is a
 * method reference, so clearPolling runs directly on click.
 */
@Composable
internal fun DisclaimerAgreementConsentReminderBannerView(
    orchestrator: HeaderSectionView,
    modifier: Modifier,
) {
    CardBannerView(
        modifier = modifier,
        showDismissButton = false,
        onDismissed = {},
        title = getString(StringResourceIds.fenriTix_new_account_required_card_title),
        text = getString(StringResourceIds.fenriTix_new_account_required_card_text),
        actionButtonText = getString(StringResourceIds.fenriTix_card_btn_begin_setup),
        onActionButtonClicked = orchestrator::clearPolling,
    )
}

/**
 * Picks the session card from sessionStatus. A null session, or any status outside the three
 * branches, renders nothing. STOP_FAILED still shows the ongoing card, so the stop action stays
 * reachable after a failed stop.
 */
@Composable
internal fun ShowCurrentChargingSessionView(
    currentSession: ChargingSession?,
    viewData: HeaderSectionContract.HeaderSectionStateSource,
    orchestrator: HeaderSectionView,
) {
    if (currentSession != null) {
        when (currentSession.sessionStatus) {
            SessionStatus.WAITING_TO_START, SessionStatus.CREATED -> {
                ShowWaitingToStartOrCreatedView()
            }

            SessionStatus.STARTED, SessionStatus.AUTHORIZED, SessionStatus.STOP_FAILED -> {
                ShowOngoingSessionView(currentSession, viewData, orchestrator)
            }

            SessionStatus.WAITING_TO_STOP -> {
                ShowWaitingToStopView(viewData)
            }

            else -> {
            }
        }
    }
}

@Composable
private fun ShowOngoingSessionView(
    currentSession: ChargingSession,
    viewData: HeaderSectionContract.HeaderSectionStateSource,
    orchestrator: HeaderSectionView,
) {
    // collectAsState without an initial value subscribes to each StateFlow for as long as this
    // composition lives, so a new level, unit system or region recomposes the card.
    val chargeState = viewData.activationState.collectAsState()
    val systemUnit = viewData.unitSystemFlow.collectAsState()
    // Battery level is a percentage scaled to 0..1, so level 80 gives progress 0.8, and a missing
    // level gives 0. Null time or distance falls back to 0, and a null unit system falls back to
    // METRIC. The stop lambda captures the State object, so it reads the level current at click
    // time, not at composition.
    val region = viewData.regionState.collectAsState()

    // The card's isCharging flag selects its North American layout (the full value table).
    VolvoCardOngoingSession(
        modifier = Modifier.padding(vertical = AppTheme.spacing.large).withTestTagAsResourceId("OngoingChargingSessionCardView"),
        connectorTitle = currentSession.charger?.evseId ?: "",
        stationTitle = currentSession.charger?.chargingStationName ?: "",
        progress = (chargeState.value?.level?.value?.toFloat() ?: 0f) / 100,
        chargingTimeRemaining = getChargeCompoundDuration(chargeState.value?.timeToFullyCharged ?: 0),
        approximateCost = currentSession.price.formatCost(),
        energyDelivered = currentSession.energy.formatEnergyDelivered(),
        currentPower = currentSession.currentPower?.formatCurrentPower() ?: "",
        distance = getFormattedDistanceWithUnit(chargeState.value?.distanceToEmpty ?: 0, systemUnit.value ?: UnitSystem.METRIC),
        capabilities = currentSession.charger?.capabilities ?: listOf(),
        isCharging = region.value == Region.NorthAmerica,
        stopChargingOnClick = {
            orchestrator.showBatteryStatus((chargeState.value?.level?.value?.toFloat() ?: 0f) / 100)
        },
    )
}

/**
 * Shown while the session is created or waiting to start. It takes no state, so it recomposes only
 * with its parent.
 */
@Composable
private fun ShowWaitingToStartOrCreatedView() {
    VolvoCardLoading(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.large)
                .withTestTagAsResourceId("initialisingChargingSessionCardView"),
        title = getString(StringResourceIds.fenriTix_remote_initialise_card_title),
        description = getString(StringResourceIds.fenriTix_remote_initialise_card_desc),
    )
}

@Composable
private fun ShowWaitingToStopView(viewData: HeaderSectionContract.HeaderSectionStateSource) {
    val region = viewData.regionState.collectAsState()
    // A NorthAmerica region selects the US description. Any other region, including a null value
    // before the flow has a region, gets the default text.
    val descriptionId =
        when {
            region.value == Region.NorthAmerica -> StringResourceIds.fenriTix_remote_stop_card_us_desc
            else -> StringResourceIds.fenriTix_remote_stop_card_desc
        }
    VolvoCardLoading(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.large)
                .withTestTagAsResourceId("waitingToStopChargingSessionCardView"),
        title = getString(StringResourceIds.fenriTix_remote_stop_card_title),
        description = getString(descriptionId),
    )
}

/**
 * Splits a minute count into whole hours and leftover minutes. It is composable only because it
 * reads LocalContext.current to format the string resources.
 */
@Composable
private fun getChargeCompoundDuration(duration: Long): String {
    // toHours truncates toward zero, so 135 minutes gives 2 hours.
    val hours = Duration.ofMinutes(duration).toHours()
    // Continuing the example, 135 - 120 leaves 15 minutes, so the hour-and-minute string is used.
    val minutes = duration - Duration.ofHours(hours).toMinutes()

    // 120 minutes gives the hours-only text and 45 gives the minutes-only text. Zero or negative
    // input gives an empty string, since neither part is positive; for example, -90 gives -1 hours
    // and -30 minutes.
    return when {
        hours > 0 && minutes > 0 ->
            LocalContext.current.formatResource(StringResourceIds.fenriTix_remote_ongoing_card_time_left_hour_min, hours, minutes)

        hours > 0 && minutes == 0L -> LocalContext.current.formatResource(StringResourceIds.fenriTix_remote_ongoing_card_time_left_hour, hours)
        hours == 0L && minutes > 0 -> LocalContext.current.formatResource(StringResourceIds.fenriTix_remote_ongoing_card_time_left_min, minutes)
        else -> ""
    }
}

/**
 * Metric shows the value unchanged, and any other UnitSystem is treated as imperial. The parameter
 * named chargeState carries the distance, in kilometres, not a charge state.
 */
@Composable
internal fun getFormattedDistanceWithUnit(
    chargeState: Long,
    systemUnit: UnitSystem,
): String =
    when (systemUnit) {
        // Imperial example: 100 km times the factor is 62.136, and roundToLong makes it 62. Ties
        // round toward positive infinity, so the card shows whole miles.
        UnitSystem.METRIC ->
            LocalContext.current.formatResource(
                StringResourceIds.dashboardData_units_distance_metric_short,
                chargeState.toString(),
            )

        else ->
            LocalContext.current.formatResource(
                StringResourceIds.dashboardData_units_distance_imperial_short,
                // kilometres to miles
                (
                    chargeState *
                        0.6213592233009708
                ).roundToLong().toString(),
            )
    }

/**
 * Like the connect-charging banner, this one adds only bottom padding, and its dismiss button
 * depends on isHighlighted.
 */
@Composable
internal fun AddPaymentMethodCardBannerView(
    orchestrator: HeaderSectionView,
    modifier: Modifier,
    isHighlighted: Boolean,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("addPaymentMethodCardBannerView").padding(bottom = AppTheme.spacing.medium),
        showDismissButton = isHighlighted,
        onDismissed = { orchestrator.hideErrorDialog() },
        title = getString(StringResourceIds.fenriTix_card_title_step1),
        text = getString(StringResourceIds.fenriTix_card_desc_step1),
        actionButtonText = getString(StringResourceIds.fenriTix_continue_setup),
        onActionButtonClicked = { orchestrator.hideSpinner() },
    )
}

/**
 * This is the only banner here that sets actionButtonAccessibilityId, giving the action button the
 * id get_started alongside the modifier's test tags.
 */
@Composable
internal fun ChargeOnTheGoCardBannerView(
    orchestrator: HeaderSectionView,
    modifier: Modifier,
    isHighlighted: Boolean,
) {
    CardBannerView(
        modifier =
            modifier
                .withTestTagAsResourceId("chargeOnTheGoBannerView")
                .padding(bottom = AppTheme.spacing.medium)
                .withTestTagAsResourceId("charge_on_the_go"),
        showDismissButton = isHighlighted,
        onDismissed = { orchestrator.hideErrorDialog() },
        title = getString(StringResourceIds.fenriTix_activation_card_title),
        text = getString(StringResourceIds.fenriTix_activation_card_desc),
        actionButtonText = getString(StringResourceIds.fenriTix_card_btn_begin_setup),
        actionButtonAccessibilityId = "get_started",
        onActionButtonClicked = { orchestrator.showRegistrations() },
    )
}
