package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default bottom sheet destination builder that configures nothing.
 */
object OrderTrackingBottomSheetEmptyBuilder : (n_2) -> Unit {
    /**
     * Leaves the builder untouched, so every bottom sheet setting keeps its default.
     */
    override fun invoke(builder: n_2) = Unit
}
