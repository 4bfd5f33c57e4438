/*
 * Defines a lazily built 80-by-80 vector icon of a cross inside a thin ring, and a Compose preview
 * that renders it. Both paths sit in one group that has no transform or clip, so they draw as if
 * they were added at the root. The cross is added first and the ring second, both with one fill
 * color and no stroke. The ring matches the one in the check mark icon: it lies between radii 34
 * and 36 about the centre (40,40).
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.lazy

/**
 * by lazy builds the vector once on first access and caches it, so every read returns the same
 * ImageVector.
 */
val VolvoIcons.Icon80OverlayProgressStateError: ImageVector by lazy {
    ImageVector.Builder(
            name = "Icon80OverlayProgressStateError",
            defaultWidth = 80.dp,
            defaultHeight = 80.dp,
            viewportWidth = 80.0f,
            viewportHeight = 80.0f,
        ).apply {
            // group with default arguments means rotation 0, scale 1, no translation and no clip
            // path, so it only bundles the two paths together.
            group {
                path(
                    fill = SolidColor(Color(0xFFBF2012)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Outline of an X whose arms are two units thick, walked around its twelve
                    // corners. Each inner notch sits 1.414 from the centre, so 40 - 1.414 gives
                    // 38.586; 1.414 is the diagonal length of a one-unit half width at 45 degrees.
                    // The last point returns to the start before close().
                    moveTo(38.586f, 40.0f)
                    lineTo(25.293f, 26.707f)
                    lineTo(26.707f, 25.293f)
                    lineTo(40.0f, 38.586f)
                    lineTo(53.293f, 25.293f)
                    lineTo(54.707f, 26.707f)
                    lineTo(41.414f, 40.0f)
                    lineTo(54.707f, 53.293f)
                    lineTo(53.293f, 54.707f)
                    lineTo(40.0f, 41.414f)
                    lineTo(26.707f, 54.707f)
                    lineTo(25.293f, 53.293f)
                    lineTo(38.586f, 40.0f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xFFBF2012)),
                    fillAlpha = 1.0f,
                    stroke = null,
                    strokeAlpha = 1.0f,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // Outer circle of radius 36, starting at the bottom point (40,76). Its control
                    // points at 40 ± 19.882 come from 36 times about 0.5523.
                    moveTo(40.0f, 76.0f)
                    curveTo(59.882f, 76.0f, 76.0f, 59.882f, 76.0f, 40.0f)
                    curveTo(76.0f, 20.118f, 59.882f, 4.0f, 40.0f, 4.0f)
                    curveTo(20.118f, 4.0f, 4.0f, 20.118f, 4.0f, 40.0f)
                    curveTo(4.0f, 59.882f, 20.118f, 76.0f, 40.0f, 76.0f)
                    close()
                    // Inner circle of radius 34, traced in the same direction. EvenOdd cuts out
                    // the overlap whatever the winding direction, so only the two-unit band
                    // between radii 34 and 36 is filled.
                    moveTo(40.0f, 74.0f)
                    curveTo(58.778f, 74.0f, 74.0f, 58.778f, 74.0f, 40.0f)
                    curveTo(74.0f, 21.222f, 58.778f, 6.0f, 40.0f, 6.0f)
                    curveTo(21.222f, 6.0f, 6.0f, 21.222f, 6.0f, 40.0f)
                    curveTo(6.0f, 58.778f, 21.222f, 74.0f, 40.0f, 74.0f)
                    close()
                }
            }
        }
        .build()
}

/**
 * Renders the icon at 128 dp, scaling its 80-unit viewport by 1.6 so the two-unit ring and cross
 * strokes are visible in the preview.
 */
@Composable
fun Icon80OverlayProgressStateErrorPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon80OverlayProgressStateError,
            contentDescription = "Icon80OverlayProgressStateError",
            modifier = Modifier.size(128.dp),
        )
    }
}
