package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

class ProfileBottomTabsGraphBuilder : (n_2) -> Unit {
    /**
     * Leaves the graph builder untouched; no extra configuration for the tabs.
     */
    override fun invoke(builder: n_2) {
        // No extra configuration by default.
    }
}
