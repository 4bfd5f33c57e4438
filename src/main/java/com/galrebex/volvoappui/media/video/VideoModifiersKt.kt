package com.galrebex.volvoappui.media.video

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxSize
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
    return clipToBounds().fillMaxHeight().wrapContentWidth(unbounded = true).aspectRatio(aspectRatio)
}

/**
 * Apply a fixed width aspect ratio to this modifier.
 * The scale is pegged to first pixel size, either width or height.
 *
 * Is useful when using [ResizeMode.FixedWidth].
 */
fun Modifier.fixedWidthAspectRatio(aspectRatio: Float): Modifier {
    // Same order as the fixed-height variant: clip first, aspect ratio last.
    return clipToBounds().fillMaxWidth().wrapContentHeight(unbounded = true).aspectRatio(aspectRatio)
}

/**
 * Apply a resize mode modifier for the video object in a VideoPlayer.
 * When resizing video, the aspect ratio of the video is first considered.
 */
fun Modifier.applyResizeMode(aspectRatio: Float, resizeMode: ResizeMode): Modifier {
    // Fill never uses aspectRatio. Every other mode keeps the video's proportions.
    return when (resizeMode) {
        ResizeMode.Fit -> aspectRatio(aspectRatio)
        ResizeMode.Fill -> this.fillMaxSize()
        ResizeMode.FixedWidth -> fixedWidthAspectRatio(aspectRatio)
        ResizeMode.FixedHeight -> fixedHeightAspectRatio(aspectRatio)
    }
}
