package com.galrebex.ordertracking.ui.composables

import android.graphics.drawable.Drawable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import kotlin.math.roundToInt

/** Draws [drawable] behind the content, stretched to the full size of the element. */
internal fun Modifier.drawableBehind(drawable: Drawable): Modifier = drawBehind {
    drawDrawable(drawable)
}

internal fun DrawScope.drawDrawable(drawable: Drawable) {
    val canvas = drawContext.canvas

    // Drawable bounds are integers, so the size is rounded, e.g. 100.6 x 40.4 becomes 101 x 40.
    drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
    // Keep the drawable from painting outside the element's bounds
    canvas.clipRect(0f, 0f, size.width, size.height)

    // Drawable paints onto an android.graphics.Canvas, hence the native canvas.
    val canvasNative = canvas.nativeCanvas
    drawable.draw(canvasNative)
}
