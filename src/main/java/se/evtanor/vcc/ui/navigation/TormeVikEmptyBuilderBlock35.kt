package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

class TormeVikEmptyBuilderBlock35 : (n_2) -> Unit {
    /**
     * Adds nothing to the builder; it is returned as it was passed in.
     */
    override fun invoke(builder: n_2) {
    }
}
