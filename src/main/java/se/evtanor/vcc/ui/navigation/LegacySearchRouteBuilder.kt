package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * This object holds no state, so one shared instance works for every registration.
 */
object LegacySearchRouteBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Default destination configuration: nothing to add.
    }
}
