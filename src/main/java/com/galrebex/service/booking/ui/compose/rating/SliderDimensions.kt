package com.galrebex.service.booking.ui.compose.rating

import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp

internal val ThumbRadius = 14.dp
internal val ThumbPadding = 4.dp
internal val TrackPadding = 6.dp
internal val TickWidth = 1.dp

// Maps a value within [start, end] to an offset between rawMin and rawMax.
internal fun positionToOffset(
    start: Float,
    end: Float,
    value: Float,
    rawMin: Float,
    rawMax: Float,
) = lerpPosition(start, end, value, rawMin, rawMax)

/**
 * Returns a fraction in [0, 1]. A zero-size range yields 0, so every value maps to rawMin.
 */
private fun normalizedPosition(
    start: Float,
    end: Float,
    value: Float,
): Float {
    // Handle the case of a range of zero size, in which case everything maps to 0
    val rangeDiff = end - start
    return if (rangeDiff == 0f) {
        0f
    } else {
        // Fraction of the value within the range, clamped to [0, 1]
        ((value - start) / rangeDiff).coerceIn(0f, 1f)
    }
}

/**
 * Example: start 0, end 4, rawMin 10, rawMax 50. Position 2 gives 30, and position 6 clamps to 50.
 */
private fun lerpPosition(
    start: Float,
    end: Float,
    position: Float,
    rawMin: Float,
    rawMax: Float,
): Float =
    lerp(
        rawMin,
        rawMax,
        normalizedPosition(start = start, end = end, value = position),
    )
