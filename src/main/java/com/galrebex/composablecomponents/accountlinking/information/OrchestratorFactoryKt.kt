/*
 * Creates AccountLinkingInformationOrchestratorImpl from the car's vin, the presentable that takes
 * the not-linked flow, a use case that maps a vin string to a Boolean flow, and the view coroutine
 * scope.
 */
package com.galrebex.composablecomponents.accountlinking.information

import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

fun AccountLinkingInformationOrchestrator.Companion.createOrchestrator(
    vin: Vin,
    presentable: AccountLinkingInformationContract.Presentable,
    isCarNotLinkedUseCase: (vin: String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope
): AccountLinkingInformationOrchestrator {
    return AccountLinkingInformationOrchestratorImpl(
        vin = vin,
        presentable = presentable,
        isCarNotLinkedUseCase = isCarNotLinkedUseCase,
        viewCoroutineScope = viewCoroutineScope
    )
}
