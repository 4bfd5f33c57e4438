package com.galrebex.car.software.data.ota.schedule

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow

/**
 * Internal, so code outside this module reaches it only through the wrappers bound in
 * otaScheduleModule.
 */
internal interface OtaScheduleRepository {
    /**
     * Observe the timer responsible for OTA install
     *
     * @param vin - vehicle to observe
     * @return - state of the timer
     */
    fun getOtaInstallTimer(vin: Vin): StateFlow<OtaInstallTimer?>

    /**
     * Schedule OTA install
     *
     * @param vin - vehicle to install on
     * @param softwareId - ID of the update
     * @param scheduleTime - time at which install is scheduled
     */
    suspend fun scheduleOtaInstallation(
        vin: Vin,
        softwareId: String,
        scheduleTime: ZonedDateTime,
    ): Result<Unit>

    /**
     * Cancels the scheduled install
     *
     * @param vin - vehicle to cancel on
     * @param softwareId - ID of the update
     */
    suspend fun cancelOtaInstallation(
        vin: Vin,
        softwareId: String,
    ): Result<Unit>

    /**
     * Install OTA update now
     *
     * @param [vin] - vehicle to install on
     * @param softwareId - ID of the update
     */
    suspend fun installOtaUpdateNow(
        vin: Vin,
        softwareId: String,
    ): Result<Unit>

    /**
     * This empty companion lets the factory be declared as an extension and called as
     * OtaScheduleRepository.createOtaScheduleRepository(...).
     */
    companion object
}
