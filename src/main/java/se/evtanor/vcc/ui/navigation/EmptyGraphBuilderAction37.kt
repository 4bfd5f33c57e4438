package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default no-op builder block for a screen destination
object EmptyGraphBuilderAction37 : (NavGraphBuilder) -> Unit {
    /**
     * Stateless singleton, so one shared instance serves every use.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
