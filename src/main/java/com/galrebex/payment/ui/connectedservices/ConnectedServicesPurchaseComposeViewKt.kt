/*
 * Draws the connected-services renewal payment screen from a status flow. It shows a spinner while
 * the invoice loads, the purchase form once it has loaded, and nothing on error. The form sits in
 * a scaffold with a back button and, when present, a payment-failure overlay. Every user action is
 * handed to the orchestrator. Placing an order gives the orchestrator a callback that confirms
 * payment parameters through a remembered payment launcher, and the launcher's result comes back
 * to the orchestrator's onPaymentResult.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import checkout.state.CheckoutFieldState
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.payment.ui.checkout.view.TermsAndPurchaseInformation
import com.galrebex.payment.ui.checkout.view.CheckoutFeedbackView
import com.galrebex.payment.ui.common.Loading
import com.galrebex.payment.ui.common.PricesView
import com.galrebex.payment.ui.common.LoadState
import invoice.ui.InvoiceUi
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.utils.TextData
import app.payment.launcher.rememberPaymentLauncher
import app.ui.listheader.VolvoListHeader
import org.koin.core.scope.Scope
import payment.ui.paymentmethods.ChoosePaymentInstrumentSection
import app.payment.placeorder.PlaceOrderButton
import app.productinfo.ui.ProductInfoView
import resources.StringResources
import app.resources2.StringResourceIds
import paymentsummary.PaymentSummaryView
import app.ui.theme.VolvoTheme

/**
 * Resolves the orchestrator and view data source from this Koin scope, so both must be registered
 * there.
 */
@Composable
fun Scope.ConnectedServicesPurchaseComposeView() {
    // Each get() infers its type from the parameter position it fills: the orchestrator first,
    // then the view data source.
    return ConnectedServicesPurchaseComposeView(get(), get())
}

@Composable
fun ConnectedServicesPurchaseComposeView(
    orchestrator: ConnectedServicesPurchaseOrchestrator,
    viewData: ConnectedServicesPurchaseContract.ViewDataSource
) {
    // Reading the flow through collectAsState makes every emitted status trigger a recomposition
    // of this screen.
    val uiStatus by viewData.statusFlow.collectAsState()

    // An ErrorState leaves this composable empty.
    when (uiStatus) {
        is LoadState.LoadedState<*> -> {
            // The launcher is remembered before the isRenewalLoading check. Its slot in the
            // composition therefore stays the same while the spinner replaces the form, so a
            // confirmation started from the form still reports its result to the orchestrator.
            val paymentLauncher =
                rememberPaymentLauncher { orchestrator.onPaymentResult(it) }
            // The loaded data must be an InvoiceUi; any other type makes this cast throw.
            val invoiceUi = (uiStatus as LoadState.LoadedState<*>).data as InvoiceUi
            if (invoiceUi.isRenewalLoading) {
                // While a renewal is in progress, the whole form is replaced by the payment
                // loading view.
                PaymentLoadingComposeView()
            } else {
                ContentView(
                    invoiceUi = invoiceUi,
                    orchestrator = orchestrator,
                    paymentLauncher = paymentLauncher
                )
            }
        }

        is LoadState.LoadingState -> InvoiceLoadingComposeView()
        is LoadState.ErrorState -> Unit
    }
}

/**
 * Full-width box with the spinner centred in it, used while the invoice itself loads.
 */
@Composable
private fun InvoiceLoadingComposeView() {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        Loading(modifier = Modifier.align(Alignment.Center), isLoading = true)
    }
}

/**
 * One vertically scrolling column that lays out the sections top to bottom in the order written.
 * Every callback only forwards the event to the orchestrator.
 */
@Composable
private fun ScrollableContent(
    invoiceUi: InvoiceUi,
    orchestrator: ConnectedServicesPurchaseOrchestrator,
    paymentLauncher: PaymentLauncher
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(VolvoTheme.dimensions.spacingLarge))

        ProductInfoView(
            productName = StringResources.getString(StringResourceIds.renewSubscription_connected_services_title),
            productImageAssetUrls = invoiceUi.imageAsset
        )

        Spacer(Modifier.height(VolvoTheme.dimensions.spacingLarge))
        // The "how to pay" header, the prices and the payment summary appear only when
        // paymentSummaryUi is non-null. A null summary skips all three, prices included.
        invoiceUi.paymentSummaryUi?.let { paymentSummaryUi ->
            VolvoListHeader(
                headerText = StringResources.getString(StringResourceIds.meldaVio_how_to_pay),
                showDivider = false
            )
            Spacer(Modifier.height(VolvoTheme.dimensions.spacingMedium))
            // Price taps do nothing on this screen.
            PricesView(invoiceUi.pricesUI, onPriceClick = { })

            Spacer(Modifier.height(VolvoTheme.dimensions.spacingMedium))
            PaymentSummaryView(
                modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.spacingSmall),
                paymentSummary = paymentSummaryUi
            )
        }
        // Customer-type choice, VAT code edits and company field edits go to the orchestrator,
        // which is expected to emit an updated InvoiceUi.
        PriceTypeSelectorSection(
            priceTypeRadioGroup = invoiceUi.priceTypeRadio,
            companyFieldForm = invoiceUi.companyDetailUi,
            onCustomerTypeClicked = { orchestrator.showPrice(it) },
            onVatCodeUpdated = { orchestrator.showVatCode(it) },
            onCompanyDetailsUpdated = { ui, text -> orchestrator.onCompanyFieldChanged(ui, text) }
        )

        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacingXLarge))

        ChoosePaymentInstrumentSection(
            modifier = Modifier.padding(horizontal = VolvoTheme.dimensions.spacingSmall),
            paymentInstrumentsGroupUi = invoiceUi.paymentMethodRadio,
            onPaymentInstrumentClick = { orchestrator.onPaymentMethodSelected(it) },
            showAddCardButton = invoiceUi.canAddPaymentMethod,
            onAddCardClick = orchestrator::onAddCardClicked
        )

        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacingSmall))

        // The checkbox state is rebuilt on each recomposition from termsAgreed. Because isError is
        // fixed to false, it never shows a validation error here. Header and checkbox events keep
        // only the new boolean, and view offsets are not recorded.
        TermsAndPurchaseInformation(
            isExpanded = invoiceUi.termsHeaderExpanded,
            marketInfo = invoiceUi.marketInfoUi,
            documents = invoiceUi.documents,
            hasValidationError = CheckoutFieldState.Checkbox(
                isChecked = invoiceUi.termsAgreed,
                label = TextData.fromResource(StringResourceIds.meldaVio_i_agree),
                hintMessage = null,
                isError = false,
                tag = FieldTag.TermsCheck
            ),
            onHeaderClick = { _, c -> orchestrator.setExpanded(c) },
            onDocumentClick = { orchestrator.showWebPage(it) },
            onCheckboxCheckChange = { _, c -> orchestrator.setTermsAgreed(c) },
            addToViewOffsetMap = { viewTag, layoutCoordinates -> }
        )

        Spacer(modifier = Modifier.height(VolvoTheme.dimensions.spacingXXLarge))

        // Enabled state comes from renewButtonUi. The orchestrator receives a lambda that hands
        // the confirm parameters to the launcher remembered in
        // ConnectedServicesPurchaseComposeView.
        PlaceOrderButton(
            enabled = invoiceUi.renewButtonUi.isEnabled,
            onPlaceOrderClick = { orchestrator.onRenewClicked { params -> paymentLauncher.confirm(params) } }
        )
    }
}

/**
 * Wraps the form in a scaffold whose top bar's back icon calls onBackPressed. The content is
 * padded by the scaffold's inner padding so it does not sit under the bar.
 */
@Composable
private fun ContentView(
    invoiceUi: InvoiceUi,
    orchestrator: ConnectedServicesPurchaseOrchestrator,
    paymentLauncher: PaymentLauncher
) {
    VolvoScaffold(
        modifier = Modifier.fillMaxWidth(),
        topBar = {
            VolvoNavigationBar(
                navigationButton = NavigationButton.backIcon(orchestrator::onBackPressed),
                title = StringResources.getString(StringResourceIds.meldaVio_payment_section_header),
            )
        }
    ) { innerPaddingValues ->
        Box(
            modifier = Modifier.padding(innerPaddingValues)
        ) {
            // The Box stacks its children in the order drawn, so the feedback view drawn after the
            // form appears over it.
            ScrollableContent(invoiceUi, orchestrator, paymentLauncher)
            // The failure feedback is pinned to the top-end corner only when present, and its
            // action calls onConfirm.
            if (invoiceUi.paymentFailureFeedback != null) {
                CheckoutFeedbackView(
                    modifier = Modifier.align(Alignment.TopEnd),
                    feedbackContent = invoiceUi.paymentFailureFeedback
                ) { orchestrator.onConfirm() }
            }
        }
    }
}
