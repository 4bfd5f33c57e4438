package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

// Default builder block that configures nothing.
object GarageBottomSheetConfig : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched; the same shared object serves every caller.
     */
    override fun invoke(builder: NavGraphBuilder) {
    }
}
