/*
 * Six composables each read three localized strings (title, description, button label) and render
 * them in a CardBannerView with the close button hidden and a no-op close handler. They differ in
 * their string resources, their test tags and which StationDetailsView method the button calls, so
 * the orchestrator reacts to the tap. None keeps its own state, and the caller decides which
 * banner to show. All but the last add a test tag and theme bottom spacing to the caller's
 * modifier.
 */
package com.galrebex.fenritix.stations.ui.commons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.fenritix.stations.ui.details.StationDetailsView
import com.galrebex.volvoappui.banner.CardBannerView
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * The button calls orchestrator.showChargingOptions() and sets a buttonTestTag, which no other
 * banner in this file does.
 */
@Composable
fun ChargeOnTheGoCardBannerView(
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    val title = stringResource(StringResourceIds.fenriTix_activation_card_title)
    val description = stringResource(StringResourceIds.fenriTix_activation_card_desc)
    val button = stringResource(StringResourceIds.fenriTix_card_btn_begin_setup)
    // The caller's modifier is chained as test tag, then bottom padding, then a second test tag.
    // Each later link wraps the earlier ones.
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("chargeOnTheGoBannerView")
            .padding(bottom = VolvoTheme.spaces.bottomSpacing())
            .withTestTagAsResourceId("charge_on_the_go"),
        showCloseButton = false,
        onCloseClick = {},
        title = title,
        description = description,
        buttonText = button,
        onButtonClick = { orchestrator.showChargingOptions() },
        buttonTestTag = "get_started"
    )
}

/**
 * Reads the step1 title and description keys and the continue-setup label. The button calls
 * orchestrator.showLoading().
 */
@Composable
fun AddPaymentMethodCardBannerView(
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    val title = stringResource(StringResourceIds.fenriTix_card_title_step1)
    val description = stringResource(StringResourceIds.fenriTix_card_desc_step1)
    val button = stringResource(StringResourceIds.fenriTix_continue_setup)
    // Padding comes after the tag, so the tagged node's bounds exclude the bottom spacing that
    // follows.
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("addPaymentMethodCardBannerView")
            .padding(bottom = VolvoTheme.spaces.bottomSpacing()),
        showCloseButton = false,
        onCloseClick = {},
        title = title,
        description = description,
        buttonText = button,
        onButtonClick = { orchestrator.showLoading() }
    )
}

/**
 * Uses the step2 resources. The button calls orchestrator.showRetry(), the same call as
 * DanaosConnectChargingCardBannerView. A tap on either banner leads to the same orchestrator
 * reaction.
 */
@Composable
fun ConnectChargingCardBannerView(
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    val title = stringResource(StringResourceIds.fenriTix_card_title_step2)
    val description = stringResource(StringResourceIds.fenriTix_card_desc_step2)
    val button = stringResource(StringResourceIds.fenriTix_complete_setup)
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("connectChargingCardBannerView")
            .padding(bottom = VolvoTheme.spaces.bottomSpacing()),
        showCloseButton = false,
        onCloseClick = {},
        title = title,
        description = description,
        buttonText = button,
        onButtonClick = { orchestrator.showRetry() }
    )
}

/**
 * Shows the invoice-preference texts, and the button calls orchestrator.hideConnectorDetails().
 */
@Composable
fun CompleteAccountSetupCardBannerView(
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    val title = stringResource(StringResourceIds.fenriTix_taiwan_card_title_set_invoice_preference)
    val description = stringResource(StringResourceIds.fenriTix_taiwan_card_desc_set_invoice_preference)
    val button = stringResource(StringResourceIds.fenriTix_taiwan_card_btn_complete_setup)
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("completeAccountSetupCardBannerView")
            .padding(bottom = VolvoTheme.spaces.bottomSpacing()),
        showCloseButton = false,
        onCloseClick = {},
        title = title,
        description = description,
        buttonText = button,
        onButtonClick = { orchestrator.hideConnectorDetails() }
    )
}

/**
 * Uses the step2_remote resources and the connect label. The click is forwarded to showRetry().
 */
@Composable
fun DanaosConnectChargingCardBannerView(
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    val title = stringResource(StringResourceIds.fenriTix_card_title_step2_remote)
    val description = stringResource(StringResourceIds.fenriTix_card_desc_step2_remote)
    val button = stringResource(StringResourceIds.fenriTix_card_btn_connect)
    CardBannerView(
        modifier = modifier.withTestTagAsResourceId("danaosConnectChargingCardBannerView")
            .padding(bottom = VolvoTheme.spaces.bottomSpacing()),
        showCloseButton = false,
        onCloseClick = {},
        title = title,
        description = description,
        buttonText = button,
        onButtonClick = { orchestrator.showRetry() }
    )
}

/**
 * Uses the caller's modifier unchanged, with no test tag and no bottom padding. The caller must
 * supply any spacing or tag it needs.
 */
@Composable
fun DisclaimerAgreementConsentReminderBannerView(
    orchestrator: StationDetailsView,
    modifier: Modifier
) {
    val title = stringResource(StringResourceIds.fenriTix_new_account_required_card_title)
    val description = stringResource(StringResourceIds.fenriTix_new_account_required_card_text)
    // The bound method reference is passed directly as onButtonClick.
    // onDisclaimerConsentAgreeClick must therefore fit the click callback's parameter shape, which
    // this file gives as a lambda with no arguments in the other banners.
    val onAgree = orchestrator::onDisclaimerConsentAgreeClick
    // This banner reuses the begin-setup label from ChargeOnTheGoCardBannerView, so it shows the
    // same button text even though its button calls a different orchestrator method.
    val button = stringResource(StringResourceIds.fenriTix_card_btn_begin_setup)
    CardBannerView(
        modifier = modifier,
        showCloseButton = false,
        onCloseClick = {},
        title = title,
        description = description,
        buttonText = button,
        onButtonClick = onAgree
    )
}
