package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A shared stateless instance: calling it never changes the builder.
 */
object CarSwitchScreenNavGraphBuilder : (n_2) -> Unit {
    // Default destination builder: nothing to configure.
    override fun invoke(builder: n_2) {
    }
}
