package com.galrebex.volvoappui.media.video

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds

/**
 * Apply a fixed height aspect ratio to this modifier.
 * The scale is pegged to first pixel size, either width or height.
 *
 * Is useful when using [ResizeMode.FixedHeight].
 */
fun Modifier.fixedHeightAspectRatio(aspectRatio: Float): Modifier {
    // clipToBounds is applied before the size calls and aspectRatio last, so anything overflowing
    // the sized box is clipped.
    return SizeKt.G(
        SizeKt.d(
            clipToBounds(),
            0f,
            1,
            null,
        ),
        null,
        true,
        1,
        null,
    ).aspectRatio(aspectRatio)
}

/**
 * Apply a fixed width aspect ratio to this modifier.
 * The scale is pegged to first pixel size, either width or height.
 *
 * Is useful when using [ResizeMode.FixedWidth].
 */
fun Modifier.fixedWidthAspectRatio(aspectRatio: Float): Modifier {
    // Same order as the fixed-height variant: clip first, aspect ratio last.
    return SizeKt.C(
        SizeKt.h(
            clipToBounds(),
            0f,
            1,
            null,
        ),
        null,
        true,
        1,
        null,
    ).aspectRatio(aspectRatio)
}

/**
 * Apply a resize mode modifier for the video object in a VideoPlayer.
 * When resizing video, the aspect ratio of the video is first considered.
 */
fun Modifier.applyResizeMode(aspectRatio: Float, resizeMode: ResizeMode): Modifier {
    // Fill never uses aspectRatio. Every other mode keeps the video's proportions.
    return when (resizeMode) {
        ResizeMode.Fit -> aspectRatio(aspectRatio)
        ResizeMode.Fill -> SizeKt.f(this, 0f, 1, null)
        ResizeMode.FixedWidth -> fixedWidthAspectRatio(aspectRatio)
        ResizeMode.FixedHeight -> fixedHeightAspectRatio(aspectRatio)
    }
}
