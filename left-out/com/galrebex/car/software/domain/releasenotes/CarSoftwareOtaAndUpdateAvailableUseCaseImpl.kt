package com.galrebex.car.software.domain.releasenotes

import com.galrebex.car.software.domain.CarSoftwareDataSource
import com.galrebex.car.software.domain.ota.information.CarSoftwareState
import com.galrebex.support.domain.SupportVehicleType
import otaupdate.GetAvailableUpdateUseCase
import vehicle.Vin

/**
 * Determines whether an OTA update is available for a car.
 * Only vocms cars with the OTA improvements feature enabled are checked.
 */
class CarSoftwareOtaAndUpdateAvailableUseCaseImpl(
    private val carSoftwareDataSource: CarSoftwareDataSource,
    private val supportsOtaImprovementsFeatureFlag: suspend () -> Boolean,
    private val carSoftwareUpdateAvailableUseCase: suspend (Vin) -> Boolean,
    private val supportsOtaStatusMigration: suspend () -> Boolean,
    private val getAvailableUpdateUseCase: GetAvailableUpdateUseCase,
) : AppointmentSummaryViewDataMapper {
    /**
     * Returns whether an OTA update is available for the car with the given [vin].
     */
    override suspend fun invoke(vin: String): Boolean {
        // find out what type first; no value means no update
        return when (carSoftwareDataSource.getSupportVehicleType(vin).getOrNull() ?: return false) {
            // For vocms, checks whether the OTA improvements feature is enabled
            SupportVehicleType.VOCMO ->
                supportsOtaImprovementsFeatureFlag.invoke() && isOtaUpdateAvailable(vin)
            else -> false
        }
    }

    /**
     * Uses [getAvailableUpdateUseCase] when OTA status migration is supported,
     * otherwise [carSoftwareUpdateAvailableUseCase].
     */
    private suspend fun isOtaUpdateAvailable(vin: String): Boolean {
        // This runs only for VOCMO cars whose improvements flag is on, because && short-circuits.
        // The migration flag is read on every call, so a change takes effect without a new
        // instance.
        return if (supportsOtaStatusMigration.invoke()) {
            // A failed lookup counts as no update available.
            getAvailableUpdateUseCase(vin).getOrNull()?.let {
                // Only a completed download or a deferred installation counts as available. Every
                // other state returns false.
                it.state == CarSoftwareState.DOWNLOAD_COMPLETED || it.state == CarSoftwareState.INSTALLATION_DEFERRED
            } ?: false
        } else {
            // The older path takes the Vin wrapper, not the raw string.
            carSoftwareUpdateAvailableUseCase(Vin(vin))
        }
    }
}
