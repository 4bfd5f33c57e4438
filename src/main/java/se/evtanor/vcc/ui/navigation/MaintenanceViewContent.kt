/*
 * Renders the maintenance view with a given Koin scope as its receiver when invoked as a
 * composable, so lookups resolve from that scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.galrebex.car.maintenance.ui.main.composable.MaintenanceView
import org.koin.core.scope.Scope

// Class-based composable
class MaintenanceViewContent(
    val scope: Scope,
    val visibilityScope: AnimatedContentScope
) : @Composable () -> Unit {

    @Composable
    private fun renderMaintenanceView() {
        scope.MaintenanceView()
    }

    /**
     * visibilityScope is held but not used here.
     */
    @Composable
    override fun invoke() {
        renderMaintenanceView()
    }
}
