package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Second no-op builder (identical behavior)
object SubscriptionNavGraphNoOpBuilderTwo : (NavGraphBuilder) -> Unit {
    /**
     * Ignores its receiver. As a separate object, it is a different reference from the other no-op
     * builder.
     */
    override fun invoke(receiver: NavGraphBuilder) {
        // no op
    }
}
