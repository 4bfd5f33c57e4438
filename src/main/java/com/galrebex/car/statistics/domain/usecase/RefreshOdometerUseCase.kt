/*
 * Declares a parameterless, non-suspending command for refreshing odometer data; it takes no VIN.
 */
package com.galrebex.car.statistics.domain.usecase

interface RefreshOdometerUseCase {
    operator fun invoke()
}
