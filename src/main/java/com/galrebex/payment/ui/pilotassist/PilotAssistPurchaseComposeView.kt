/*
 * Renders the pilot-assist purchase screen from a stream of view states and draws one of five
 * screens: loading, placing order, failure, success, or the order form. The Koin-scoped entry
 * point resolves the orchestrator and the view data and passes them to the public composable. That
 * composable collects viewData.viewState and picks one branch for each state. In the form branch,
 * a bottom sheet scaffold sits inside an outer scaffold, and a keyed effect opens or closes the
 * sheet to match state.sheetContent. Every user action goes to an orchestrator method reference,
 * so the only state held here is the sheet state and the scroll state.
 */
package com.galrebex.payment.ui.pilotassist

import pricing.PriceLabel
import buttons.ActionButtonModel
import buttons.ActionButtons
import localization.FenriTixStrings
import typography.Title
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.payment.ui.common.AddCardButton
import com.galrebex.payment.ui.common.BottomSheetContent
import com.galrebex.payment.ui.common.Details
import com.galrebex.payment.ui.common.ErrorIcon
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.payment.ui.common.MessageText
import com.galrebex.payment.ui.common.OfferHeader
import com.galrebex.payment.ui.common.PaymentErrorContent
import com.galrebex.payment.ui.common.PaymentMethodRow
import com.galrebex.payment.ui.common.PaymentProfileBaseComposeView
import com.galrebex.payment.ui.common.PaymentScaffold
import com.galrebex.payment.ui.common.PaymentSuccessContent
import com.galrebex.payment.ui.common.ProductInfo
import com.galrebex.payment.ui.common.PurchaseDisclaimer
import com.galrebex.payment.ui.common.SectionDivider
import com.galrebex.payment.ui.common.SuccessIcon
import com.galrebex.payment.ui.common.VolvoTermsRow
import com.galrebex.payment.ui.common.createCloseActionButtons
import com.galrebex.payment.ui.pilotassist.PilotAssistPurchaseContract.AppointmentAnalytics
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBarStyle
import org.koin.core.scope.Scope
import viewstate.PilotAssistViewState
import theme.PaymentViewOrchestrator
import sheet.PaymentSheetContent
import kotlinx.coroutines.launch

@Composable
fun Scope.PilotAssistPurchaseComposeView() {
    // Both arguments are resolved from this Koin scope by their declared parameter types, then
    // passed to the overload below.
    PilotAssistPurchaseComposeView(orchestrator = get(), viewData = get())
}

@Composable
fun PilotAssistPurchaseComposeView(orchestrator: CarStatisticsViewOrchestrator, viewData: AppointmentAnalytics) {
    // collectAsState without an initial value is the StateFlow overload, so the first frame shows
    // the flow's current value, and every later emission triggers recomposition.
    val viewState = viewData.viewState.collectAsState()

    // Exactly one branch renders per state; Loading and PlacingOrder are matched as single
    // objects, while Data, PaymentFailed and PaymentSucceeded are matched by type.
    when (val state = viewState.value) {
        is PilotAssistViewState.Data -> Data(state, orchestrator)
        // A full-screen shimmer placeholder appears until the first Data state arrives.
        PilotAssistViewState.Loading -> LoadingView(
            modifier = Modifier.fillMaxSize(),
            showShimmerView = true
        )

        // Only a message is shown, with no navigation bar or buttons, so the user has no back
        // action while the order is being placed.
        PilotAssistViewState.PlacingOrder -> MessageText(stringResource(FenriTixStrings.meldaVio_placing_order))

        is PilotAssistViewState.PaymentFailed -> PaymentScaffold(
            topBar = {
                VolvoNavigationBar(
                    actionButtons = VolvoNavigationBarStyle.navigationItem(orchestrator::onBackPressed),
                )
            },
            icon = { ErrorIcon() },
            content = {
                PaymentErrorContent(orchestrator::onBackPressed)
            }
        )

        is PilotAssistViewState.PaymentSucceeded -> PaymentScaffold(
            topBar = {
                VolvoNavigationBar(
                    actionButtons = VolvoNavigationBarStyle.navigationItem(orchestrator::onPaymentSucceededDoneClick),
                )
            },
            icon = { SuccessIcon() },
            content = {
                PaymentSuccessContent(orchestrator::onPaymentSucceededDoneClick)
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Data(
    state: PilotAssistViewState.Data,
    orchestrator: CarStatisticsViewOrchestrator
) {
    // The sheet starts collapsed, and sheetPeekHeight is 0.dp below, so it stays fully hidden
    // until the effect further down expands it.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = BottomSheetState(BottomSheetValue.Collapsed, LocalDensity.current))
    // The outer scaffold's paddings are applied to the bottom sheet scaffold, which then supplies
    // its own paddings to the form column.
    VolvoScaffold { scaffoldPaddingValues ->
        VolvoBottomSheetScaffold(
            scaffoldState = bottomSheetScaffoldState,
            modifier = Modifier.padding(scaffoldPaddingValues), // apply scaffold paddings
            sheetContent = {
                BottomSheetContent(state.sheetContent, orchestrator::onCloseBottomSheet)
            },
            sheetShape = RoundedCornerShape(
                topStart = PaymentViewOrchestrator.theme.cornerRadius,
                topEnd = PaymentViewOrchestrator.theme.cornerRadius
            ),
            sheetPeekHeight = 0.dp,
        ) { paddingValues ->
            LaunchedEffect(state.sheetContent) {
                // expand and collapse are suspending animations; because the effect is keyed on
                // sheetContent, a new value cancels any running animation and starts the matching
                // one.
                launch {
                    // Only PaymentSheetContent.Open expands the sheet; any other value collapses
                    // it, so the sheet closes whenever the state stops reporting Open.
                    when (state.sheetContent) {
                        is PaymentSheetContent.Open ->
                            bottomSheetScaffoldState.bottomSheetState.expand()

                        else -> bottomSheetScaffoldState.bottomSheetState.collapse()
                    }
                }
            }

            // The close action buttons are built from the orchestrator, so their handlers come
            // from the same object as every other callback on this screen.
            PaymentProfileBaseComposeView(
                actions = createCloseActionButtons(orchestrator)
            ) {
                // The bottom sheet scaffold's paddings come first, then fillMaxSize, then
                // verticalScroll, so the whole form scrolls inside the padded area when it is
                // taller than the screen.
                Column(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                ) {
                    PilotAssistTitle()
                    Spacer(Modifier.height(PaymentViewOrchestrator.theme.extraLarge))
                    PriceHeader()
                    // text2 and text1 are passed by position in this order, so swapping them
                    // changes which text appears in which slot of the offer header.
                    OfferHeader(state.text2, state.text1, orchestrator::onMarketClick)
                    Spacer(Modifier.height(PaymentViewOrchestrator.theme.large))
                    ProductInfo(
                        Modifier.padding(horizontal = PaymentViewOrchestrator.theme.small),
                        state.productInfo
                    )
                    // Customer-type changes, VAT code edits and company-detail edits all go to the
                    // orchestrator; the form shows them only after a new Data state comes back.
                    Details(
                        modifier = Modifier
                            .padding(
                                horizontal = PaymentViewOrchestrator.theme.medium
                            ),
                        details = state.details,
                        company = state.companyField,
                        buyerTypeChanged = orchestrator::onCustomerTypeSelected,
                        vatCodeUpdated = orchestrator::onVatCodeUpdated,
                        companyDetailsUpdated = orchestrator::onCompanyDetailUpdated
                    )


                    Spacer(modifier = Modifier.height(PaymentViewOrchestrator.theme.medium))
                    PaymentMethodRow(
                        modifier = Modifier
                            .padding(
                                horizontal = PaymentViewOrchestrator.theme.medium
                            ),
                        paymentMethod = state.paymentMethod,
                        paymentMethodClicked = orchestrator::onPaymentMethodClick
                    )
                    // When no add-card button is shown, a small spacer keeps some gap above the
                    // divider.
                    if (state.showAddCard) {
                        AddCardButton(orchestrator::onAddCardClicked)
                    } else {
                        Spacer(Modifier.height(PaymentViewOrchestrator.theme.small))
                    }

                    SectionDivider()

                    Spacer(modifier = Modifier.height(PaymentViewOrchestrator.theme.medium))
                    PurchaseDisclaimer(Modifier.padding(horizontal = PaymentViewOrchestrator.theme.small))
                    VolvoTermsRow(
                        modifier = Modifier
                            .padding(
                                horizontal = PaymentViewOrchestrator.theme.small
                            ),
                        termsClicked = orchestrator::onVolvoTermsClicked
                    )

                    // Place order is enabled only when termsAccepted is true, and cancel uses
                    // onBackPressed, the same handler as the failure screen.
                    ActionButtonsView(state.termsAccepted, orchestrator::onPlaceOrderClick, orchestrator::onBackPressed)
                }
            }
        }
    }
}

/**
 * Shows the fixed pilot-assist title string; it does not read anything from the view state.
 */
@Composable
private fun PilotAssistTitle() {
    Title(
        text = stringResource(FenriTixStrings.meldaVio_pilot_assist_title)
    )
}

/**
 * Builds a primary place-order button whose enabled flag comes from the caller, plus a secondary
 * cancel button that is always enabled; the test tags let UI tests find each button.
 */
@Composable
private fun ActionButtonsView(enabled: Boolean, onPlaceOrder: () -> Unit, onCancel: () -> Unit) {
    ActionButtons(
        model = ActionButtonModel(
            text= stringResource(FenriTixStrings.meldaVio_pilot_assist_place_order_buttonText),
            type = ButtonType.Primary,
            onClick = onPlaceOrder,
            enabled = enabled,
            testTag = "renew_btn"
        ),
        secondaryActionModel = ActionButtonModel(
            text= stringResource(FenriTixStrings.hmiCore_cancel),
            type = ButtonType.Secondary,
            onClick = onCancel,
            enabled = true,
            testTag = "cancel_btn"
        )
    )
}

/**
 * Shows a price label taken from a string resource rather than from the view state, drawn without
 * highlighting.
 */
@Composable
private fun PriceHeader() {
    PriceLabel(text = stringResource(FenriTixStrings.meldaVio_pilot_assist_purchase_price), highlighted = false)
}
