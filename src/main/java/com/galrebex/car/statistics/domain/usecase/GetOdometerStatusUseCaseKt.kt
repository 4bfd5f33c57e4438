/*
 * Factory that exposes the internal GetOdometerStatusUseCaseImpl behind its public interface,
 * wired to the given OdometerRepository.
 */
package com.galrebex.car.statistics.domain.usecase

import odometer.OdometerRepository

fun createGetOdometerStatusUseCase(
    odometerRepository: OdometerRepository,
): GetOdometerStatusUseCase {
    return GetOdometerStatusUseCaseImpl(
        odometerRepository = odometerRepository,
    )
}
