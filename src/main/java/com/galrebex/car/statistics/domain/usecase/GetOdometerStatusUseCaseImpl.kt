/*
 * Implements odometer observation as a thin delegate over OdometerRepository.
 */
package com.galrebex.car.statistics.domain.usecase

import com.galrebex.car.statistics.domain.entity.OdometerStatus
import kotlinx.coroutines.flow.StateFlow
import odometer.OdometerRepository

internal class GetOdometerStatusUseCaseImpl(
    private val odometerRepository: OdometerRepository,
) : GetOdometerStatusUseCase {
    /**
     * Passes the vin straight to the repository and returns its StateFlow unmapped, so any current
     * value comes from the repository.
     */
    override fun invoke(vin: String): StateFlow<OdometerStatus> {
        return odometerRepository.observeOdometer(vin)
    }
}
