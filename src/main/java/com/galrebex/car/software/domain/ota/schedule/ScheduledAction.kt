/*
 * Suspending action with no arguments or result, run when invoked.
 */
package com.galrebex.car.software.domain.ota.schedule

fun interface ScheduledAction {
    suspend operator fun invoke()
}
