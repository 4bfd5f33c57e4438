package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Returns the given [Color] as tint if [Painter] is not a [BitmapPainter].
 *
 * Otherwise it returns [Color.Unspecified].
 */
internal fun Painter.tintable(color: Color): Color {
    return when (this) {
        is BitmapPainter -> {
            // Bitmaps keep their own colors, so Color.Unspecified means no tint is applied.
            Color.Unspecified
        }

        else -> {
            color
        }
    }
}

/**
 * Returns this [Color] as tint if [painter] is not a [BitmapPainter].
 */
internal infix fun Color.tintable(painter: Painter): Color {
    // Same rule as Painter.tintable, with the arguments swapped.
    return painter.tintable(this)
}
