/*
 * Builds a GetPoliciesUseCase as a flow of orders for the currently selected VIN.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.repository.OrderService
import app.session.VinFlowSupplier
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

fun GetPoliciesUseCase.Companion.build(
    insuranceRepository: OrderService,
    getSelectedVin: VinFlowSupplier,
): GetPoliciesUseCase = GetPoliciesUseCase {
    // Null selections are dropped, and transformLatest cancels the previous VIN's order stream
    // whenever a new VIN arrives.
    getSelectedVin()
        .filterNotNull()
        .transformLatest { vin -> emitAll(insuranceRepository.observeOrders(vin.value)) }
}
