package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default screen destination builder that configures nothing.
 */
object OrderTrackingScreenEmptyBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so every screen setting keeps its default.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
