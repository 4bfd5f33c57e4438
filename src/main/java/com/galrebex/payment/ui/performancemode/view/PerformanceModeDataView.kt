/*
 * Renders the purchase screen for an offer as a Compose view driven entirely by an OfferData
 * snapshot and a PerformanceModeOrchestrator. Data flows down from the state into the price,
 * customer-details, payment-method and button sections, and every user action goes back up as an
 * orchestrator method reference. A bottom sheet wraps the screen and is expanded or collapsed from
 * titleResId, so the orchestrator controls the failure sheet only by changing that field. Placing
 * an order hands the orchestrator a callback into the Stripe PaymentLauncher, which stays owned by
 * this view.
 */
package com.galrebex.payment.ui.performancemode.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import buttons.VolvoButtonGroup
import buttons.VolvoButtonState
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.galrebex.payment.ui.common.AddCardButton
import com.galrebex.payment.ui.common.CustomerDetailsView
import com.galrebex.payment.ui.common.OfferPriceView
import com.galrebex.payment.ui.common.PaymentMethodsView
import com.galrebex.payment.ui.common.PaymentNotice
import com.galrebex.payment.ui.common.PaymentProfileBaseComposeView
import com.galrebex.payment.ui.common.TermsInfoText
import com.galrebex.payment.ui.common.VolvoBottomSheetScaffoldBody
import com.galrebex.payment.ui.common.VolvoTermsLink
import com.galrebex.payment.ui.common.paymentProfileState
import com.galrebex.payment.ui.performancemode.PerformanceModeOrchestrator
import androidx.compose.material.BottomSheetScaffold as VolvoBottomSheetScaffold
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.buttons.ButtonType
import headers.PriceHeaderText
import kotlinx.coroutines.launch
import offers.OfferData
import resources.R
import com.galrebex.torravan.theme.VolvoTheme
import titles.PerformanceModeTitleText

/**
 * Holds no state of its own apart from the remembered sheet and scroll state, and recomposes
 * whenever a new OfferData is passed in.
 */
@Composable
fun PerformanceModeDataView(
    state: OfferData,
    orchestrator: PerformanceModeOrchestrator,
    paymentLauncher: PaymentLauncher,
) {
    val density = LocalDensity.current
    // The sheet state is keyed on density, so it is rebuilt when density changes, and each new
    // state starts collapsed.
    val bottomSheetScaffoldState =
        rememberBottomSheetScaffoldState(
            bottomSheetState =
                remember(density) {
                    BottomSheetState(
                        BottomSheetValue.Collapsed,
                        density,
                    )
                },
        )
    // The outer scaffold's padding goes to the sheet scaffold, and the sheet scaffold's own
    // paddingValues go to the Column, so the content clears both.
    VolvoScaffold { scaffoldPaddingValues ->
        VolvoBottomSheetScaffold(
            sheetContent = {
                state.titleResId?.let { title ->
                    VolvoBottomSheetScaffoldBody(
                        stringResource(id = title),
                        orchestrator::onClosePaymentFailedClick,
                    )
                }
            },
            modifier = Modifier.padding(scaffoldPaddingValues),
            scaffoldState = bottomSheetScaffoldState,
            sheetShape =
                RoundedCornerShape(
                    topStart = VolvoTheme.dimensions.cornerRadius,
                    topEnd = VolvoTheme.dimensions.cornerRadius,
                ),
            sheetElevation = 0.dp,
        ) { paddingValues ->
            // The payment-failed sheet is shown while an error message is present
            LaunchedEffect(state.titleResId) {
                // expand and collapse suspend while they animate, so they must run in a coroutine.
                // The effect is keyed on titleResId, so a new value cancels an animation still
                // running for the old one.
                launch {
                    // A null title means there is no failure to show. For example, a title id that
                    // arrives after a failed payment opens the sheet, and setting it back to null
                    // closes the sheet again.
                    if (state.titleResId != null) {
                        bottomSheetScaffoldState.bottomSheetState.expand()
                    } else {
                        bottomSheetScaffoldState.bottomSheetState.collapse()
                    }
                }
            }
            // The base view gets its own state from paymentProfileState(orchestrator), separately
            // from the OfferData passed to this function.
            PaymentProfileBaseComposeView(
                baseState = paymentProfileState(orchestrator),
            ) {
                // Padding is applied before verticalScroll, so the insets stay fixed while the
                // sections inside scroll when they are taller than the screen.
                Column(
                    modifier =
                        Modifier
                            .padding(paddingValues)
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                ) {
                    PerformanceModeTitle()
                    Spacer(Modifier.height(VolvoTheme.dimensions.titleSpacing))
                    PriceHeader()
                    Spacer(Modifier.height(VolvoTheme.dimensions.priceSpacing))
                    OfferPriceView(
                        Modifier.padding(horizontal = VolvoTheme.dimensions.contentPadding),
                        state.priceDetails,
                    )
                    // Customer type, VAT code and company details each report changes through a
                    // separate handler. The view only redisplays what comes back in the next
                    // OfferData.
                    CustomerDetailsView(
                        Modifier.padding(horizontal = VolvoTheme.dimensions.sectionPadding),
                        state.customerType,
                        state.companyDetails,
                        orchestrator::onCustomerTypeSelected,
                        orchestrator::onVatCodeUpdated,
                        orchestrator::onCompanyDetailUpdated,
                    )
                    Spacer(Modifier.height(VolvoTheme.dimensions.sectionPadding))
                    // A tap is reported through onPaymentMethodClick. Which method is shown as
                    // selected comes only from state.paymentMethods.
                    PaymentMethodsView(
                        Modifier.padding(horizontal = VolvoTheme.dimensions.sectionPadding),
                        state.paymentMethods,
                        orchestrator::onPaymentMethodClick,
                    )
                    // When no card can be added, a spacer of contentPadding height replaces the
                    // button, so the notice below keeps a gap above it.
                    if (state.canAddCard) {
                        AddCardButton(orchestrator::onAddCardClicked)
                    } else {
                        Spacer(Modifier.height(VolvoTheme.dimensions.contentPadding))
                    }
                    PaymentNotice()
                    Spacer(Modifier.height(VolvoTheme.dimensions.sectionPadding))
                    TermsInfoText(Modifier.padding(horizontal = VolvoTheme.dimensions.contentPadding))
                    VolvoTermsLink(
                        Modifier.padding(horizontal = VolvoTheme.dimensions.contentPadding),
                        orchestrator::onVolvoTermsClicked,
                    )
                    // The view does not call confirm itself. It passes the orchestrator a function
                    // that forwards the params to paymentLauncher.confirm, so the orchestrator
                    // decides whether a payment is confirmed and with which params.
                    ActionButtonsView(
                        state.isPlaceOrderEnabled,
                        onRenewClick = {
                            orchestrator.onPlaceOrderClicked { params -> paymentLauncher.confirm(params) }
                        },
                        onCancelClick = orchestrator::onBackPressed,
                    )
                }
            }
        }
    }
}

/**
 * Shows the order button and the cancel button as one primary/secondary group.
 */
@Composable
private fun ActionButtonsView(
    isEnabled: Boolean,
    onRenewClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // Only this primary button follows isEnabled. Its test tag gives UI tests a fixed id to find
    // it by.
    val renewButtonState =
        VolvoButtonState(
            text = stringResource(id = R.string.meldaVio_pilot_assist_place_order_buttonText),
            type = ButtonType.Primary,
            enabled = isEnabled,
            testTag = "renew_btn",
            onClick = onRenewClick,
        )

    // Cancel is enabled in every state, so the user can always leave through onBackPressed.
    val cancelButtonState =
        VolvoButtonState(
            text = stringResource(id = R.string.hmiCore_cancel),
            type = ButtonType.Secondary,
            enabled = true,
            testTag = "cancel_btn",
            onClick = onCancelClick,
        )
    VolvoButtonGroup(primary = renewButtonState, secondary = cancelButtonState)
}

/**
 * The title and the price header read fixed string resources and take no state.
 */
@Composable
private fun PerformanceModeTitle() {
    PerformanceModeTitleText(title = stringResource(R.string.meldaVio_performance_mode_title))
}

@Composable
private fun PriceHeader() {
    // With showDivider set to false, the header's divider is turned off.
    PriceHeaderText(
        title =
            stringResource(
                R.string.meldaVio_pilot_assist_purchase_price,
            ),
        showDivider = false,
    )
}
