/*
 * The orchestrator pushes domain values through Presentable, and the view reads TextData flows.
 * Whatever implements ViewDataMapper turns software info, timer, car information and status into
 * those texts. Each getter returns a StateFlow, so the view always shows the latest derived text.
 */
package com.galrebex.car.software.ui.softwaredetails

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.car.software.domain.ota.status.OtaSoftwareStatus
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow
import otainfo.OtaSwInfo

/**
 * The software details screen: what the orchestrator hands on ([Presentable]) and the text flows
 * the compose view reads ([CarSoftwareDetailsViewData]); [CarSoftwareDetailsViewDataMapper] is both.
 */
interface CarSoftwareDetailsContract {

    interface Presentable {
        fun setOtaSoftwareInfo(otaSwInfo: OtaSwInfo)
        /**
         * Accepts null as well as a timer.
         */
        fun setOtaScheduleTimer(timer: OtaInstallTimer?)
        fun setCarInformation(carInformation: CarInformation)
        fun setOtaSoftwareStatus(status: OtaSoftwareStatus)
    }

    interface CarSoftwareDetailsViewData {
        /**
         * Every getter's flow may hold null, and the view has to handle that case.
         */
        fun getSubheader(): StateFlow<TextData?>
        fun getNewSoftwareText(): StateFlow<TextData?>
        fun getInfoBox(): StateFlow<TextData?>
        fun getStatusLabel(): StateFlow<TextData?>
        fun getAvailableCardTagValue(): StateFlow<TextData?>
        fun getCardTitle(): StateFlow<TextData?>
    }

    /**
     * One instance is both the write side and the read side, so the orchestrator and the view must
     * share it.
     */
    interface ViewDataMapper : Presentable, CarSoftwareDetailsViewData
}
