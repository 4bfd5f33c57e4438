/*
 * Runs the map-type bottom sheet. On start it gives the saved map settings to the sink, and each
 * user choice is saved and then sent to analytics. Every action runs through launchUnit on the
 * view coroutine scope.
 */
package com.galrebex.car.locator.ui.maptype

import com.google.maps.android.compose.MapType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeTrafficToggleUseCase
import kotlinx.coroutines.CoroutineScope

internal class MapTypeBottomSheetViewViewOrchestratorImpl(
    private val presentable: MapTypeViewState.MapAttributesSink,
    private val navigation: MapTypeNavigation,
    private val analytics: MapTypeAnalytics,
    private val getMapAttributesUseCase: GetMapSettingsUseCase,
    private val saveMapAttributeTrafficToggleUseCase: SaveMapAttributeTrafficToggleUseCase,
    private val saveMapAttributeMapTypeUseCase: SaveMapAttributeMapTypeUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), MapTypeView {

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the base class's start handling comes before the settings
        // are requested.
        presentMapAttributes()
    }

    override fun setTrafficEnabled(isTrafficEnabled: Boolean) {
        launchUnit {
            saveMapAttributeTrafficToggleUseCase(isTrafficEnabled)
            // Tracking follows the save in the same coroutine, so a save that throws leaves the
            // choice untracked.
            analytics.trackTraffic(isTrafficEnabled)
        }
    }

    override fun setMapType(mapType: MapType) {
        launchUnit {
            saveMapAttributeMapTypeUseCase.saveMapType(mapType.ordinal)
            analytics.trackMapType(mapType)
        }
    }

    private fun presentMapAttributes() = launchUnit {
        // Passes the whole flow rather than one value, so later settings changes can still reach
        // the sink.
        presentable.applyMapAttributes(getMapAttributesUseCase())
    }
}
