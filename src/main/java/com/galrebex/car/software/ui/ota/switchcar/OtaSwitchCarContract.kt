/*
 * Splits the switch-car screen state into setters (Presentable) and observable StateFlows
 * (ViewData), and ViewDataMapper joins both so one object is written and read.
 */
package com.galrebex.car.software.ui.ota.switchcar

import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.StateFlow

interface OtaSwitchCarContract {
    interface Presentable {
        fun setSwitchingCar(switchingCar: Boolean)
        fun setCarName(carNickNameOrModel: String)
    }

    interface ViewData {
        val switchingCar: StateFlow<Boolean>
        val title: StateFlow<TextData>
        val text: StateFlow<TextData>
    }

    interface ViewDataMapper : ViewData, Presentable

    /**
     * This empty companion lets factory extensions such as createViewDataMapper hang off the
     * contract.
     */
    companion object
}
