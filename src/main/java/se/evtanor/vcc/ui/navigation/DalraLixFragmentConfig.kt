/*
 * Supplies a no-op builder block that leaves the navigation graph unchanged.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default, empty configuration block.
object DalraLixFragmentConfig : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
    }
}
