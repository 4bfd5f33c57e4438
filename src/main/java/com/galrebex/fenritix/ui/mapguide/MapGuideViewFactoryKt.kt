/*
 * Creates the map guide orchestrator by passing every argument unchanged, and in the same order,
 * to MapGuideViewOrchestratorImpl. It returns the result typed as the MapGuideView interface, so
 * the Koin module never names the implementation.
 */
package com.galrebex.fenritix.ui.mapguide

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * getRegionsFlow is passed as a function rather than a Flow, so the implementation decides when to
 * obtain the region flow.
 */
internal fun MapGuideView.Companion.createMapGuideView(
    presentable: MapGuideContract.MapGuideViewDataWriter,
    navigation: MapGuideNavigator,
    analytics: MapGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
    mapTutorialType: MapTutorialType,
    supportsOnlyShowPartnerStation: HasConfigurationChecker,
    getRegionsFlow: () -> Flow<Region?>,
    vin: Vin
): MapGuideView {
    return MapGuideViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        mapTutorialType,
        supportsOnlyShowPartnerStation,
        getRegionsFlow,
        vin
    )
}
