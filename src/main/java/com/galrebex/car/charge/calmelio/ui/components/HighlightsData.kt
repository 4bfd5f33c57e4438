package com.galrebex.car.charge.calmelio.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset

/**
 * A highlight band from start to end (chart offsets) under the line, for the schedule at index.
 */
data class HighlightsData(
    val index: Int,
    val start: Offset,
    val end: Offset,
    val color: Color?
)
