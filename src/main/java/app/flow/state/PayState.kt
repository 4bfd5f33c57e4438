package app.flow.state

/**
 * A step of the pay flow. Pay is the common case; a flow adds its own steps, such as checkout's
 * CheckoutPaymentEvent.
 */
interface PayState {
    data object Pay : PayState
}
