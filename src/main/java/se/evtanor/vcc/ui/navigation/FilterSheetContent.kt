/*
 * Holds a Koin scope and, from a composable function, renders the map filter bottom sheet view
 * with that scope as receiver.
 */
package se.evtanor.vcc.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.car.locator.ui.filter.MapLegacyFilterBottomSheetView
import org.koin.core.scope.Scope

class FilterSheetContent(
    val scope: Scope
) {

    @Composable
    @Suppress("FunctionName")
    fun renderContent() {
        scope.MapLegacyFilterBottomSheetView()
    }
}
