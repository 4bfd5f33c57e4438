package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default destination builder: applies no extra configuration.
internal object ClimateBottomSheetBuilderAction3 : (NavGraphBuilder) -> Unit {
    /**
     * The builder passes through unchanged, so destination defaults apply.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
