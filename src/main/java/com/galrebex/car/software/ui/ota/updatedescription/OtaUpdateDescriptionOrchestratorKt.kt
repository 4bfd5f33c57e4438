/*
 * Builds the orchestrator from its dependencies and returns it only as the interface, keeping the
 * concrete class out of callers' view.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import otainfo.GetOtaSwInfoStateFlow
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

internal fun OtaUpdateDescriptionOrchestrator.Companion.create(
    vin: Vin,
    presentable: OtaUpdateDescriptionContract.Presentable,
    navigation: OtaUpdateDescriptionNavigation,
    analytics: OtaUpdateDescriptionAnalytics,
    getOtaSwInfoStateFlow: GetOtaSwInfoStateFlow,
    viewCoroutineScope: CoroutineScope
): OtaUpdateDescriptionOrchestrator {
    // The arguments are passed by position, so their order must match the implementation's
    // constructor.
    return OtaUpdateDescriptionViewOrchestratorImpl(
        vin,
        presentable,
        navigation,
        analytics,
        getOtaSwInfoStateFlow,
        viewCoroutineScope,
    )
}
