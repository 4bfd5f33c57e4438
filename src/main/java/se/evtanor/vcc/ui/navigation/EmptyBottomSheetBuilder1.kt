package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A no-op builder, so passing it leaves the n_2 builder untouched.
 */
private object EmptyUnderMaintenanceSheetBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Default no-op configuration block.
    }
}
