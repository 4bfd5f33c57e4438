/*
 * Drives the map settings screen. On start it tracks a view and asks for the attributes to be
 * loaded. When the user toggles an option, it tracks the choice and then saves it. Each action
 * runs in its own coroutine launched through launchUnit, so use-case results go to the presentable
 * and user input goes to the save use cases.
 */
package com.galrebex.root.tabs.map.ui.settings

import com.google.maps.android.compose.MapType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.root.tabs.map.domain.usecase.GetMapSettingsUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeMapTypeUseCase
import com.galrebex.root.tabs.map.domain.usecase.SaveMapAttributeTrafficToggleUseCase
import kotlinx.coroutines.CoroutineScope

internal class MapSettingsViewOrchestratorImpl(
    private val presentable: MapSettingsContract.MapSettingsEvents,
    private val navigation: MapSettingsNavigation,
    private val analytics: MapSettingsAnalytics,
    private val getMapAttributesUseCase: GetMapSettingsUseCase,
    private val saveMapAttributeTrafficToggleUseCase: SaveMapAttributeTrafficToggleUseCase,
    private val saveMapAttributeMapTypeUseCase: SaveMapAttributeMapTypeUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    MapSettingsViewOrchestrator {

    private fun presentMapAttributes() {
        launchUnit {
            presentable.updateMapAttributes(mapAttributes = getMapAttributesUseCase())
        }
    }

    override fun onTrafficToggle(isTrafficEnabled: Boolean) {
        launchUnit {
            analytics.trackTraffic(isTrafficEnabled = isTrafficEnabled)
            saveMapAttributeTrafficToggleUseCase(isTrafficEnabled)
        }
    }

    override fun onMapTypeClicked(mapType: MapType) {
        launchUnit {
            analytics.trackMapType(mapType = mapType)
            // Saves the enum ordinal, which is the entry's position within MapType.
            saveMapAttributeMapTypeUseCase.saveMapType(mapType = mapType.ordinal)
        }
    }

    override fun onStart() {
        super.onStart()
        analytics.trackView()
        // Runs on every start, so the attributes are requested again each time the screen
        // restarts.
        presentMapAttributes()
    }
}
