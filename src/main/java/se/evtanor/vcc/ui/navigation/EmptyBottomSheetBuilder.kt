package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default no-op configuration block for bottom sheet destinations.
 */
internal object EmptyBottomSheetBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so bottom sheets keep the builder's defaults.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
