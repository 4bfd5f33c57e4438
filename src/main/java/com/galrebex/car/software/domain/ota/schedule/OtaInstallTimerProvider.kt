package com.galrebex.car.software.domain.ota.schedule

import com.galrebex.car.information.domain.entity.Vin

fun interface OtaInstallTimerProvider {
    /**
     * Stream of OtaInstallTimer values for the given Vin; null while no install timer is set.
     */
    fun observeTimer(vin: Vin): kotlinx.coroutines.flow.Flow<OtaInstallTimer?>
}
