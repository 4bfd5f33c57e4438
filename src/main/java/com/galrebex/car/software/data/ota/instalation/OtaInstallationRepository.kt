/*
 * Contract for per-VIN OTA installation state: an observable StateFlow for each vehicle,
 * cancellation, a suspending persisted completion-shown flag, and an unregister hook.
 */
package com.galrebex.car.software.data.ota.instalation

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.InstallationState
import kotlinx.coroutines.flow.StateFlow

interface OtaInstallationRepository {
    fun getOtaUpdateStatus(vin: Vin): StateFlow<InstallationState>
    fun cancelOtaUpdateStatus(vin: Vin)

    suspend fun saveOtaCompleteShownStatus(
        vin: Vin,
        shown: Boolean,
    )

    suspend fun retrieveOtaCompleteShownStatus(vin: Vin): Boolean

    fun unregister()

    /**
     * The empty companion lets factory extensions attach to it.
     */
    companion object
}
