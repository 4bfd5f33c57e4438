/*
 * Resolves the payment button state from the selected provider and process state, disabling it
 * while configuring or for any provider other than Stripe, including none.
 */
package payment.state2

import app.payment.state2.ButtonState
import com.galrebex.paymentcomponent.domain.entity.Psp
import app.flow.state.PaymentResult
import app.flow.state.ProcessState

class PaymentStateHandlerImpl : PaymentStateHandler {

    override fun resolve(
        selectedPsp: Psp?,
        paymentInternalState: ProcessState,
    ): ButtonState {
        // Checked in this order, so Configuring disables the button even when Stripe is selected.
        return when {
            paymentInternalState == ProcessState.Configuring ->
                ButtonState.DisabledButton
            selectedPsp == Psp.STRIPE ->
                paymentInternalState.toUiState()
            else ->
                ButtonState.DisabledButton
        }
    }

    private fun ProcessState.toUiState(): ButtonState {
        val isInputRequired = this.isInputRequired()

        return ButtonState.StripeButton(isInputRequired)
    }

    /**
     * Idle or an Error, Cancel or Dismiss result flag the Stripe button as needing input; for
     * example Cancel gives StripeButton(true), any other state gives false.
     */
    private fun ProcessState.isInputRequired(): Boolean =
        this is ProcessState.Idle ||
            this is PaymentResult.Error ||
            this is PaymentResult.Cancel ||
            this is PaymentResult.Dismiss
}
