/*
 * Renders the service plan purchase screen by collecting the view data's state flow and switching
 * on its current value. Depending on that value it shows a loading indicator, the editable order
 * form, a placing-order message, or a success or failure result page. Every user action is passed
 * to the orchestrator as a method reference, so the composables here hold only UI state such as
 * scroll position and bottom sheet position. In the form state the bottom sheet is synced both
 * ways: a new sheet value in the state expands or collapses it, and a user collapse is reported
 * back through onCloseBottomSheet. The Scope extension resolves both dependencies from Koin so
 * callers need not pass them.
 */
package com.galrebex.payment.ui.serviceplan

import androidx.compose.foundation.layout.Column
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.ButtonData
import buttons.VicActionButtons
import com.galrebex.payment.ui.common.AddCardButton
import com.galrebex.payment.ui.common.CustomerDetailsView
import com.galrebex.payment.ui.common.DocumentsSection
import com.galrebex.payment.ui.common.InfoBoxType
import com.galrebex.payment.ui.common.LoadingView
import com.galrebex.payment.ui.common.MessageText
import com.galrebex.payment.ui.common.PaymentFailedButton
import com.galrebex.payment.ui.common.PaymentFailedTitle
import com.galrebex.payment.ui.common.PaymentMethodsView
import com.galrebex.payment.ui.common.PaymentProfileBaseComposeView
import com.galrebex.payment.ui.common.PaymentResultMessage
import com.galrebex.payment.ui.common.PaymentResultTitle
import com.galrebex.payment.ui.common.PaymentResultView
import com.galrebex.payment.ui.common.PaymentSucceededButton
import com.galrebex.payment.ui.common.PlanDetailsView
import com.galrebex.payment.ui.common.PriceSelector
import com.galrebex.payment.ui.common.PurchaseBottomSheetContent
import com.galrebex.payment.ui.common.paymentProfileCallbacks
import com.galrebex.volvoappui.VolvoAppScaffold
import com.galrebex.volvoappui.VolvoBottomSheetScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import kotlinx.coroutines.launch
import localization.Strings
import org.koin.core.scope.Scope
import price.PriceText
import purchase.PurchaseBottomSheet
import purchase.ServicePlanPurchaseState
import tokens.Tokens
import typography.VolvoTitle3RegularLeftText

/**
 * Koin entry point. Each get() infers its requested type from the matching parameter of the
 * overload below, so the orchestrator and view data are looked up by type in this scope.
 */
@Composable
fun Scope.ServicePlanPurchaseComposeView() {
    ServicePlanPurchaseComposeView(get(), get())
}

@Composable
fun ServicePlanPurchaseComposeView(
    orchestrator: ServicePlanPurchaseOrchestrator,
    viewData: ServicePlanPurchaseContract.ServicePlanPurchaseViewData
) {
    // Reading through the delegate subscribes this composable to the state flow. Each new value
    // recomposes it and selects a branch again.
    val state by viewData.state.collectAsState()
    // Binding to a local val lets the branches smart cast to Data, PaymentSucceeded and
    // PaymentFailed, which a delegated property would not allow.
    when (val currentState = state) {
        ServicePlanPurchaseState.Loading -> LoadingView(
            Modifier.fillMaxWidth(),
            showLoadingIcon = true
        )
        is ServicePlanPurchaseState.Data -> Data(currentState, orchestrator)
        // Only a text message is drawn here, with no navigation bar or buttons, while the order is
        // in progress.
        ServicePlanPurchaseState.PlacingOrder -> {
            MessageText(stringResource(Strings.meldaVio_placing_order))
        }
        is ServicePlanPurchaseState.PaymentSucceeded -> PaymentResultView(
            topBar = {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.closeIcon(orchestrator::onPaymentSucceededDoneClick)
                )
            },
            header = {
                PaymentResultTitle(
                    stringResource(currentState.details.titleRes),
                    currentState.details.subtitle.resolve()
                )
            },
            content = {
                PaymentResultMessage(currentState.details.description.resolve())
            },
            footer = {
                PaymentSucceededButton(orchestrator::onPaymentSucceededDoneClick)
            }
        )
        is ServicePlanPurchaseState.PaymentFailed -> PaymentResultView(
            topBar = {
                VolvoNavigationBar(
                    navigationButton = NavigationButton.closeIcon(orchestrator::onBackPressed)
                )
            },
            header = {
                PaymentFailedTitle()
            },
            footer = {
                PaymentFailedButton(orchestrator::onBackPressed)
            }
        )
    }
}

/**
 * The opt-in is required because BottomSheetState and rememberBottomSheetScaffoldState belong to
 * Material's experimental API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Data(state: ServicePlanPurchaseState.Data, orchestrator: ServicePlanPurchaseOrchestrator) {
    // The sheet starts collapsed, and the peek height of 0 set below makes collapsed mean fully
    // hidden. The confirm callback always returns true, so no transition is ever vetoed. A
    // collapse only adds a notification to the orchestrator.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = BottomSheetState(
            initialValue = BottomSheetValue.Collapsed,
            density = LocalDensity.current,
            confirmValueChange = { value ->
                // A sheet that collapses is treated as closed by the user.
                if (value == BottomSheetValue.Collapsed) {
                    orchestrator.onCloseBottomSheet()
                }
                true
            }
        )
    )
    // The outer scaffold's insets are applied to the sheet scaffold. Its own content padding is
    // applied again further down, on the scrolling column.
    VolvoAppScaffold { scaffoldPaddingValues ->
        VolvoBottomSheetScaffold(
            sheetContent = {
                PurchaseBottomSheetContent(state.bottomSheet, orchestrator::onCloseBottomSheet)
            },
            modifier = Modifier.padding(scaffoldPaddingValues),
            scaffoldState = bottomSheetScaffoldState,
            sheetShape = RoundedCornerShape(
                topStart = Tokens.dimensions.cornerRadiusLarge,
                topEnd = Tokens.dimensions.cornerRadiusLarge
            ),
            sheetPeekHeight = 0.dp,
            content = { paddingValues ->
                // Keeps the sheet expanded unless there is no sheet content to show.
                LaunchedEffect(state.bottomSheet) {
                    // Because the effect is keyed on state.bottomSheet, a new sheet value cancels
                    // any expand or collapse still animating and starts over with the new target.
                    // For example, Hidden calls collapse(), and any other sheet variant calls
                    // expand().
                    launch {
                        if (state.bottomSheet is PurchaseBottomSheet.Hidden) {
                            bottomSheetScaffoldState.bottomSheetState.collapse()
                        } else {
                            bottomSheetScaffoldState.bottomSheetState.expand()
                        }
                    }
                }
                PaymentProfileBaseComposeView(callbacks = paymentProfileCallbacks(orchestrator)) {
                    // The whole form scrolls as one column. rememberScrollState keeps the scroll
                    // offset across recompositions when the state changes.
                    Column(
                        modifier = Modifier
                            .padding(paddingValues)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState())
                    ) {
                        ServicePlanTitle()
                        Spacer(Modifier.height(Tokens.dimensions.spacingXSmall))
                        // The price is resolved to a display string here, in composition, and not
                        // in the state.
                        PriceHeader(state.price.resolve())
                        // The selector and its spacer appear only when there is a real choice.
                        // With 0 or 1 price options, the header price is the only one shown.
                        if (state.priceOptions.size > 1) {
                            Spacer(Modifier.height(Tokens.dimensions.spacingMedium))
                            PriceSelector(state.priceOptions, orchestrator::onPriceClick)
                        }
                        Spacer(Modifier.height(Tokens.dimensions.spacingLarge))
                        PlanDetailsView(
                            Modifier.padding(horizontal = Tokens.dimensions.spacingXLarge),
                            state.planDetails
                        )
                        CustomerDetailsView(
                            Modifier.padding(horizontal = Tokens.dimensions.spacingSmall),
                            state.customerTypeSelection,
                            state.companyDetails,
                            orchestrator::onCustomerTypeSelected,
                            orchestrator::onVatCodeUpdated,
                            orchestrator::onCompanyDetailUpdated
                        )
                        Spacer(Modifier.height(Tokens.dimensions.spacingSmall))
                        PaymentMethodsView(
                            Modifier.padding(horizontal = Tokens.dimensions.spacingSmall),
                            state.paymentMethods,
                            orchestrator::onPaymentMethodClick
                        )
                        // The add-card button is driven entirely by the state flag and sits
                        // directly below the list of payment methods.
                        if (state.showAddCard) {
                            AddCardButton(orchestrator::onAddCardClicked)
                        }
                        Spacer(Modifier.height(Tokens.dimensions.spacingMedium))
                        // The agreement checkbox is controlled: its checked value comes from the
                        // state, and changes go back only through onCheckDocumentsAgreementChange.
                        DocumentsSection(
                            InfoBoxType.VolvoAddress,
                            state.documents,
                            orchestrator::onDocumentClick,
                            state.documentsAgreementChecked,
                            orchestrator::onCheckDocumentsAgreementChange,
                            state.market,
                            orchestrator::onMarketClick
                        )
                        // Cancel uses the same orchestrator handler as closing the failure page.
                        // Whether place order is enabled comes directly from
                        // state.placeOrderEnabled.
                        ActionButtonsView(
                            enabled = state.placeOrderEnabled,
                            onCancelClick = orchestrator::onBackPressed,
                            onPlaceOrderClick = orchestrator::onPlaceOrderClick
                        )
                    }
                }
            }
        )
    }
}

/**
 * The two callbacks are declared in the opposite order from the call site. That is harmless only
 * because the caller passes them by name.
 */
@Composable
private fun ActionButtonsView(
    enabled: Boolean,
    onPlaceOrderClick: () -> Unit,
    onCancelClick: () -> Unit
) {
    // Only the primary button's enabled flag varies; the secondary cancel button is always
    // enabled. The dataTestId strings tag each button so it can be found by its id.
    VicActionButtons(
        primaryButtonData = ButtonData(
            buttonText = stringResource(Strings.meldaVio_pilot_assist_place_order_buttonText),
            buttonType = ButtonType.Primary,
            enabled = enabled,
            dataTestId = "renew_btn",
            onClick = onPlaceOrderClick
        ),
        secondaryButtonData = ButtonData(
            buttonText = stringResource(Strings.hmiCore_cancel),
            buttonType = ButtonType.Secondary,
            enabled = true,
            dataTestId = "cancel_btn",
            onClick = onCancelClick
        )
    )
}

@Composable
private fun PriceHeader(price: String) {
    // The price is always drawn without highlighting.
    PriceText(price = price, highlighted = false)
}

@Composable
private fun ServicePlanTitle() {
    // The title text comes from a fixed string resource and does not depend on the state.
    VolvoTitle3RegularLeftText(text = stringResource(Strings.meldaVio_service_plan_title))
}
