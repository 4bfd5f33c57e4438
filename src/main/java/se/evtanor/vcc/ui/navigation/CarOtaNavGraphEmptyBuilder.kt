package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// No-op default builder lambda
object CarOtaNavGraphEmptyBuilder : (n_2) -> Unit {
    /**
     * Does nothing with the receiver; one shared object serves every caller.
     */
    override fun invoke(receiver: n_2) {
        // no op
    }
}
