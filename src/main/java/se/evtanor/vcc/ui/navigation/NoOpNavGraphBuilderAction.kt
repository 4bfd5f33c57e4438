/*
 * Navigation graph builder action that leaves the given NavGraphBuilder untouched.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object NoOpNavGraphBuilderAction : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Intentionally empty.
    }
}
