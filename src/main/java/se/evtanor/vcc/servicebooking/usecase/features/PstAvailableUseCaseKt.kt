/*
 * Builds a PstAvailableUseCase that blocks on a suspending preferred-technician check.
 */
@file:JvmName("PstAvailableUseCaseKt")

package se.evtanor.vcc.servicebooking.usecase.features

import kotlinx.coroutines.runBlocking

fun PstAvailableUseCase.Builder.build(
    isPreferredServiceTechnicianAvailable: suspend () -> Boolean,
): PstAvailableUseCase =
    PstAvailableUseCase { isPstAvailable(isPreferredServiceTechnicianAvailable) }

private fun isPstAvailable(isPreferredServiceTechnicianAvailable: suspend () -> Boolean): Boolean {
    // Each invocation blocks the current thread until the check completes, and the result is not
    // stored.
    return runBlocking {
        isPreferredServiceTechnicianAvailable()
    }
}
