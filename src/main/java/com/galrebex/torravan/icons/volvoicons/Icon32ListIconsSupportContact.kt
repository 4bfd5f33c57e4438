/*
 * Lazily builds one 32×32 black vector icon from two filled paths and exposes it as a read-only
 * extension property on the VolvoIcons receiver, with a preview composable that draws it. The
 * first path gets its hole from winding direction under non-zero filling. The second path is a
 * single contour that traces both edges of its band, so it needs no hole.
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
 * The getter returns the same cached instance on every read, and the receiver is never used.
 */
public val VolvoIcons.Icon32ListIconsSupportContact: ImageVector
    get() = icon

@Preview
@Composable
fun Icon32ListIconsSupportContactPreview() {
    Column(
        modifier = Modifier,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsSupportContact,
            contentDescription = "Icon32ListIconsSupportContact",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * The builder runs once, on the first read, and the result is kept. With the 32 viewport and the
 * 32dp default size, one path unit equals one dp.
 */
private val icon by lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsSupportContact",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // The outer contour is traced counterclockwise on screen and the inner one clockwise, so
        // their windings cancel inside and non-zero filling leaves a hole. Only the band about one
        // unit wide between them stays filled, for example x 1 to 2 on the left side.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The tail's outer tip is at (4,22), and the inner contour's tip is at (5,19.796), so
            // the tail keeps a filled edge around a hollow centre.
            moveTo(4f, 22f)
            lineTo(9.714f, 17f)
            horizontalLineTo(16f)
            curveTo(19.314f, 17f, 22f, 14.314f, 22f, 11f)
            verticalLineTo(9f)
            curveTo(22f, 5.686f, 19.314f, 3f, 16f, 3f)
            horizontalLineTo(7f)
            curveTo(3.686f, 3f, 1f, 5.686f, 1f, 9f)
            verticalLineTo(11f)
            curveTo(1f, 13.221f, 2.207f, 15.16f, 4f, 16.197f)
            lineTo(4f, 22f)
            close()
            moveTo(5f, 15.62f)
            lineTo(4.501f, 15.332f)
            curveTo(3.004f, 14.466f, 2f, 12.849f, 2f, 11f)
            verticalLineTo(9f)
            curveTo(2f, 6.239f, 4.239f, 4f, 7f, 4f)
            horizontalLineTo(16f)
            curveTo(18.761f, 4f, 21f, 6.239f, 21f, 9f)
            verticalLineTo(11f)
            curveTo(21f, 13.761f, 18.761f, 16f, 16f, 16f)
            horizontalLineTo(9.339f)
            lineTo(5f, 19.796f)
            lineTo(5f, 15.62f)
            close()
        }
        // The contour runs out along the inner edge, from (16,24) via (27,27.796) to (24,12), then
        // back along the outer edge one unit away. This fills the band directly, and its open ends
        // lie at x 10–11, y 19 and y 11–12, x 24.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(16f, 25f)
            curveTo(12.686f, 25f, 10f, 22.314f, 10f, 19f)
            horizontalLineTo(11f)
            curveTo(11f, 21.761f, 13.239f, 24f, 16f, 24f)
            horizontalLineTo(22.661f)
            // The tail's inner tip is at (27,27.796), and the return path reaches its outer tip at
            // (28,30).
            lineTo(27f, 27.796f)
            lineTo(27f, 23.621f)
            lineTo(27.499f, 23.332f)
            curveTo(28.996f, 22.466f, 30f, 20.85f, 30f, 19f)
            verticalLineTo(17f)
            curveTo(30f, 14.239f, 27.761f, 12f, 25f, 12f)
            horizontalLineTo(24f)
            verticalLineTo(11f)
            horizontalLineTo(25f)
            curveTo(28.314f, 11f, 31f, 13.686f, 31f, 17f)
            verticalLineTo(19f)
            curveTo(31f, 21.221f, 29.793f, 23.16f, 28f, 24.197f)
            lineTo(28f, 30f)
            lineTo(22.286f, 25f)
            horizontalLineTo(16f)
            close()
        }
    }.build()
}
