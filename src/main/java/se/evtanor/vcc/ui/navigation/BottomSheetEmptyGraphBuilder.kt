package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Default builder block for a bottom sheet; configures nothing.
 */
internal val BottomSheetEmptyGraphBuilder: NavGraphBuilder.() -> Unit = {
    // Intentionally empty.
}
