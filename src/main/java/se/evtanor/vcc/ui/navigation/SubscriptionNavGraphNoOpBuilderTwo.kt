package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Second no-op builder (identical behavior)
object SubscriptionNavGraphNoOpBuilderTwo : (n_2) -> Unit {
    /**
     * Ignores its receiver. As a separate object, it is a different reference from the other no-op
     * builder.
     */
    override fun invoke(receiver: n_2) {
        // no op
    }
}
