/*
 * Builds a ChargeStatusOrchestrator by passing every argument unchanged, and in the same order, to
 * ChargeStatusOrchestratorImpl, so callers depend only on the interface. Because it extends the
 * companion, it is called as ChargeStatusOrchestrator.createChargeStatusOrchestrator(...).
 */
package com.galrebex.car.charge.braderel.ui.status

import com.galrebex.car.charge.braderel.domain.usecase.GetChargeLimitUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope

public fun ChargeStatusOrchestrator.Companion.createChargeStatusOrchestrator(
    presentable: ChargeStatusPresentation.ChargeStatusInput,
    getChargePropertiesUseCase: GetChargePropertiesUseCase,
    getChargeStatusUseCase: GetDepartureTimesUseCase,
    getChargeLimitUseCase: GetChargeLimitUseCase,
    vin: Vin,
    viewCoroutineScope: CoroutineScope
): ChargeStatusOrchestrator {
    // The GetDepartureTimesUseCase arrives as getChargeStatusUseCase and fills the constructor
    // slot of the same name.
    return ChargeStatusOrchestratorImpl(
        presentable,
        getChargePropertiesUseCase,
        getChargeStatusUseCase,
        getChargeLimitUseCase,
        vin,
        viewCoroutineScope
    )
}
