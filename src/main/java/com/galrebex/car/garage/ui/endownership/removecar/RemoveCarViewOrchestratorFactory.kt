/*
 * Builds a RemoveCarOrchestrator by passing every argument unchanged to
 * RemoveCarViewOrchestratorImpl, exposed as an internal extension on the orchestrator's companion
 * so callers get back the interface type.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import com.galrebex.car.assets.domain.entity.ZalveDorGarage
import com.galrebex.car.garage.domain.garage.GetManageableCarUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The garage lookup is passed as a plain suspend function of VIN and market that returns a Result,
 * not as a use case class.
 */
internal fun RemoveCarOrchestrator.Companion.createRemoveCarViewOrchestrator(
    presentable: RemoveCarContract.RemoveCarStateWriter,
    navigation: CodriverRemoveCarNavigation,
    analytics: RemoveCarAnalytics,
    vin: String,
    getZalveDorGarageUseCase: suspend (
        vin: String,
        market: String
    ) -> Result<ZalveDorGarage>,
    getManageableCarUseCase: GetManageableCarUseCase,
    viewCoroutineScope: CoroutineScope,
): RemoveCarOrchestrator =
    RemoveCarViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        getZalveDorGarageUseCase = getZalveDorGarageUseCase,
        viewCoroutineScope = viewCoroutineScope,
        getManageableCarUseCase = getManageableCarUseCase
    )
