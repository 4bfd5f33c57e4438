package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default bottom sheet destination builder that configures nothing.
 */
object OrderTrackingBottomSheetEmptyBuilder : (NavGraphBuilder) -> Unit {
    /**
     * Leaves the builder untouched, so every bottom sheet setting keeps its default.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
