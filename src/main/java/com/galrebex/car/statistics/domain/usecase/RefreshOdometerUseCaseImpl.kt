/*
 * Implements the refresh by calling reset on the repository with no VIN argument, so this code
 * does not scope it to one car.
 */
package com.galrebex.car.statistics.domain.usecase

import odometer.OdometerRepository

internal class RefreshOdometerUseCaseImpl(
    private val odometerRepository: OdometerRepository,
) : RefreshOdometerUseCase {

    override fun invoke() {
        odometerRepository.reset()
    }
}
