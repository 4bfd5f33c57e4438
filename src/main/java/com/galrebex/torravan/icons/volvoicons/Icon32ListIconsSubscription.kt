/*
 * Lazily builds one 32×32 black vector icon and exposes it as a read-only extension property on
 * the VolvoIcons receiver, with a preview composable that draws it. The builder adds six filled
 * paths: five thin horizontal bars and one compound path made of an outer contour and several
 * inner subpaths. That compound path uses even-odd filling, so wherever an inner subpath overlaps
 * the outer contour it becomes a hole, and only bands about one unit wide stay filled. The
 * receiver is never read, so every access returns the same cached instance.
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
 * The getter returns the shared lazy instance, so each read after the first costs only a field
 * access and callers all receive one ImageVector object.
 */
public val VolvoIcons.Icon32ListIconsSubscription: ImageVector
    get() = icon

/**
 * The preview draws the icon at 128dp, which is four times its 32dp default size, and the vector
 * path scales with it.
 */
@Preview
@Composable
fun Icon32ListIconsSubscriptionPreview() {
    Column(
        modifier = Modifier,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsSubscription,
            contentDescription = "Icon32ListIconsSubscription",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Kotlin's default lazy is synchronized, so the builder runs once, on the first read from any
 * thread, and its result is cached for the life of the process.
 */
private val icon by lazy {
    // The viewport and the default size are both 32, so one path unit equals one dp when the icon
    // is drawn at its default size.
    ImageVector.Builder(
        name = "Icon32ListIconsSubscription",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // Each bar is a 1-unit-tall rectangle traced from its start corner back to itself. The
        // short bars span x 10 to 15.455 (width 5.455) at y 5, 7 and 14, and the long bars span x
        // 10 to 22 (width 12) at y 10 and 12, so the order of the blocks is not top-down.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(10f, 5f)
            horizontalLineTo(15.455f)
            verticalLineTo(6f)
            horizontalLineTo(10f)
            verticalLineTo(5f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(22f, 10f)
            horizontalLineTo(10f)
            verticalLineTo(11f)
            horizontalLineTo(22f)
            verticalLineTo(10f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(10f, 12f)
            horizontalLineTo(22f)
            verticalLineTo(13f)
            horizontalLineTo(10f)
            verticalLineTo(12f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(10f, 14f)
            horizontalLineTo(15.455f)
            verticalLineTo(15f)
            horizontalLineTo(10f)
            verticalLineTo(14f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(10f, 7f)
            horizontalLineTo(15.455f)
            verticalLineTo(8f)
            horizontalLineTo(10f)
            verticalLineTo(7f)
            close()
        }
        // Even-odd example: the point (16,10) lies inside both the outer contour and the 8–24
        // subpath, so it is covered twice and left unfilled. The point (4.5,20) lies only inside
        // the outer contour, so it is covered once and filled, which gives the 1-unit left border.
        // The bars above are separate paths, so they still show inside this hole.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer contour spans x 4 to 28 from y 15 to y 30 and narrows to x 7 to 25 above y
            // 15, up to y 2.
            moveTo(25f, 15f)
            horizontalLineTo(28f)
            verticalLineTo(30f)
            horizontalLineTo(4f)
            verticalLineTo(15f)
            horizontalLineTo(7f)
            verticalLineTo(2f)
            horizontalLineTo(25f)
            verticalLineTo(15f)
            close()
            // The corner triangles here and at 5.707,16 overlap the outer contour, so each becomes
            // a small hole beside the 1-unit wall.
            moveTo(25f, 16f)
            verticalLineTo(17.293f)
            lineTo(26.293f, 16f)
            horizontalLineTo(25f)
            close()
            moveTo(24f, 3f)
            verticalLineTo(18.293f)
            lineTo(20.5f, 21.793f)
            lineTo(18.475f, 19.768f)
            // These control points bend the edge between x 18.475 and 13.525 into a rounded dip. A
            // parallel curve in the last subpath, one unit lower, leaves a curved band filled
            // between the two.
            curveTo(17.108f, 18.401f, 14.892f, 18.401f, 13.525f, 19.768f)
            lineTo(11.5f, 21.793f)
            lineTo(8f, 18.293f)
            verticalLineTo(3f)
            horizontalLineTo(24f)
            close()
            // The side triangles at x 21.207–27 and x 5–10.793 are holes that leave diagonal bands
            // filled between them and the central subpaths.
            moveTo(27f, 28.293f)
            lineTo(21.207f, 22.5f)
            lineTo(27f, 16.707f)
            verticalLineTo(28.293f)
            close()
            moveTo(10.793f, 22.5f)
            lineTo(5f, 28.293f)
            verticalLineTo(16.707f)
            lineTo(10.793f, 22.5f)
            close()
            moveTo(5.707f, 16f)
            horizontalLineTo(7f)
            verticalLineTo(17.293f)
            lineTo(5.707f, 16f)
            close()
            moveTo(26.293f, 29f)
            horizontalLineTo(5.707f)
            lineTo(14.232f, 20.475f)
            curveTo(15.208f, 19.499f, 16.791f, 19.499f, 17.768f, 20.475f)
            lineTo(26.293f, 29f)
            close()
        }
    }.build()
}
