package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A shared stateless instance: calling it never changes the builder.
 */
object CarSwitchScreenNavGraphBuilder : (NavGraphBuilder) -> Unit {
    // Default destination builder: nothing to configure.
    override fun invoke(builder: NavGraphBuilder) {
    }
}
