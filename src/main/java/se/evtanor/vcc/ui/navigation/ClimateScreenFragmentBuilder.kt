package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Used where a builder lambda is expected; leaves the builder exactly as received.
 */
object ClimateScreenFragmentBuilder : n_2.() -> Unit {
    override fun invoke(builder: n_2) {
        // Nothing to configure by default.
    }
}
