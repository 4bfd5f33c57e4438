/*
 * Defines a 192×192 vector illustration of a diagonal cross inside a thin ring and exposes it as
 * an extension property on VolvoIcons. The vector is built on the first read of the property
 * through a lazy holder and then reused. It consists of two filled paths in the same colour, drawn
 * in order: the cross first, then the ring. The preview function only renders that shared vector.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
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
 * Reads go through the lazy holder, so the first access pays for building the path data and later
 * ones return the cached vector.
 */
public val VolvoIcons.Illustrations192IllustrationsError: ImageVector
    get() {
        return illustrationsErrorLazy.value
    }

private val illustrationsErrorLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default 192 dp size, so the coordinates below are in dp at default
    // size, with the centre at (96, 96).
    ImageVector.Builder(
        name = "Illustrations192IllustrationsError",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        // Non-zero filling is enough for the cross because its outline is a single simple polygon
        // with no holes.
        path(
            fill = SolidColor(Color(0xFFBF2012)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Traces the cross edge by edge. Each arm is a 45-degree band about 2 units wide. For
            // example, the top-left arm runs in from its end at (74.08, 75.49)–(75.49, 74.08) to
            // the notch at (96, 94.59), 1.41 above the centre, where it turns toward the top-right
            // arm.
            moveTo(74.08f, 75.49f)
            lineTo(75.49f, 74.08f)
            lineTo(96f, 94.59f)
            lineTo(116.51f, 74.08f)
            lineTo(117.92f, 75.49f)
            lineTo(97.41f, 96f)
            lineTo(117.92f, 116.51f)
            lineTo(116.51f, 117.92f)
            lineTo(96f, 97.41f)
            lineTo(75.49f, 117.92f)
            lineTo(74.08f, 116.51f)
            lineTo(94.59f, 96f)
            lineTo(74.08f, 75.49f)
            close()
        }
        // The ring is its own path with even-odd filling, so the inner circle punches a hole in
        // the outer one. The cross stays visible because this path leaves the centre unfilled.
        path(
            fill = SolidColor(Color(0xFFBF2012)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Outer circle of radius 48, built from four cubic arcs. It comes before the inner
            // circle here, and with even-odd filling that order does not change the result.
            moveTo(144f, 96f)
            curveTo(144f, 122.51f, 122.51f, 144f, 96f, 144f)
            curveTo(69.49f, 144f, 48f, 122.51f, 48f, 96f)
            curveTo(48f, 69.49f, 69.49f, 48f, 96f, 48f)
            curveTo(122.51f, 48f, 144f, 69.49f, 144f, 96f)
            close()
            // Inner circle of radius 46. Points within it lie inside two outlines, an even count,
            // so they stay empty and the ring is 2 units thick.
            moveTo(142f, 96f)
            curveTo(142f, 121.4f, 121.4f, 142f, 96f, 142f)
            curveTo(70.59f, 142f, 50f, 121.4f, 50f, 96f)
            curveTo(50f, 70.59f, 70.59f, 50f, 96f, 50f)
            curveTo(121.4f, 50f, 142f, 70.59f, 142f, 96f)
            close()
        }
    }.build()
}

/**
 * The preview at 128 dp scales the viewport by two thirds, so the ring's 96-unit outer diameter
 * appears as 64 dp.
 */
@Preview(
    name = "Illustrations192IllustrationsError",
    widthDp = 128,
    heightDp = 128,
)
@Composable
fun Illustrations192IllustrationsErrorPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Illustrations192IllustrationsError,
            contentDescription = "Illustrations192IllustrationsError",
            modifier = Modifier.size(128.dp)
        )
    }
}
