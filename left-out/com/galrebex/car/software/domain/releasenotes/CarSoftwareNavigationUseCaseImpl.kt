package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.software.domain.CarSoftwareDataSource
import com.galrebex.car.software.domain.releasenotes.entity.NavigationViewType
import com.galrebex.support.domain.SupportVehicleType

/**
 * Implementation of the differentiator between vocms versions.
 * This will provide us with a UI nav decision based on vocms.
 *
 */
class CarSoftwareNavigationUseCaseImpl(
    private val carSoftwareDataSource: CarSoftwareDataSource,
    private val carSoftwareOtaAndUpdateAvailableUseCase: AppointmentSummaryViewDataMapper,
) : CarSoftwareNavigationUseCase {

    /**
     * Invoke will provide us with the UI navigation type for views we show.
     */
    override suspend fun invoke(vin: String): Result<NavigationViewType> = runCatching {
        // no value defaults to SOFTWARE_RELEASE_NOTES
        when (carSoftwareDataSource.getSupportVehicleType(vin).getOrNull()) {
            // getOrNull turns a failed lookup into null, so a data source error shows release
            // notes instead of a failure.
            null -> NavigationViewType.SOFTWARE_RELEASE_NOTES

            SupportVehicleType.VOCMO -> when {
                // Only VOCMO cars can reach SOFTWARE_UPDATE_AVAILABLE. A throw here is caught by
                // runCatching and returned as a failed Result.
                carSoftwareOtaAndUpdateAvailableUseCase.invoke(vin) -> NavigationViewType.SOFTWARE_UPDATE_AVAILABLE
                else -> NavigationViewType.SOFTWARE_RELEASE_NOTES
            }

            else -> NavigationViewType.SOFTWARE_RELEASE_NOTES
        }
    }
}
