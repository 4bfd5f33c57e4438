package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// No-op default builder lambda
object SubscriptionNavGraphNoOpBuilder : (n_2) -> Unit {
    /**
     * Leaves the receiver unchanged; a single shared object serves all callers.
     */
    override fun invoke(receiver: n_2) {
        // no op
    }
}
