/*
 * Renders the service plan purchase screen in Compose from one PaymentScreenData snapshot and
 * sends every user action back to the ServicePlanView orchestrator through method references.
 * ServicePlanPurchaseDataView builds the scaffold with a back button and lays an optional feedback
 * banner over the scrolling form. ScrollableContent stacks product, price, summary, customer type,
 * payment method and terms sections in a fixed order. The place-order button asks the orchestrator
 * for Stripe confirmation parameters and hands them to the PaymentLauncher. Apart from scroll
 * position, the view keeps no state of its own, so every change must arrive as a new state.
 */
package com.galrebex.payment.ui.serviceplan.view

import androidx.compose.foundation.layout.Box
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.purchase.state2.Data as PaymentScreenData
import app.ui.listheader.VolvoListHeader
import app.resources2.StringResourceIds
import app.productinfo.ui.ProductInfoView
import paymentsummary.PaymentSummaryView
import app.payment.placeorder.PlaceOrderButton
import app.ui.theme.VolvoTheme
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.galrebex.payment.ui.checkout.view.CheckoutFeedbackView
import com.galrebex.payment.ui.common.CustomerTypeSelectorSection
import com.galrebex.payment.ui.common.ImportantInformationWithAgreeButton
import com.galrebex.payment.ui.common.InfoBoxType
import com.galrebex.payment.ui.common.PricesView
import com.galrebex.payment.ui.serviceplan.ServicePlanView
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import payment.ui.paymentmethods.ChoosePaymentInstrumentSection

@Composable
fun ServicePlanPurchaseDataView(state: PaymentScreenData,
                                orchestrator: ServicePlanView,
                                paymentLauncher: PaymentLauncher
){
    // The reference is bound to this orchestrator instance, and the back icon calls it.
    val onBackCallback: () -> Unit = orchestrator::onBackPressed

    VolvoScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(onBackCallback),
                title = stringResource(id = StringResourceIds.meldaVio_payment_section_header)
            )
        },
        content = { innerPaddingValues ->
            Box(
                modifier = Modifier.padding(innerPaddingValues),
            ) {
                // The Box stacks its children, so the feedback view, composed second, is drawn on
                // top of the scrolling form at the bottom edge.
                ScrollableContent(state, orchestrator, paymentLauncher)
                // The banner appears only while feedbackContent is non-null, and tapping it asks
                // the orchestrator to refresh the screen.
                state.feedbackContent?.let { CheckoutFeedbackView(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    feedbackContent = it,
                    onClick = orchestrator::refreshScreen
                ) }
            }
        }
    )
}

@Composable
private fun ScrollableContent(
    screenData: PaymentScreenData,
    view: ServicePlanView,
    paymentLauncher: PaymentLauncher
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState())
    ) {
        val spacing = VolvoTheme.spacing
        Spacer(modifier = Modifier.height(spacing.medium))
        // The product block is shown only when an image asset exists, and its trailing spacer sits
        // inside the let, so a missing image leaves no extra gap.
        screenData.imageAssetUi?.let { asset ->
            ProductInfoView(
                productName = stringResource(id = StringResourceIds.meldaVio_service_plan_title),
                productImageAssetUrls = asset
            )
            Spacer(modifier = Modifier.height(spacing.medium))
        }
        PriceHeader(screenData.pricesHeader.asString())
        // The selector appears only when there is a choice to make: with one price, only the
        // header text is shown, and selectPrice cannot be called from this screen.
        if (screenData.prices.size > 1) {
            Spacer(modifier = Modifier.height(spacing.medium))
            PricesView(
                prices = screenData.prices,
                onPriceClick = view::selectPrice
            )
        }
        Spacer(modifier = Modifier.height(spacing.large))
        PaymentSummaryView(
            Modifier.padding(horizontal = spacing.extraLarge),
            screenData.paymentSummaryUi
        )
        Spacer(modifier = Modifier.height(spacing.large))
        CustomerTypeSelectorSection(
            modifier = Modifier.padding(horizontal = spacing.small),
            customerTypeRadioGroup = screenData.customerTypeRadio,
            companyDetails = screenData.companyDetailUi,
            onCustomerTypeClicked = view::setCustomerType,
            onVatCodeUpdated = view::updateVatCode,
            onCompanyDetailsUpdated = view::updateCompanyField,
            // Placement callbacks are not used on this screen
            onGloballyPositioned = { viewTag, layoutCoordinates -> }
        )
        Spacer(modifier = Modifier.height(spacing.small))
        // The add-card button is shown or hidden by canAddCard from the state, and payment method
        // picks go back through selectPaymentMethod.
        ChoosePaymentInstrumentSection(
            Modifier.padding(horizontal = spacing.extraLarge),
            screenData.paymentMethodRadioGroupUi,
            onPaymentInstrumentClick = view::selectPaymentMethod,
            showAddCardButton = screenData.canAddCard,
            onAddCardClick = view::onAddCardClicked
        )
        Spacer(modifier = Modifier.height(spacing.extraLarge))
        // The checkbox only mirrors agreeDocumentsChecked, so toggling it has no visible effect
        // until the orchestrator's setTermsAccepted produces new state. The section is always
        // enabled here.
        ImportantInformationWithAgreeButton(
            infoBoxType = InfoBoxType.VolvoAddress,
            documents = screenData.documents,
            onDocumentClick = view::openUrl,
            isChecked = screenData.agreeDocumentsChecked,
            onCheckDocumentsAgreementChange = view::setTermsAccepted,
            marketInfo = screenData.marketInfoUi,
            isEnabled = true
        )

        // On click, the orchestrator builds the confirmation parameters and calls back with them,
        // and this lambda starts the Stripe confirmation with the launcher passed into the screen.
        PlaceOrderButton(
           onPlaceOrderClick = {
               view.requestStripeConfirmation { params ->
                   paymentLauncher.confirm(params)
               }
           },
            enabled = screenData.payButtonEnabled
        )
    }
}

@Composable
private fun PriceHeader(text: String) {
    // Returns the Unit result of VolvoListHeader, drawn here without a divider.
    return VolvoListHeader(
        headerText = text,
        showDivider = false
    )
}
