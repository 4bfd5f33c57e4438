/*
 * Defines a 24 by 24 vector icon of an hourglass between two horizontal bars and exposes it
 * through an extension on VolvoIcons, with a preview for the IDE. The ImageVector is built once,
 * on first request, and the same instance is returned on every later call. The preview reads it
 * through that same getter, so it shows exactly what callers receive.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy is synchronized by default, so the builder runs at most once even if several
 * threads ask at the same time, and its result is cached. Coordinates are in viewport units, which
 * are scaled to 24dp by default.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24FeedbackNotificationIconsQueued",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f, viewportHeight = 24f
    ).apply {
        // Top bar spanning x 4 to 19 and y 1 to 2. It is a single rectangle, so the NonZero fill
        // rule makes no difference here.
        path(
            stroke = null,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(4.0f, 1.0f)
            lineTo(19.0f, 1.0f)
            verticalLineTo(2.0f)
            lineTo(4.0f, 2.0f)
            verticalLineTo(1.0f)
            close()
        }
        // EvenOdd matters here: the second subpath lies inside the first, so it is cut out. The
        // fill left between them is the hourglass wall.
        path(
            stroke = null,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(13.666f, 11.513f)
            curveTo(15.974f, 10.381f, 17.684f, 7.49f, 17.961f, 4.0f)
            curveTo(17.987f, 3.672f, 18.0f, 3.338f, 18.0f, 3.0f)
            lineTo(5.0f, 3.0f)
            curveTo(5.0f, 3.338f, 5.013f, 3.672f, 5.039f, 4.0f)
            curveTo(5.316f, 7.49f, 7.026f, 10.381f, 9.334f, 11.513f)
            curveTo(7.026f, 12.645f, 5.316f, 15.536f, 5.039f, 19.026f)
            curveTo(5.013f, 19.355f, 5.0f, 19.688f, 5.0f, 20.026f)
            lineTo(18.0f, 20.026f)
            curveTo(18.0f, 19.688f, 17.987f, 19.355f, 17.961f, 19.026f)
            curveTo(17.684f, 15.536f, 15.974f, 12.645f, 13.666f, 11.513f)
            close()
            // Inner cutout. Its neck is only one unit wide, from x 11 to 12, while the outer neck
            // spans 9.334 to 13.666, so the hole stays connected through the middle.
            moveTo(15.285f, 8.798f)
            curveTo(16.172f, 7.566f, 16.794f, 5.896f, 16.957f, 4.0f)
            lineTo(6.043f, 4.0f)
            curveTo(6.206f, 5.896f, 6.828f, 7.566f, 7.715f, 8.798f)
            curveTo(8.632f, 10.071f, 9.788f, 10.829f, 11.0f, 10.993f)
            verticalLineTo(12.034f)
            curveTo(9.788f, 12.198f, 8.632f, 12.956f, 7.715f, 14.228f)
            curveTo(6.828f, 15.461f, 6.206f, 17.131f, 6.043f, 19.026f)
            lineTo(16.957f, 19.026f)
            curveTo(16.794f, 17.131f, 16.172f, 15.461f, 15.285f, 14.228f)
            curveTo(14.368f, 12.956f, 13.212f, 12.198f, 12.0f, 12.034f)
            verticalLineTo(10.993f)
            curveTo(13.212f, 10.829f, 14.368f, 10.071f, 15.285f, 8.798f)
            close()
        }
        // Bottom bar, the mirror of the top bar at y 21 to 22.
        path(
            stroke = null,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(19.0f, 21.0f)
            lineTo(4.0f, 21.0f)
            verticalLineTo(22.0f)
            lineTo(19.0f, 22.0f)
            verticalLineTo(21.0f)
            close()
        }
    }.build()
}


/**
 * Each call returns the cached instance rather than building a new vector.
 */
fun VolvoIcons.getIcon24FeedbackNotificationIconsQueued(): ImageVector {
    return iconLazy.value
}

@Preview
@Composable
fun Icon24FeedbackNotificationIconsQueuedPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Material Icon tints with the current content color, so the black fill is replaced. The
        // 128dp size only enlarges the preview.
        Icon(
            imageVector = VolvoIcons.getIcon24FeedbackNotificationIconsQueued(),
            contentDescription = "Icon24FeedbackNotificationIconsQueued",
            modifier = Modifier.size(128.dp),
        )
    }
}
