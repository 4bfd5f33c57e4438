/*
 * A no-argument, no-result action; its empty companion lets factory extensions attach to it.
 */
package com.galrebex.car.charge.braderel.domain.usecase

fun interface ChargingReminderShownUseCase {
    operator fun invoke()

    companion object
}
