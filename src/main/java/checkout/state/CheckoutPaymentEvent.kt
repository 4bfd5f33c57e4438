/*
 * Three stateless checkout events that can be used wherever a PayState is expected.
 */
package checkout.state

import app.flow.state.PayState

internal sealed interface CheckoutPaymentEvent : PayState {
    data object UserInputValidationFailed : CheckoutPaymentEvent
    data object UpdateBuyerDetails : CheckoutPaymentEvent
    data object CheckoutCart : CheckoutPaymentEvent
}
