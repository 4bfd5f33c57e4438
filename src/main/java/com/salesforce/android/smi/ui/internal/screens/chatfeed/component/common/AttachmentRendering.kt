/*
 * Shows an attachment image through Coil's AsyncImage with the shared image loader, and tints
 * whatever painter is on screen with the branding placeholder colour until a load succeeds. The
 * first overload only displays the image. The second adds click, double-tap and multi-pointer
 * zoom, rotation and pan, kept in remembered scale, rotation and offset state and applied through
 * a graphics layer. Each gesture event runs handleZoom, handleRotate and handlePan in that order,
 * so pan clamping sees the newly updated scale. When all three transforms are off, the second
 * overload delegates to the first.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.salesforce.android.smi.ui.internal.common.domain.extensions.detectMultiplePointerTransformGestures
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.imageLoader
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.FillWidth,
    placeholder: Painter = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
) {
    // Stays false while loading and after a failed load, so the tint stays on; it is set only in
    // onSuccess and is not reset when attachment changes.
    var hasSucceeded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val imageLoader = context.imageLoader

    // A fresh request is built on every recomposition; crossfade animates the switch from the
    // placeholder to the loaded image.
    val model = attachment?.let { att ->
        ImageRequest.Builder(context)
            .data(att)
            .crossfade(true)
            .build()
    }

    val isPlaceholder = !hasSucceeded

    // The error painter is tinted too, because a failed load leaves hasSucceeded false.
    val colorFilter = if (isPlaceholder) {
        ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
    } else {
        null
    }

    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onSuccess = { hasSucceeded = true },
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}

@Composable
internal fun AttachmentRendering(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
    enableZoom: Boolean,
    enableRotate: Boolean,
    enablePan: Boolean,
    containerConstraints: IntSize,
    onTransformChanged: ((zoom: Float, offset: Offset, rotation: Float) -> Unit)? = null,
    onClick: () -> Unit = {},
    maxScale: Float = 4f,
) {
    // Shared with combinedClickable below; because indication is null there, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    var hasSucceeded by remember { mutableStateOf(false) }

    // The fallback call passes no error painter, so the first overload's default of error =
    // placeholder applies.
    if (enableZoom || enableRotate || enablePan) {
        val context = LocalContext.current

        // Identity values, so an untouched image draws unchanged through graphicsLayer.
        var scale by remember { mutableFloatStateOf(1f) }
        var rotation by remember { mutableFloatStateOf(0f) }
        var offset by remember { mutableStateOf(Offset.Zero) }
        // Zero until the first layout; the onSizeChanged callback fills it so handlePan can clamp
        // against the real drawn size.
        var composableSize by remember { mutableStateOf(IntSize.Zero) }

        // Container size in pixels, used by handlePan as the reference for how far the image may
        // travel.
        val boxWidthPx = containerConstraints.width.toInt()
        val boxHeightPx = containerConstraints.height.toInt()

        // Restarts whenever any of the three transform values changes, so the caller receives each
        // new transform after composition.
        LaunchedEffect(scale, rotation, offset) {
            onTransformChanged?.invoke(scale, offset, rotation)
        }

        val imageLoader = context.imageLoader

        // Toggles between reset and doubling. With maxScale 4: 1 becomes 2, and a second tap at 2
        // resets to 1 and clears rotation and offset. If maxScale were 1.5, a tap at 1 would give
        // 1.5.
        val handleDoubleTap: () -> Unit = {
            if (scale > 1f) {
                scale = 1f
                rotation = 0f
                offset = Offset.Zero
            } else {
                scale = (scale * 2).coerceIn(1f, maxScale)
            }
        }

        // Apply the modifiers for zoom, rotate, and pan
        val transformModifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onDoubleClick = handleDoubleTap,
                onClick = onClick,
            )
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offset.x,
                translationY = offset.y,
                rotationZ = rotation,
            )
            .pointerInput(Unit) {
                // The predicate holds only when exactly two pointers are down or the image is
                // already zoomed past 1, so a one-finger drag at 1x does not satisfy it.
                detectMultiplePointerTransformGestures(
                    predicate = { pointerChanges ->
                        pointerChanges.changes.size == 2 || scale > 1
                    },
                    onGesture = { _, pan, zoom, rotationChange ->
                        scale = handleZoom(enableZoom, scale, zoom, maxScale)
                        rotation = handleRotate(enableRotate, rotation, rotationChange)

                        offset = handlePan(
                            enablePan = enablePan,
                            offset = offset,
                            panChange = pan,
                            scale = scale,
                            composableSize = composableSize,
                            boxWidth = boxWidthPx,
                            boxHeight = boxHeightPx,
                        )
                    },
                )
            }
            .onSizeChanged {
                // Records the laid-out size for the pan bounds.
                composableSize = it
            }

        val model = attachment?.let { att ->
            ImageRequest.Builder(context)
                .data(att)
                .crossfade(true)
                .build()
        }

        val isPlaceholder = !hasSucceeded

        val colorFilter = if (isPlaceholder) {
            ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
        } else {
            null
        }

        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = transformModifier,
            placeholder = placeholder,
            error = error,
            onSuccess = { hasSucceeded = true },
            contentScale = contentScale,
            colorFilter = colorFilter,
        )
    } else {
        // Fallback to standard image if no transformation is applied
        AttachmentRendering(
            modifier = modifier,
            attachment = attachment,
            contentScale = contentScale,
            placeholder = placeholder,
            contentDescription = contentDescription,
        )
    }
}

/**
 * Multiplies by the gesture's zoom factor and clamps the result. With scale 3, zoom 2 and maxScale
 * 4, the product 6 becomes 4. A pinch that would go below 1 stops at 1.
 */
private fun handleZoom(
    enableZoom: Boolean,
    scale: Float,
    zoom: Float,
    maxScale: Float,
): Float {
    return if (enableZoom) {
        (scale * zoom).coerceIn(1f, maxScale)
    } else {
        scale
    }
}

/**
 * Adds each rotation delta to the running total with no wrap, so the total can grow past 360.
 */
private fun handleRotate(
    enableRotate: Boolean,
    rotation: Float,
    rotationChange: Float,
): Float {
    return if (enableRotate) {
        rotation + rotationChange
    } else {
        rotation
    }
}

// Moves the offset by the scaled pan and keeps it within the range allowed by the current zoom
private fun handlePan(
    enablePan: Boolean,
    offset: Offset,
    panChange: Offset,
    scale: Float,
    composableSize: IntSize,
    boxWidth: Int,
    boxHeight: Int,
): Offset {
    return if (enablePan) {
        // The pan delta is multiplied by scale, so the same finger movement shifts the image
        // further when it is zoomed in.
        val offsetPos = offset + (panChange * scale)
        // Zero at 1x, which makes both limits zero and pins the offset at the origin.
        val extraScale = scale - 1

        // Example: width 400, box width 600, scale 2 gives (400 - 100) * 1 / 2 = 150, so x may
        // range from -150 to 150.
        val maxOffsetX =
            (composableSize.width - (boxWidth - composableSize.width) / 2f) * extraScale / 2f
        val maxOffsetY =
            (composableSize.height - (boxHeight - composableSize.height) / 2f) * extraScale / 2f

        // If a limit comes out negative, for example when the box is much larger than the image,
        // both bounds collapse to 0. This keeps the lower bound from ever exceeding the upper
        // bound, which coerceIn requires.
        val limitedOffsetX =
            offsetPos.x.coerceIn((-maxOffsetX).coerceAtMost(0f), maxOffsetX.coerceAtLeast(0f))
        val limitedOffsetY =
            offsetPos.y.coerceIn((-maxOffsetY).coerceAtMost(0f), maxOffsetY.coerceAtLeast(0f))

        Offset(limitedOffsetX, limitedOffsetY)
    } else {
        // With pan disabled, the offset stays as it was. A reset to zero happens only through a
        // double tap.
        offset
    }
}
