/*
 * Builds one checkout screen state from state data and a dependency; the empty companion lets
 * extension factories hang off the interface.
 */
package app.checkout.state

import checkout.state.CheckoutPaymentDependency
import checkout.state.CheckoutPaymentScreenState
import checkout.state.CheckoutStateData

interface CheckoutStateFactory {
    fun create(
        stateData: CheckoutStateData,
        dependency: CheckoutPaymentDependency,
    ): CheckoutPaymentScreenState

    companion object
}
