package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Default builder block for a bottom sheet; configures nothing.
 */
internal val BottomSheetEmptyGraphBuilder: n_2.() -> Unit = {
    // Intentionally empty.
}
