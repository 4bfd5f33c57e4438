package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Adds nothing to the given builder.
 */
internal object TormeVikNavBuilder43 : (n_2) -> Unit {

    /**
     * Leaves builder unchanged on every call.
     */
    override fun invoke(builder: n_2) {
        // no-op
    }
}
