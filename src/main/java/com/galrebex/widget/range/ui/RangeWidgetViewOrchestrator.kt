package com.galrebex.widget.range.ui

import androidx.glance.action.Action
import kotlinx.coroutines.flow.StateFlow

interface RangeWidgetViewOrchestrator {
    /**
     * What a tap on the widget does; null until the widget has a car.
     */
    val state: StateFlow<Action?>

    fun onVolvoIconClick()
}
