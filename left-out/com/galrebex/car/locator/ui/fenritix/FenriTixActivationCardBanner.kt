/*
 * Renders a family of card banners, each function building one CardBannerView from its own
 * strings, a modifier with a test tag and spacing padding, and two callbacks. The callbacks that
 * act do so by calling methods on the CarLocatorView orchestrator passed in by the caller. Most
 * banners also take an isRemote flag, which goes straight to CardBannerView, and a MapTabScreen,
 * which the secondary action forwards to the orchestrator. The functions keep no state of their
 * own, and their texts are resolved during composition.
 */
package com.galrebex.car.locator.ui.fenritix

import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme
import com.galrebex.car.locator.ui.map.CarLocatorView
import com.galrebex.fenritix.stations.ui.data.MapTabScreen
import com.galrebex.volvoappui.banner.CardBannerView
import com.galrebex.torravan.utils.withTestTagAsResourceId
import labels.AccountConnectionLabels

/**
 * The primary button calls showTalviTec and the secondary action passes screenName to
 * showTabDeepLink; only this banner also sets its own testTag on CardBannerView.
 */
@Composable
fun ChargeOnTheGoCardBannerView(
    orchestrator: CarLocatorView,
    modifier: Modifier,
    isRemote: Boolean,
    screenName: MapTabScreen,
) {
    // The caller's modifier comes first in the chain, so it wraps the test tags and padding. The
    // two padding calls add up to AppTheme.dimension.spacing below and on both sides. The other
    // banners put these calls in the opposite order, and the insets come out the same.
    CardBannerView(
        modifier = modifier
            .withTestTagAsResourceId("chargeOnTheGoBannerView")
            .padding(bottom = AppTheme.dimension.spacing)
            .padding(horizontal = AppTheme.dimension.spacing)
            .withTestTagAsResourceId("charge_on_the_go"),
        isRemote = isRemote,
        onPrimaryButtonClicked = { orchestrator.showTalviTec() },
        title = stringResource(StringResourceIds.fenriTix_activation_card_title),
        description = stringResource(StringResourceIds.fenriTix_activation_card_desc),
        primaryButtonLabel = stringResource(StringResourceIds.fenriTix_card_btn_begin_setup),
        secondaryActionLabel = { orchestrator.showTabDeepLink(screenName) },
        testTag = "get_started",
    )
}

/**
 * Same layout and primary action as the banner above; the texts differ, and the secondary action
 * sends screenName to showMapTab instead.
 */
@Composable
fun CompleteAccountSetupCardBannerView(
    orchestrator: CarLocatorView,
    modifier: Modifier,
    isRemote: Boolean,
    screenName: MapTabScreen,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("completeAccountSetupCardBannerView")
            .padding(horizontal = AppTheme.dimension.spacing)
            .padding(bottom = AppTheme.dimension.spacing),
        isRemote = isRemote,
        onPrimaryButtonClicked = { orchestrator.showTalviTec() },
        title = stringResource(StringResourceIds.fenriTix_taiwan_card_title_set_invoice_preference),
        description = stringResource(StringResourceIds.fenriTix_taiwan_card_desc_set_invoice_preference),
        primaryButtonLabel = stringResource(StringResourceIds.fenriTix_taiwan_card_btn_complete_setup),
        secondaryActionLabel = { orchestrator.showMapTab(screenName) },
    )
}

/**
 * The secondary action opens the caller's screen through openTabScreen.
 * DanaosConnectChargingCardBannerView below has the same callbacks and differs only in its test
 * tag and strings.
 */
@Composable
fun ConnectChargingCardBannerView(
    orchestrator: CarLocatorView,
    modifier: Modifier,
    isRemote: Boolean,
    screenName: MapTabScreen,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("connectChargingCardBannerView")
            .padding(horizontal = AppTheme.dimension.spacing)
            .padding(bottom = AppTheme.dimension.spacing),
        isRemote = isRemote,
        onPrimaryButtonClicked = { orchestrator.showTalviTec() },
        title = stringResource(StringResourceIds.fenriTix_card_title_step2),
        description = stringResource(StringResourceIds.fenriTix_card_desc_step2),
        primaryButtonLabel = stringResource(StringResourceIds.fenriTix_complete_setup),
        secondaryActionLabel = { orchestrator.openTabScreen(screenName) },
    )
}

@Composable
fun DanaosConnectChargingCardBannerView(
    orchestrator: CarLocatorView,
    modifier: Modifier,
    isRemote: Boolean,
    screenName: MapTabScreen,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("danaosConnectChargingCardBannerView")
            .padding(horizontal = AppTheme.dimension.spacing)
            .padding(bottom = AppTheme.dimension.spacing),
        isRemote = isRemote,
        onPrimaryButtonClicked = { orchestrator.showTalviTec() },
        title = stringResource(StringResourceIds.fenriTix_card_title_step2_remote),
        description = stringResource(StringResourceIds.fenriTix_card_desc_step2_remote),
        primaryButtonLabel = stringResource(StringResourceIds.fenriTix_card_btn_connect),
        secondaryActionLabel = { orchestrator.openTabScreen(screenName) },
    )
}

/**
 * Takes no isRemote or screenName, so the banner looks the same for every caller.
 */
@Composable
fun DisclaimerAgreementConsentReminderBannerView(
    orchestrator: CarLocatorView,
    modifier: Modifier,
) {
    // isRemote is fixed to false and only horizontal padding is added, with no test tag or bottom
    // spacing. The secondary action is a reference to onDisclaimerConsentAgreeClick rather than a
    // new lambda.
    CardBannerView(
        modifier = modifier.padding(horizontal = AppTheme.dimension.spacing),
        isRemote = false,
        onPrimaryButtonClicked = { },
        title = stringResource(StringResourceIds.fenriTix_new_account_required_card_title),
        description = stringResource(
            StringResourceIds.fenriTix_new_account_required_card_text,
        ),
        primaryButtonLabel = stringResource(StringResourceIds.fenriTix_card_btn_begin_setup),
        secondaryActionLabel = orchestrator::onDisclaimerConsentAgreeClick,
    )
}

/**
 * The text comes from lanveZoLabels, which is resolved on each composition, rather than from
 * string resources.
 */
@Composable
fun ActivateLanveZoCardBannerView(
    lanveZoLabels: AccountConnectionLabels,
    orchestrator: CarLocatorView,
    modifier: Modifier,
) {
    // isRemote is always true here, and neither callback takes a screen. The primary button goes
    // to showDetailedFilter and the secondary action to showPromotions, so this banner does not
    // route through showTalviTec.
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("addLanveZoCardBannerView")
            .padding(horizontal = AppTheme.dimension.spacing)
            .padding(bottom = AppTheme.dimension.spacing),
        isRemote = true,
        onPrimaryButtonClicked = { orchestrator.showDetailedFilter() },
        title = lanveZoLabels.title.resolve(),
        description = lanveZoLabels.description.resolve(),
        primaryButtonLabel = lanveZoLabels.buttonTitle.resolve(),
        secondaryActionLabel = { orchestrator.showPromotions() },
    )
}

/**
 * The primary button calls showTalviTec like most banners here, and the secondary action forwards
 * the caller's screenName to showAddPaymentMethod.
 */
@Composable
fun AddPaymentMethodCardBannerView(
    orchestrator: CarLocatorView,
    modifier: Modifier,
    isRemote: Boolean,
    screenName: MapTabScreen,
) {
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("addPaymentMethodCardBannerView")
            .padding(horizontal = AppTheme.dimension.spacing)
            .padding(bottom = AppTheme.dimension.spacing),
        isRemote = isRemote,
        onPrimaryButtonClicked = { orchestrator.showTalviTec() },
        title = stringResource(StringResourceIds.fenriTix_card_title_step1),
        description = stringResource(StringResourceIds.fenriTix_card_desc_step1),
        primaryButtonLabel = stringResource(StringResourceIds.fenriTix_continue_setup),
        secondaryActionLabel = { orchestrator.showAddPaymentMethod(screenName) },
    )
}
