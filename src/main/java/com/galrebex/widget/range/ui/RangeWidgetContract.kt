package com.galrebex.widget.range.ui

import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.flow.StateFlow

interface RangeWidgetContract {
    /**
     * The widget's header: the car's name, when the content was made, and whether the car is a
     * hybrid (then both the battery and the fuel range show).
     */
    interface RangeWidget {
        fun getRangeText(): StateFlow<UiText>
        fun isHybrid(): StateFlow<Boolean>
        fun getUpdatedAt(): StateFlow<UiText>
    }
}
