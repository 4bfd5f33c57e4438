/*
 * Holds a time span as epoch values with an optional colour.
 */
package com.galrebex.car.charge.calmelio.ui.components

import androidx.compose.ui.graphics.Color

data class HighlightPointData(
    val startTimeInEpoch: Long,
    val endTimeInEpoch: Long,
    val color: Color? = null
)
