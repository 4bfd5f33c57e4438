package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default screen destination builder that configures nothing.
 */
object OrderTrackingScreenEmptyBuilder : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so every screen setting keeps its default.
     */
    override fun invoke(builder: n_2) = Unit
}
