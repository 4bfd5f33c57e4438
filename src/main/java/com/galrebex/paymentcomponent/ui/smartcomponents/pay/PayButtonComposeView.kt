/*
 * Renders a full-width place-order button from each ButtonState the state source emits,
 * recomposing whenever that state changes. A DisabledButton state shows a disabled button that
 * does nothing. A StripeButton state shows a button whose enabled flag follows isEnabled. Its
 * click hands the orchestrator's onPayClick a block; once the orchestrator calls that block with
 * ConfirmPaymentIntentParams, a Stripe PaymentLauncher confirms the payment, and the result
 * returns through orchestrator.onPaymentResult.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import torravan.buttons.VolvoButton
import app.payment.state2.ButtonState
import com.stripe.android.PaymentConfiguration
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.payments.paymentlauncher.rememberPaymentLauncher
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

/**
 * Collecting here makes this composable recompose whenever viewData.state() emits a new
 * ButtonState.
 */
@Composable
fun PayButtonComposeView(
    viewData: PayButtonContract.PayButtonStateSource,
    orchestrator: PayView,
) {
    // Local reference to uiState for delegation
    val uiState = unwrapUiState(viewData.state().collectAsState())

    when (uiState) {
        is ButtonState.StripeButton -> {
            StripeButton(
                stripeButton = uiState,
                onPayClick = orchestrator::onPayClick,
                onPaymentResult = orchestrator::onPaymentResult
            )
        }
        is ButtonState.DisabledButton -> {
            DisabledButton()
        }
    }
}

/**
 * Reading value during composition subscribes this composable to the collected State.
 */
private fun unwrapUiState(rawUiState: State<ButtonState>) = rawUiState.value

@Composable
private fun DisabledButton() {
    // PayButton requires a click handler, so the disabled button gets one that does nothing.
    PayButton(enabled = false, onClick = ::noOp)
}

private fun noOp() {
    // no-op
}

@Composable
private fun PayButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    VolvoButton(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(id = StringResourceIds.meldaVio_pilot_assist_place_order_buttonText),
        enabled = enabled,
        testTag = "place_order_btn",
        onClick = onClick,
    )
}

@Composable
private fun StripeButton(
    stripeButton: ButtonState.StripeButton,
    onPayClick: (block: (ConfirmPaymentIntentParams) -> Unit) -> Unit,
    onPaymentResult: (PaymentResult) -> Unit
) {
    val context = LocalContext.current
    // The launcher is remembered across recompositions. PaymentConfiguration must already be
    // initialised, or getInstance throws.
    val stripePaymentLauncher = rememberPaymentLauncher(
        publishableKey = PaymentConfiguration.getInstance(context).publishableKey,
        stripeAccountId = null,
        callback = PaymentLauncher.PaymentResultCallback(onPaymentResult)
    )
    // A click only asks the orchestrator for params; if it never invokes the block, no payment is
    // confirmed.
    fun createPaymentAction() = onPayClick { params ->
        stripePaymentLauncher.confirm(params)
    }
    PayButton(
        enabled = stripeButton.isEnabled,
        onClick = ::createPaymentAction
    )
}
