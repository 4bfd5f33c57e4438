/*
 * Paints an Android Drawable behind a composable, resizing it to the current draw area on each
 * pass and drawing it onto the platform canvas.
 */
package com.galrebex.ordertracking.ui.composables

import android.graphics.drawable.Drawable

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas

import kotlin.math.roundToInt

/**
 * Draw Drawable as a background
 */
fun Modifier.backgroundDrawable(drawable: Drawable): Modifier =
    drawBehind {
        val canvas = drawContext.canvas
        // Bounds are reset on every draw so the drawable follows size changes; float sizes are
        // rounded because Drawable bounds are integers.
        drawable.setBounds(
            0,
            0,
            size.width.roundToInt(),
            size.height.roundToInt()
        )
        // Limits painting to the composable's own area.
        canvas.clipRect(
            0f,
            0f,
            size.width,
            size.height
        )
        drawable.draw(canvas.nativeCanvas)
    }
