/*
 * Factory that hides the internal RefreshOdometerUseCaseImpl behind RefreshOdometerUseCase, wired
 * to the given OdometerRepository.
 */
package com.galrebex.car.statistics.domain.usecase

import odometer.OdometerRepository

fun createRefreshOdometerUseCase(odometerRepository: OdometerRepository): RefreshOdometerUseCase {
    return RefreshOdometerUseCaseImpl(
        odometerRepository = odometerRepository,
    )
}
