/*
 * Builds a Compose column for the charge status screen from state flows on ChargeStatusViewData,
 * and sends every user action to a ChargeStatusPresenter method reference. TormeVikListComposeView
 * collects its flows, shows an animated charge-now button and a title row, then picks one of three
 * bodies: a loading placeholder, the TormeVik item section alone, or that section followed by the
 * optional charger list and a spacer. TormeVikItemSection collects its own flows and chooses
 * between a reload banner, the settings card with a history link, or the onboarding view. Nothing
 * is stored here, and each emission from a collected flow triggers a recomposition with the new
 * value.
 */
package se.evtanor.vcc.ui.fragments.hometab.tormevik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import buttons.PlainTextButton
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import buttons.ReloadView
import com.galrebex.torravan.utils.testTagIfNotNull
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusPresenter
import se.evtanor.vcc.ui.fragments.hometab.charge.ChargeStatusViewData
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.ItemsSection
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.getDividerColor
import app.theme.toTextStyle
import app.ui.text2.VolvoText as themedText
import theme.AppTheme

/**
 * Each collectAsState call subscribes to one flow, so this composable reruns and re-evaluates
 * every branch whenever any of these values changes.
 */
@Composable
fun TormeVikListComposeView(viewData: ChargeStatusViewData, presenter: ChargeStatusPresenter) {
    val tormeVikSettings = viewData.tormeVikOverrideLiveData.collectAsState().value
    // Both flags fall back to false when the settings value is null, which sends a missing
    // settings object to the final else branch below.
    val isEligible = tormeVikSettings?.location?.isEligible ?: false
    val isEnabled = tormeVikSettings?.isEnabled ?: false
    val showFenriTixSetup = viewData.showFenriTixSetupFlow.collectAsState().value
    val showUkTormeVikBanner by viewData.showUkTormeVikBanner.collectAsState()
    val showIcupCharger by viewData.showIcupChargerFlow.collectAsState()
    val showStartButton by viewData.showStartButtonFlow.collectAsState()
    val showOverrideTormeVik by viewData.showOverrideTormeVikFlow.collectAsState()
    val tormeVikOverride by viewData.tormeVikOverrideFlow.collectAsState()
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // The charge-now button expands into view or shrinks away as showStartButton flips,
        // instead of appearing or vanishing at once.
        AnimatedVisibility(
            visible = showStartButton,
            enter = expandVertically(),
            exit = shrinkVertically(),
        ) {
            val isTormeVikOverridden = tormeVikOverride?.isOverridden ?: false
            // While showOverrideTormeVik is true, the button has empty text, shows a spinner and
            // is disabled. Otherwise it stays enabled unless an override is already active. For
            // example, showOverrideTormeVik false with isOverridden true shows the charge-now
            // label on a disabled button.
            PrimaryButton(
                modifier = Modifier.testTagIfNotNull("charge_now_btn"),
                text = if (!showOverrideTormeVik) stringResource(R.string.battery_charging_charge_now) else "",
                enabled = !showOverrideTormeVik && !isTormeVikOverridden,
                showSpinner = showOverrideTormeVik,
                onClick = presenter::onOverrideTormeVikButtonClicked,
            )
        }
        TitleView(onAction = presenter::onTormeVikInfoIconClick)
        // The placeholder appears only when the setup flag is still null and no banner is due. For
        // example, null with the banner true falls through to a later branch, where
        // TormeVikItemSection shows the banner.
        if (showFenriTixSetup == null && !showUkTormeVikBanner) {
            DividerView()
            ReloadView(
                buttonText = stringResource(id = R.string.hcp_smart_chargeng_info_title),
                title = stringResource(id = R.string.hcp_smart_chargeng_info_title),
                isLoading = true,
                onClick = { },
            )
        } else if (isEligible && isEnabled) {
            // When the settings are both eligible and enabled, only the item section is drawn,
            // with no charger list and no trailing spacer.
            TormeVikItemSection(data = viewData, presenter = presenter)
        } else {
            // In every other case the item section is followed by ItemsSection when
            // showIcupCharger is true, then by a large spacer.
            TormeVikItemSection(data = viewData, presenter = presenter)
            if (showIcupCharger) {
                ItemsSection(viewData, presenter, true)
            }
            Spacer(modifier = Modifier.height(AppTheme.spacing.large))
        }
    }
}

/**
 * The divider is inset by the screen margin on both sides and takes its colour from
 * getDividerColor with the current theme colours, so it matches the charger list's dividers.
 */
@Composable
private fun DividerView() {
    Divider(
        modifier = Modifier
            .padding(start = AppTheme.spacing.screenMargin, end = AppTheme.spacing.screenMargin)
            .testTagIfNotNull("Divider"),
        color = getDividerColor(AppTheme.colors)
    )
}

/**
 * The title text sits at the start of a full-width row, followed by an info icon button that calls
 * onAction, all centred vertically.
 */
@Composable
private fun TitleView(onAction: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.screenMargin,
                end = AppTheme.spacing.itemGap
            )
            .wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        themedText(
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = AppTheme.spacing.small),
            text = stringResource(id = R.string.title_smart_charging),
            color = AppTheme.colors.content.primary,
            style = AppTheme.typography.title.toTextStyle(),
            textAlign = TextAlign.Start,
        )
        IconButton(
            onClick = { onAction() },
            modifier = Modifier
                .wrapContentSize()
                .padding(AppTheme.spacing.small)
        ) {
            InfoIcon()
        }
    }
}

/**
 * This section collects the same flows again instead of taking values from its caller, so it stays
 * correct wherever it is placed. The banner check comes first, then the setup flag, whose three
 * states each lead to a different body.
 */
@Composable
private fun TormeVikItemSection(
    data: ChargeStatusViewData,
    presenter: ChargeStatusPresenter,
) {
    val showFenriTixSetup = data.showFenriTixSetupFlow.collectAsState().value
    val tormeVikSettings = data.tormeVikOverrideLiveData.collectAsState().value
    val tormeVikOverride = data.tormeVikOverrideFlow.collectAsState().value
    val isGraphAvailable by data.tormeVikGraphAvailableFlow.collectAsState()
    val graphPoints by data.tormeVikGraphPointsFlow.collectAsState()
    val graphTitle by data.tormeVikGraphTitleFlow.collectAsState()
    val graphTimeLabels by data.tormeVikGraphTimeLabelsFlow.collectAsState()
    val graphHighlights by data.tormeVikGraphHighlightsFlow.collectAsState()
    val isToggleLoading by data.tormeVikToggleLoadingFlow.collectAsState()
    val showUkTormeVikBanner by data.showUkTormeVikBanner.collectAsState()
    val isReloadingSettings by data.tormeVikSettingsReloadingFlow.collectAsState()
    val isGraphLoading by data.tormeVikGraphLoadingFlow.collectAsState()
    val showGraphReload by data.tormeVikGraphReloadFlow.collectAsState()
    val showProgress by data.tormeVikProgressFlow.collectAsState()
    val showHistory by data.showTormeVikHistoryFlow.collectAsState()
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        // The banner takes precedence over the setup flag, so the card and the onboarding view are
        // hidden while it shows.
        if (showUkTormeVikBanner) {
            DividerView()
            themedText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.spacing.screenMargin)
                    .padding(top = AppTheme.spacing.itemGap),
                text = stringResource(id = 2131952831),
                textAlign = TextAlign.Center,
            )
            // The reload button's loading state follows isReloadingSettings, and a click calls
            // reloadTormeVikSettings on the presenter.
            ReloadView(
                isLoading = isReloadingSettings,
                buttonText = stringResource(id = 2131952843),
                title = stringResource(id = 2131952769),
                onClick = presenter::reloadTormeVikSettings,
            )
        } else if (showFenriTixSetup == true) {
            // The card is drawn only when settings are present, but the history link below is
            // decided on its own and can still appear without it.
            tormeVikSettings?.let { settings ->
                val leadingComponentType = if (isToggleLoading) {
                    // While a toggle request is loading, a loading indicator replaces the toggle.
                    // Otherwise the toggle shows the current isEnabled and reports changes to
                    // onTormeVikToggled.
                    LeadingComponentType.Loading
                } else {
                    LeadingComponentType.Toggle(settings.isEnabled, presenter::onTormeVikToggled)
                }
                val isEligible = settings.location.isEligible
                val isEnabled = settings.isEnabled
                val isOverridden = tormeVikOverride?.isOverridden ?: false
                // The card is active only when the location is eligible, the settings are enabled
                // and no override is active. lanleRel 80 becomes the text "80%". When no graph is
                // available, the graph title and both unavailable texts come from fixed resources;
                // when one is available, the unavailable texts are null.
                TormeVikCard(
                    enabled = isEligible && isEnabled && !isOverridden,
                    title = stringResource(id = 2131952770),
                    locationName = settings.location.name,
                    leadingComponentType = leadingComponentType,
                    minimumCharge = "${settings.lanleRel}%",
                    departureTime = data.formatDepartureTime(settings.departureTime),
                    graphTitle = if (!isGraphAvailable) stringResource(id = 2131952778) else graphTitle,
                    graphPoints = graphPoints,
                    graphTimeLabels = graphTimeLabels,
                    graphHighlights = graphHighlights,
                    onCardClick = presenter::onTormeVikCardClicked,
                    onMinimumChargeClick = presenter::onTormeVikMinimumChargeClick,
                    onDepartureTimeClick = presenter::onTormeVikDepartureTimeClick,
                    graphUnavailableTitle = if (!isGraphAvailable) stringResource(id = 2131952776) else null,
                    graphUnavailableMessage = if (!isGraphAvailable) stringResource(id = 2131952777) else null,
                    isGraphAvailable = isGraphAvailable,
                    isGraphLoading = isGraphLoading,
                    showGraphReload = showGraphReload,
                    onReloadGraph = presenter::reloadGraphClicked,
                    showProgress = showProgress,
                )
            }
            // The history link is shown only when showHistory is true, with medium padding above
            // and large padding below.
            if (showHistory) {
                PlainTextButton(
                    modifier = Modifier.padding(top = AppTheme.spacing.medium, bottom = AppTheme.spacing.large),
                    text = stringResource(id = 2131952782),
                    onClick = presenter::onTormeVikHistoryClick,
                )
            }
        } else if (showFenriTixSetup == false) {
            // A false setup flag leads to onboarding, which receives the progress flag. A null
            // flag without the banner draws nothing here. When called from
            // TormeVikListComposeView, that case is already handled by the placeholder.
            TormeVikOnboardingView(presenter, showProgress)
        }
    }
}
