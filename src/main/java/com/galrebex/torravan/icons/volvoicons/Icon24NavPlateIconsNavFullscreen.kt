/*
 * Builds a 24 by 24 icon of four corner brackets, each joined by a diagonal stroke that runs from
 * near the center out to its corner. The vector is assembled by a Kotlin lazy delegate on the
 * first read of the extension property, and every later read returns that same ImageVector. Each
 * stroke is its own open path with a transparent fill and a 1-unit opaque outline, so only
 * outlines appear. A preview composable reads the property to show the icon at 128 dp.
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
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The default lazy mode is synchronized, so concurrent first reads still run the builder only
 * once.
 */
private val Icon24NavPlateIconsNavFullscreenVector: Lazy<ImageVector> = lazy {
    // Viewport and default size are both 24, so one path unit is 1 dp at the default size; at the
    // preview's 128 dp the scale is 128 / 24 ≈ 5.33, so the 1-unit stroke is about 5.3 dp wide.
    ImageVector.Builder(
        name = "Icon24NavPlateIconsNavFullscreen",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Top-left bracket: y grows downward, so the path starts at (3.499, 8), rises to y 3.492
        // and turns right to x 8, giving two arms of about 4.5 units; butt caps end the arms
        // exactly at their endpoints.
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(3.499f, 8f)
            verticalLineTo(3.492f)
            lineTo(8f, 3.5f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This diagonal has dx −6.501 and dy −6.508, so it runs almost exactly at 45 degrees
            // and meets the bracket where its arms join.
            moveTo(10f, 10f)
            lineTo(3.499f, 3.492f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Top-right bracket mirrors the top-left one about the vertical center: 3.499 + 20.499
            // and 8 + 15.998 both equal 23.998.
            moveTo(20.499f, 8f)
            verticalLineTo(3.492f)
            lineTo(15.998f, 3.5f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The upper diagonals end at x 10 and 13.998, which leaves a gap of about 4 units so
            // the strokes never meet at the center.
            moveTo(13.998f, 10f)
            lineTo(20.499f, 3.492f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(20.499f, 8f)
            verticalLineTo(3.492f)
            lineTo(15.998f, 3.5f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(13.998f, 10f)
            lineTo(20.499f, 3.492f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Bottom-left bracket mirrors the top-left one about the horizontal center: 8 + 15.999
            // and 3.492 + 20.507 both equal 23.999.
            moveTo(3.499f, 15.999f)
            verticalLineTo(20.507f)
            lineTo(8f, 20.499f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The lower diagonals start at y 13.999, about 4 units below the upper ones' y of 10,
            // so the central square stays empty.
            moveTo(10f, 13.999f)
            lineTo(3.499f, 20.507f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(20.499f, 15.999f)
            verticalLineTo(20.507f)
            lineTo(15.998f, 20.499f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            stroke = SolidColor(Color(0xFF2A609D)),
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(13.998f, 13.999f)
            lineTo(20.499f, 20.507f)
        }
    }.build()
}

/**
 * The getter has no backing field; each read forwards to the lazy value, which triggers the build
 * only once.
 */
public val VolvoIcons.icon24NavPlateIconsNavFullscreen: ImageVector
    get() = Icon24NavPlateIconsNavFullscreenVector.value
@Preview(widthDp = 128, heightDp = 128)
@Composable
internal fun Icon24NavPlateIconsNavFullscreenPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // By default the material Icon tints the vector with the current content color, so the
        // preview shows that tint rather than the stroke color set on the paths.
        Icon(
            imageVector = VolvoIcons.icon24NavPlateIconsNavFullscreen,
            contentDescription = "Icon24NavPlateIconsNavFullscreen",
            modifier = Modifier.size(128.dp)
        )
    }
}
