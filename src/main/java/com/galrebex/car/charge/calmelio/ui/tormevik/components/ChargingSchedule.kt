package com.galrebex.car.charge.calmelio.ui.tormevik.components

import androidx.compose.ui.graphics.Color

/**
 * A planned charging span in epoch seconds, highlighted under the price line; a null color takes
 * the chart's highlight colour.
 */
data class ChargingSchedule(
    val startTime: Long,
    val stopTime: Long,
    val color: Color? = null,
)
