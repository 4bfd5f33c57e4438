package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// No-op default builder lambda
object SubscriptionNavGraphNoOpBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the receiver unchanged; a single shared object serves all callers.
     */
    override fun invoke(receiver: NavGraphBuilder) {
        // no op
    }
}
