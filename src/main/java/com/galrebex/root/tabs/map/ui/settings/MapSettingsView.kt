/*
 * Bottom sheet fragment that shows the map settings in Compose, with the orchestrator and view
 * data supplied through the base class.
 */
package com.galrebex.root.tabs.map.ui.settings

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import theme.AppTheme

class MapSettingsView : BaseBottomSheetFragment<MapSettingsViewOrchestrator, MapSettingsContract.MapSettingsViewData>() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: MapSettingsViewOrchestrator,
        viewData: MapSettingsContract.MapSettingsViewData
    ) {
        // AppTheme wraps the content so everything MapSettingsComposeView draws uses the app
        // theme.
        AppTheme {
            MapSettingsComposeView(orchestrator, viewData)
        }
    }
}
