package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// No-op default builder lambda
object CarOtaNavGraphEmptyBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Does nothing with the receiver; one shared object serves every caller.
     */
    override fun invoke(receiver: NavGraphBuilder) {
        // no op
    }
}
