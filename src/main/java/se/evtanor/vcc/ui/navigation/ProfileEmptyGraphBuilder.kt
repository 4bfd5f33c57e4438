package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/** Builder block that adds nothing. */
internal object ProfileEmptyGraphBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder unchanged, for places that need a builder block.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
