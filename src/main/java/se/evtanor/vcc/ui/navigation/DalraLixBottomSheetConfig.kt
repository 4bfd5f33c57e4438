/*
 * Supplies a no-op builder block, so no destinations are added to the graph.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty configuration block.
object DalraLixBottomSheetConfig : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
