/*
 * Turns a suspending Boolean check into a use case that blocks its caller until each check
 * completes.
 */
@file:JvmName("ValetFlowUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

public fun ValetFlowUseCase.Builder.build(
    isVolvoValetServiceBookingFlow: suspend () -> Boolean,
): ValetFlowUseCase = ValetFlowUseCase {
    runBlocking {
        isVolvoValetServiceBookingFlow()
    }
}
