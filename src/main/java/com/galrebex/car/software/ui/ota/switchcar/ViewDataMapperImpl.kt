/*
 * Holds the switch-car screen state in MutableStateFlows that the view collects, and changes it
 * only through the Presentable setters.
 */
package com.galrebex.car.software.ui.ota.switchcar

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.flow.MutableStateFlow

internal class ViewDataMapperImpl : OtaSwitchCarContract.ViewDataMapper {
    override val switchingCar = MutableStateFlow(false)

    /**
     * The title and text start as empty literals and stay that way until setCarName runs.
     */
    override val title = MutableStateFlow(TextData.literal(""))

    override val text = MutableStateFlow(TextData.literal(""))

    /**
     * Both flows are set together: the title resource is given the nickname or model as its string
     * argument, and the body text resource takes none.
     */
    override fun setCarName(carNickNameOrModel: String) {
        title.value =
            TextData.resourceWithStrings(StringResourceIds.ota_switch_car_modal_title, carNickNameOrModel)
        text.value = TextData.resource(StringResourceIds.ota_switch_car_modal_text)
    }

    override fun setSwitchingCar(switchingCar: Boolean) {
        this.switchingCar.value = switchingCar
    }
}
