/*
 * A graph builder that adds nothing to the NavGraphBuilder it receives.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object TabRootNavBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // no-op
    }
}
