/*
 * A navigation graph builder block that leaves the builder unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

internal object ProfileBottomTabsEmptyBuilderBlock : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Do nothing.
    }
}
