package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default destination builder: applies no extra configuration.
internal object ClimateBottomSheetBuilderAction5 : (NavGraphBuilder) -> Unit {
    /**
     * This is left empty on purpose, so destination defaults apply.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
