/*
 * Singleton graph-builder action that returns at once, adding nothing to the builder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object LandingNavGraphBuilderAction : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        return
    }
}
