/*
 * Graph builder function that adds nothing to the given NavGraphBuilder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object GarageNavBuilderNoOp15 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) { // NO-OP
    }
}
