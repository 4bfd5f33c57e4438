package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * One shared instance, and calling it leaves the builder untouched.
 */
object ChargeScreensNavGraphBuilder : (NavGraphBuilder) -> Unit {
    // Default destination builder: nothing to configure.
    override fun invoke(builder: NavGraphBuilder) {
    }
}
