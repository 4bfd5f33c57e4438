/*
 * Shows the drawer in the bottom sheet only while drawerFlag is true, and reading its value during
 * composition recomposes the sheet whenever the flag changes.
 */
package com.galrebex.car.locator.ui.map

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import fenritix.drawer.ShowDrawer

class BottomSheetContent(
    private val stateFlows: CarLocatorViewData.CarLocatorStateFlows,
    private val orchestrator: CarLocatorView,
    private val drawerWidth: Float,
    private val drawerFlag: State<Boolean>
) {
    @Composable
    fun Content(scope: ColumnScope) {
        if (drawerFlag.value)
            ShowDrawer(stateFlows, orchestrator, drawerWidth)
    }
}
