package payment.state2

import app.payment.state2.ButtonState
import com.galrebex.paymentcomponent.domain.entity.Psp
import app.flow.state.ProcessState

/**
 * This interface is responsible for handling the payment state.
 */
interface PaymentStateHandler {

    /**
     * Resolve the payment state to a specific button state.
     */
    fun resolve(
        selectedPsp: Psp?,
        paymentInternalState: ProcessState,
    ): ButtonState

    /**
     * Companion object for the PaymentStateHandler to allow default implementations.
     */
    companion object
}
