/*
 * Functional contract turning payment profile data into a view state, with an empty companion for
 * extension factories.
 */
package payment.state

import app.paymentprofile.PaymentProfileStateData as PaymentProfileState
import app.paymentprofile.PaymentProfileViewState

fun interface PaymentProfileStateMapper {
    fun toState(data: PaymentProfileState): PaymentProfileViewState

    companion object
}
