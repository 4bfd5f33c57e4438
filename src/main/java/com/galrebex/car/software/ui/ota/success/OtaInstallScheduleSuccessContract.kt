/*
 * Splits the success screen's state into ViewData, whose StateFlows the view observes, and
 * Presentable, through which the orchestrator pushes the VIN and install timer.
 */
package com.galrebex.car.software.ui.ota.success

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import kotlinx.coroutines.flow.StateFlow

interface OtaInstallScheduleSuccessContract {

    /**
     * Named companion used as the receiver of the createPresenter factory extension.
     */
    companion object ContractDefaults

    interface ScheduleSuccessPresentable : ViewData, Presentable

    interface ViewData {
        val timerText: StateFlow<String>
        val countdownMillis: StateFlow<Long?>
        val vin: StateFlow<Vin?>
    }

    interface Presentable {
        fun presentTimer(otaInstallTimer: OtaInstallTimer)
        fun setVin(vin: Vin)
    }
}
