/*
 * Builds the guide orchestrator as an extension on ChargingGuideView's companion, so callers such
 * as the Koin module get the interface type while the internal implementation stays hidden.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import com.galrebex.fenritix.domain.entity.ChargingStationsProvider
import kotlinx.coroutines.CoroutineScope

public fun ChargingGuideView.Companion.create(
    presentable: ChargingStationGuideContract.ChargingStationActions,
    navigation: GuideBackNavigation,
    analytics: GuideBannerScreen,
    chargingStationsProvider: ChargingStationsProvider,
    viewCoroutineScope: CoroutineScope
): ChargingGuideView {
    return ChargingGuideOrchestrator(
        presentable,
        navigation,
        analytics,
        chargingStationsProvider,
        viewCoroutineScope
    )
}
