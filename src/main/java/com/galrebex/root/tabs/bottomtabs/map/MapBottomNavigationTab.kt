/*
 * Renders the map entry of the bottom navigation row, getting its view data and orchestrator from
 * the scope tied to MapTabQualifier and passing the selection flag to the view.
 */
package com.galrebex.root.tabs.bottomtabs.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.galrebex.parch.composable.ParchComposable
import com.galrebex.root.tabs.bottomtabs.map.MapTabContract.MapTabViewData

@Composable
fun RowScope.MapBottomNavigationTab(isSelected: Boolean) {
    ParchComposable(MapTabQualifier) {
        val viewData: MapTabViewData = get()
        val orchestrator: MapTabOrchestrator = get()
        MapBottomNavigationTabView(orchestrator, viewData, isSelected)
    }
}
