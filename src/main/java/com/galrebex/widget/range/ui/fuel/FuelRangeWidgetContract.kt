/*
 * State flows of the widget's fuel part; ComposeHost shows the fuel row only when isVisible is
 * true and the car is a hybrid or the battery row is off.
 */
package com.galrebex.widget.range.ui.fuel

import com.galrebex.torravan.utils.FuelLevelPercentage
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.StateFlow

interface FuelRangeWidgetContract {
    interface FuelRangeWidgetData {
        fun rangeTextFlow(): StateFlow<UiText>
        fun fuelLevelFlow(): StateFlow<FuelLevelPercentage>
        fun isVisible(): StateFlow<Boolean>
    }
}
