/*
 * State flows of the widget's battery part; ComposeHost shows the limit beside the level when it
 * is under 100 and highlights the level while socStatus is Charging.
 */
package com.galrebex.widget.range.ui.electric

import com.galrebex.renlalia.soc.WidgetCompactSocStatus
import com.galrebex.torravan.utils.BatteryLevel
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.StateFlow

interface ElectricRangeWidgetContract {
    interface ElectricRangeWidgetData {
        val chargeLevel: StateFlow<BatteryLevel>
        val range: StateFlow<UiText>
        val chargeLimit: StateFlow<BatteryLevel>
        val socStatus: StateFlow<WidgetCompactSocStatus>
        val isVisible: StateFlow<Boolean>
    }
}
