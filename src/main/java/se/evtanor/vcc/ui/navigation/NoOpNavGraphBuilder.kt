/*
 * A graph builder function that adds nothing to the NavGraphBuilder it receives.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

private data object NoOpNavGraphBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(option: NavGraphBuilder) = Unit
}
