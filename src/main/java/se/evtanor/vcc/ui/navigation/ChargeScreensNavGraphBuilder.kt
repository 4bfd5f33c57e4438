package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * One shared instance, and calling it leaves the builder untouched.
 */
object ChargeScreensNavGraphBuilder : (n_2) -> Unit {
    // Default destination builder: nothing to configure.
    override fun invoke(builder: n_2) {
    }
}
