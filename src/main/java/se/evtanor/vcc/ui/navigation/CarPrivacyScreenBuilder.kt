package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

class CarPrivacyScreenBuilder : (n_2) -> Unit {
    /**
     * Leaves the builder untouched; this screen adds no settings of its own.
     */
    override fun invoke(builder: n_2) {
        // No extra configuration by default.
    }
}
