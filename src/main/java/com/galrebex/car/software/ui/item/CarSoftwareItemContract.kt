/*
 * Defines the car software item's two sides: a presentable that takes OTA support, visibility, car
 * information, software info and the install timer, and a state source that exposes support and
 * status as StateFlows. The mapper type joins both.
 */
package com.galrebex.car.software.ui.item

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.software.domain.ota.schedule.OtaInstallTimer
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow
import otainfo.OtaSwInfo

interface CarSoftwareItemContract {
    /**
     * Left empty so that factory extensions such as createViewDataMapper can be called on the
     * contract.
     */
    companion object

    interface CarSoftwareItemStateSource {
        fun observeSupported(): StateFlow<Boolean>
        fun observeStatus(): StateFlow<TextData?>
    }

    interface CarSoftwareItemPresentable {
        fun setOtaSupported(supported: Boolean)
        fun setVisible(isVisible: Boolean)
        fun showCarInformation(carInformation: StateFlow<CarInformation?>)
        fun showOtaSwInfo(otaSwInfo: OtaSwInfo?)
        fun showOtaInstallTimer(otaInstallTimer: OtaInstallTimer?)
    }

    interface CarSoftwareItemViewDataMapper :
        CarSoftwareItemStateSource,
        CarSoftwareItemPresentable
}
