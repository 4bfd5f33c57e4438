package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default destination builder: applies no extra configuration.
internal object ClimateBottomSheetBuilderAction1 : (NavGraphBuilder) -> Unit {
    /**
     * Nothing is changed on the builder, so destination defaults apply.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
