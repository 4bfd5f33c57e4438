package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder2

/**
 * Default builder that configures nothing.
 */
private object LanveZoNoOpGraphBuilder : (NavGraphBuilder2) -> Unit {
    /**
     * Empty body: leaves the builder unchanged and adds no destinations.
     */
    override fun invoke(builder: NavGraphBuilder2) {}
}
