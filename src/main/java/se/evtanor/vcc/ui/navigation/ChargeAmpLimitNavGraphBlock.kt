/*
 * Graph-builder block whose invoke adds nothing to the NavGraphBuilder it receives.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

object ChargeAmpLimitNavGraphBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
