package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default destination builder that configures nothing.
 */
object InAppMessageEmptyBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so every destination setting keeps its default.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
