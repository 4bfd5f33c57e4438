/*
 * Builds a 16 by 16 vector from three black paths, cached by a private lazy holder and exposed as
 * Retailer16 on IconSet. The last path is a rounded square frame whose even-odd inner rectangles
 * leave 1-unit bars. The first two paths draw small shapes that lie inside or against those open
 * areas. Paths are filled in order and each on its own, so the frame's holes never erase shapes
 * drawn before it.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet
import kotlin.Lazy

@Suppress("ObjectPropertyName")
private val lazyVector: Lazy<ImageVector> = lazy { build() }

private fun build(): ImageVector {
    val size = 16f
    return ImageVector.Builder(
        name = "Retailer16",
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size,
        viewportHeight = size,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A 1-wide capsule from (4, 7.5) to (5, 10.5) in the frame's left opening. It ends
            // back at (4.5, 7.5), so it needs no close().
            moveTo(4.5f, 7.5f)
            arcTo(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 5.0f, 8.0f)
            verticalLineToRelative(2.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -1.0f, 0.0f)
            verticalLineTo(8.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.5f, -0.5f)
            moveTo(13.5f, 6.006f)
            // A radius of 22 over a 0.5 chord bows by only about 0.0014 (22 minus the square root
            // of 484 minus 0.0625), so the top edge at y 6 is almost straight.
            arcTo(22.0f, 22.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 13.0f, 6.0f)
            curveToRelative(-1.188f, 0.0f, -1.935f, 0.088f, -2.346f, 0.16f)
            curveToRelative(-0.261f, 0.046f, -0.471f, 0.223f, -0.589f, 0.461f)
            lineToRelative(-0.492f, 0.984f)
            arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, -0.187f, 0.26f)
            lineToRelative(-0.946f, 0.946f)
            // Here the band turns into a 1-wide stem, x 8 to 9, that runs down to y 13.499 just
            // above the frame's bottom bar.
            arcTo(1.5f, 1.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 8.0f, 9.871f)
            verticalLineToRelative(3.628f)
            horizontalLineToRelative(1.0f)
            verticalLineTo(9.871f)
            arcToRelative(0.5f, 0.5f, 0.0f, isMoreThanHalf = false, isPositiveArc = true, 0.146f, -0.353f)
            lineToRelative(0.946f, -0.946f)
            arcToRelative(2.0f, 2.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.375f, -0.52f)
            lineToRelative(0.462f, -0.924f)
            curveTo(11.301f, 7.07f, 11.964f, 7.0f, 13.0f, 7.0f)
            // Ends at (13.5, 7.006), matching the 0.006 offset at the start (13.5, 6.006). This
            // keeps the band's right end 1 unit tall where the frame's right bar begins.
            quadToRelative(0.266f, 0.0f, 0.5f, 0.006f)
            close()
            // A bar from y 12 to about 13 along the right opening's bottom, which steps down
            // through an arc and a slant to a 1-wide foot at x 10 to 11 that reaches y 13.5.
            moveTo(13.5f, 12.0f)
            horizontalLineToRelative(-1.882f)
            arcToRelative(1.0f, 1.0f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.447f, 0.106f)
            lineToRelative(-0.756f, 0.378f)
            arcToRelative(0.75f, 0.75f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, -0.415f, 0.671f)
            verticalLineToRelative(0.345f)
            horizontalLineToRelative(1.0f)
            verticalLineToRelative(-0.19f)
            lineToRelative(0.618f, -0.309f)
            horizontalLineTo(13.5f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // A 0.75 by 1 block at x 9.375 to 10.125, with a 0.75-tall tab out to x 11 whose end
            // is a radius-0.375 half circle.
            moveTo(10.125f, 9.75f)
            horizontalLineToRelative(-0.75f)
            verticalLineToRelative(1.0f)
            horizontalLineToRelative(0.75f)
            verticalLineToRelative(-0.125f)
            horizontalLineTo(11.0f)
            arcToRelative(0.375f, 0.375f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 0.0f, -0.75f)
            horizontalLineToRelative(-0.875f)
            close()
            // A small shape at x 8 to 9 and y about 7.34 to 8.25, just above where the first
            // path's stem narrows.
            moveTo(8.0f, 7.75f)
            verticalLineTo(8.0f)
            curveToRelative(0.0f, 0.138f, 0.112f, 0.25f, 0.25f, 0.25f)
            horizontalLineToRelative(0.5f)
            arcTo(0.25f, 0.25f, 0.0f, isMoreThanHalf = false, isPositiveArc = false, 9.0f, 8.0f)
            verticalLineToRelative(-0.43f)
            curveToRelative(0.0f, -0.163f, -0.152f, -0.281f, -0.307f, -0.231f)
            curveTo(8.399f, 7.434f, 8.0f, 7.592f, 8.0f, 7.75f)
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The outer rounded square runs from 1.5 to 14.5 on both axes, with corner radius 1.
            moveTo(1.5f, 2.5f)
            curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
            horizontalLineToRelative(11.0f)
            curveToRelative(0.552f, 0.0f, 1.0f, 0.448f, 1.0f, 1.0f)
            verticalLineToRelative(11.0f)
            curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            horizontalLineToRelative(-11.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, -0.448f, -1.0f, -1.0f)
            close()
            // Each of the three following rectangles lies inside the square and touches neither
            // its edge nor the others, so EvenOdd covers it twice and makes it a hole. They are
            // the left opening x 2.5 to 6, the right opening x 7 to 13.5 (both y 4.5 to 13.5) and
            // a top strip at y 2.5 to 3.5. The 1-unit gaps between them stay filled.
            moveTo(2.5f, 4.5f)
            verticalLineToRelative(9.0f)
            lineTo(6.0f, 13.5f)
            verticalLineToRelative(-9.0f)
            close()
            moveTo(7.0f, 4.5f)
            verticalLineToRelative(9.0f)
            horizontalLineToRelative(6.5f)
            verticalLineToRelative(-9.0f)
            close()
            moveTo(13.5f, 3.5f)
            horizontalLineToRelative(-11.0f)
            verticalLineToRelative(-1.0f)
            horizontalLineToRelative(11.0f)
            close()
        }
    }.build()
}

public val IconSet.Retailer16: ImageVector
    get() = lazyVector.value
