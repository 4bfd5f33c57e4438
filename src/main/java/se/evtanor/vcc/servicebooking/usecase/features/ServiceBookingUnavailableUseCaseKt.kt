/*
 * Wraps a suspending flag supplier as the returned use case, and each invocation runs the supplier
 * under runBlocking and returns its Boolean.
 */
@file:JvmName("ServiceBookingUnavailableUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

public fun ServiceBookingUnavailableUseCase.Builder.build(
    isServiceBookingUnavailableEnabled: suspend () -> Boolean,
): ServiceBookingUnavailableUseCase = ServiceBookingUnavailableUseCase {
    runBlocking {
        isServiceBookingUnavailableEnabled()
    }
}
