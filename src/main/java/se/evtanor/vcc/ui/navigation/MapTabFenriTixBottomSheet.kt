package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default builder of the public charging bottom sheet in the map tab.
 */
object MapTabFenriTixBottomSheet : (NavGraphBuilder) -> Unit {
    /**
     * Left empty, so no destination is added to the graph.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // Nothing to configure.
    }
}
