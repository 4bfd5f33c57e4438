package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default destination builder: applies no extra configuration.
internal object ClimateScreenBuilderAction : (NavGraphBuilder) -> Unit {
    /**
     * No configuration is applied, so the destination keeps its defaults.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
