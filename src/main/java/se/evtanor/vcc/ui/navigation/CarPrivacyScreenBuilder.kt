package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

class CarPrivacyScreenBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched; this screen adds no settings of its own.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // No extra configuration by default.
    }
}
