package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Stands in where a (n_2) -> Unit is required and configures nothing.
 */
object MapBottomTabsNestedNavigationBuilder : (n_2) -> Unit {
    override fun invoke(p1: n_2) {
        // Default builder: nothing to configure
    }
}
