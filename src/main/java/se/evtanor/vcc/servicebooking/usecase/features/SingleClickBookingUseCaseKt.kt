/*
 * Adapts a suspending Boolean supplier into the returned use case, blocking the calling thread
 * through runBlocking on every invocation.
 */
@file:JvmName("SingleClickBookingUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

public fun SingleClickBookingUseCase.Builder.build(
    singleClickBooking: suspend () -> Boolean,
): SingleClickBookingUseCase = SingleClickBookingUseCase {
    runBlocking {
        singleClickBooking()
    }
}
