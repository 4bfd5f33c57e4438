/*
 * Shows an image attachment through Coil's AsyncImage with the app's image loader, tinting the
 * placeholder until the load succeeds. The second overload adds optional pinch zoom, rotation and
 * panning. Gesture callbacks write remembered scale, rotation and offset state, a graphicsLayer
 * draws with it, and a LaunchedEffect reports each change back to the caller. A single tap goes to
 * onClick, and a double tap toggles between reset and doubled zoom. With all three gesture flags
 * off, the second overload hands every display argument to the first.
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
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import com.salesforce.android.smi.ui.internal.common.domain.extensions.detectMultiplePointerTransformGestures
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.imageLoader
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * Plain preview with no gestures; it defaults to ContentScale.Fit, and the error painter defaults
 * to the placeholder.
 */
@Composable
internal fun AttachmentPreview(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
) {
    // Becomes true only in onSuccess, so a failed load keeps the tint on the error painter as
    // well.
    var loaded by remember { mutableStateOf(false) }

    val context = LocalContext.current
    val imageLoader = context.imageLoader
    // A null attachment yields a null model rather than a request.
    val request = attachment?.let { ImageRequest.Builder(context).data(it).crossfade(true).build() }

    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onSuccess = { loaded = true },
        contentScale = contentScale,
        colorFilter = if (loaded) {
            // Once the image has loaded, no filter is applied, so it is drawn in its own colours.
            null
        } else {
            // tint the placeholder background until the image has loaded
            ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
        },
    )
}

// shows a preview of an attachment
@Composable
internal fun AttachmentPreview(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    placeholder: Painter? = MaterialTheme.icons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
    enableZoom: Boolean,
    enableRotate: Boolean,
    enablePan: Boolean,
    containerConstraints: IntSize,
    onTransformChanged: ((zoom: Float, pan: Offset, rotation: Float) -> Unit)? = null,
    onClick: () -> Unit = {},
    maxScale: Float = 4f,
) {
    // Remembered so combinedClickable keeps the same interaction source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    var loaded by remember { mutableStateOf(false) }

    if (enableZoom || enableRotate || enablePan) {
        val context = LocalContext.current
        val containerWidth: Int = containerConstraints.width
        val containerHeight: Int = containerConstraints.height

        var scale by remember { mutableFloatStateOf(1f) }
        var rotation by remember { mutableFloatStateOf(0f) }
        var offset by remember { mutableStateOf(Offset.Zero) }

        // Measured size of the image node, written by onSizeChanged and read only by the pan
        // clamp; it stays zero until the first measure.
        var size by remember { mutableStateOf(IntSize.Zero) }

        // report every transformation change to the caller
        LaunchedEffect(scale, rotation, offset) {
            // Keyed on all three values, so it reruns after each change and also once at first
            // composition with scale 1, zero offset and zero rotation.
            onTransformChanged?.invoke(scale, offset, rotation)
        }

        val imageLoader = context.imageLoader
        // Double-tap handler: a zoomed image goes back to scale 1 with its offset cleared, leaving
        // rotation as it is; otherwise the scale doubles within the limit, for example 1 to 2 with
        // the default maxScale of 4.
        val resetZoom =
            {
                if (scale > 1f) {
                    offset = Offset.Zero
                    scale = 1f
                } else {
                    scale = (scale * 2).coerceIn(1f, maxScale)
                }
            }

        // Composable so it can be built during composition; clipToBounds comes before
        // graphicsLayer so the enlarged image is clipped to the node's bounds.
        @Composable
        fun getModifier(): Modifier {
            return modifier
                .fillMaxSize()
                .clipToBounds()
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick,
                    onDoubleClick = resetZoom,
                )
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y,
                    rotationZ = rotation,
                )
                .pointerInput(Unit) {
                    // The Unit key keeps this gesture loop alive across recompositions; it reads
                    // scale and offset through their state, so it always sees the latest values.
                    // The predicate claims events only when the image is zoomed or exactly two
                    // pointers are down.
                    detectMultiplePointerTransformGestures(
                        predicate = { pointerEvent ->
                            // if the user has pinch zoomed, do not bubble events
                            scale > 1F ||
                                pointerEvent.changes.size == 2
                        },
                        shouldConsume = true,
                        onGesture = { _, pan, zoom, rotate ->
                            if (enableZoom) {
                                // Zoom multiplies the current scale and is clamped, so scale 3
                                // with zoom 1.5 gives 4, not 4.5.
                                scale = (scale * zoom).coerceIn(1f, maxScale)
                            }
                            if (enableRotate) {
                                // Rotation accumulates without bounds or wrapping.
                                rotation += rotate
                            }
                            if (enablePan) {
                                // Pan is divided by scale, so at scale 2 a 100-pixel drag moves
                                // the offset by 50.
                                val newOffset = offset + (pan / scale)
                                // clamp the offset to the image size -- prevent dragging image to empty screen

                                // calculate half the area between the image size and view size
                                val x = (containerWidth - size.width) / 2.0f
                                // half of the overflow area is available for panning in each direction
                                val xDelta = (size.width - x) * (scale - 1) / 2.0f
                                // Same formula as the horizontal limit: with container and image
                                // both 1000 wide, x is 0 and at scale 2 xDelta is 500, allowing
                                // offset.x from -500 to 500.
                                val yDelta =
                                    (size.height - ((containerHeight - size.height) / 2.0f)) * (scale - 1) / 2.0f

                                // The coerceAtMost and coerceAtLeast calls keep the lower bound at
                                // or below the upper one, so coerceIn cannot throw. When a delta
                                // is negative, for example while size is still zero, the range
                                // becomes 0 to 0 and the offset is held in place.
                                val clampedOffset =
                                    Offset(
                                        newOffset.x.coerceIn((-xDelta).coerceAtMost(0f), xDelta.coerceAtLeast(0f)),
                                        newOffset.y.coerceIn((-yDelta).coerceAtMost(0f), yDelta.coerceAtLeast(0f)),
                                    )
                                offset = clampedOffset
                            }
                        },
                    )
                }
                .onSizeChanged { size = it }
        }

        // Built once for each composition of this branch.
        val modifierForZoomPan = getModifier()

        val request = attachment?.let { ImageRequest.Builder(context).data(it).crossfade(true).build() }

        AsyncImage(
            model = request,
            contentDescription = contentDescription,
            imageLoader = imageLoader,
            modifier = modifierForZoomPan,
            placeholder = placeholder,
            error = error,
            onSuccess = { loaded = true },
            contentScale = contentScale,
            colorFilter = if (loaded) {
                null
            } else {
                // tint the placeholder background until the image has loaded
                ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
            },
        )
    } else {
        // No gestures are enabled, so this passes on this overload's contentScale, which defaults
        // to Crop rather than the first overload's Fit.
        AttachmentPreview(
            modifier = modifier,
            attachment = attachment,
            contentScale = contentScale,
            placeholder = placeholder,
            error = error,
            contentDescription = contentDescription,
        )
    }
}
