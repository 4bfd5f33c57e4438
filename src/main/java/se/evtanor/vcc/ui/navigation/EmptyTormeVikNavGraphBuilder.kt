/*
 * This block ignores the NavGraphBuilder it is given and adds no destinations to it.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * No-op default configuration block.
 */
object EmptyTormeVikNavGraphBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
