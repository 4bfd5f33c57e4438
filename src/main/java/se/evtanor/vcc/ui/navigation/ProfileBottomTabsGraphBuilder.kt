package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

class ProfileBottomTabsGraphBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the graph builder untouched; no extra configuration for the tabs.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // No extra configuration by default.
    }
}
