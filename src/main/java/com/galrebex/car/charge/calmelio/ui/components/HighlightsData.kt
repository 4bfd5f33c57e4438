package com.galrebex.car.charge.calmelio.ui.components

import androidx.compose.ui.graphics.Color
import geometry.PackedOffset

/**
 * A highlight placed by packed offsets within the parent at indexOfParent.
 */
data class HighlightsData(
    val indexOfParent: Int,
    val startTimeOffset: PackedOffset,
    val endTimeOffset: PackedOffset,
    val color: Color?
)
