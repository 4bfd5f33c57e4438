/*
 * Builds a DigitalServiceBookingUseCase that reports availability only when a suspending check and
 * the given Feature both agree.
 */
@file:JvmName("DigitalServiceBookingUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.servicebooking.domain.Feature

fun DigitalServiceBookingUseCase.Builder.build(
    isServiceBookingAvailable: suspend () -> Boolean,
    feature: Feature,
): DigitalServiceBookingUseCase =
    DigitalServiceBookingUseCase {
        isDigitalServiceBookingAvailable(
            isServiceBookingAvailable = isServiceBookingAvailable,
            feature = feature,
        )
    }

private fun isDigitalServiceBookingAvailable(
    isServiceBookingAvailable: suspend () -> Boolean,
    feature: Feature,
): Boolean =
    runBlocking {
        // The suspending check always runs first, and the Feature property is read only if it
        // returns true. For example, a check result of true with a Feature value of false gives
        // false.
        isServiceBookingAvailable() && feature.isServiceBookingAvailable
    }
