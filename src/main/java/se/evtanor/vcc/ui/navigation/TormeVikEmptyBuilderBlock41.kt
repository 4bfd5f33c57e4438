/*
 * A NavGraphBuilder block that registers no destinations on its builder.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

class TormeVikEmptyBuilderBlock41 : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
