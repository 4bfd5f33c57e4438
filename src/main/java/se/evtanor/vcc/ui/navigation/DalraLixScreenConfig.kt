package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty configuration block.
object DalraLixScreenConfig : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder unchanged; every option keeps its default.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
