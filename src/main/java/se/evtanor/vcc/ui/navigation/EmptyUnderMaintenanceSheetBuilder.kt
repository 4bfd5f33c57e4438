package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * A no-op builder, so passing it leaves the NavGraphBuilder builder untouched.
 */
private object EmptyUnderMaintenanceSheetBuilder : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Default no-op configuration block.
    }
}
