/*
 * Holds a Koin scope and, when compose() runs during composition, draws
 * mapStationsDetailsSheetView with that scope as its only argument.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.fenritix.stations.ui.details.mapStationsDetailsSheetView
import org.koin.core.scope.Scope

class StationDetailsContent(
    private val scope: Scope,
    private val animatedVisibilityScope: AnimatedVisibilityScope?
) {

    @Composable
    fun compose() {
        mapStationsDetailsSheetView(scope)
    }
}
