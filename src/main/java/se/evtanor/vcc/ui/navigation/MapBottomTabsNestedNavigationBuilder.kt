package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Stands in where a (NavGraphBuilder) -> Unit is required and configures nothing.
 */
object MapBottomTabsNestedNavigationBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Default builder: nothing to configure
    }
}
