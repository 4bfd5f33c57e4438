/*
 * A graph-builder callback whose invoke adds nothing to the builder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object SoldeRoScreenLambda : (NavGraphBuilder) -> Unit {
    override fun invoke(receiver: NavGraphBuilder) {
    }
}
