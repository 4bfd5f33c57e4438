/*
 * Drives the map guide screen: on start it pushes the tutorial type and only-show-partner flag to
 * the data writer and collects region updates, while user actions log analytics and navigate with
 * the VIN. The constructor's tutorial type decides where finishing leads.
 */
package com.galrebex.fenritix.ui.mapguide

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * View orchestrator for Map Guide, see [MapGuideView]
 */
@Suppress("LongParameterList", "UnusedPrivateMember")
internal class MapGuideViewOrchestratorImpl(
    private val presentable: MapGuideContract.MapGuideViewDataWriter,
    private val navigation: MapGuideNavigator,
    private val analytics: MapGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val mapTutorialType: MapTutorialType,
    private val supportsOnlyShowPartnerStation: HasConfigurationChecker,
    private val getRegionsFlow: () -> Flow<Region?>,
    private val vin: Vin
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    MapGuideView {

    override fun openChargingCardManagement() {
        analytics.trackManageChargingTap()
        navigation.navigateToAccountManagement(vin)
    }

    override fun finishView() {
        // Only the standalone MAP_GUIDE flow continues to the charging station finder; the map tab
        // and information variants just dismiss.
        when (mapTutorialType) {
            MapTutorialType.MAP_GUIDE -> navigation.navigateToFindChargingStations(vin)
            MapTutorialType.MAP_TAB_MAP_GUIDE,
            MapTutorialType.MAP_INFORMATION -> navigation.dismiss()
        }
    }

    // region Lifecycle methods
    override fun onStart() {
        super.onStart()
        presentRegion()
        presentable.setTutorialType(mapTutorialType)
        // The configuration check runs on every start, so a changed setting is picked up when the
        // screen starts again.
        presentable.setOnlyShowPartnerSupported(supportsOnlyShowPartnerStation())
    }
    // endregion

    private fun presentRegion() = launchUnit {
        // Null regions are dropped, so the mapper keeps its last region, initially Unknown, until
        // a real one arrives.
        observe(getRegionsFlow().filterNotNull()) {
            presentable.setRegion(it)
        }
    }
}
