/*
 * Defines a 24 by 24 filled icon of the letter B inside a thin ring, built lazily into one
 * ImageVector and exposed through an IconSet extension property that returns that same instance on
 * every read. Both paths use even-odd filling, so subpaths nested inside another shape cut holes
 * instead of adding fill.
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

/** Letter B inside a circle outline, 24 x 24; built once on first use. */
private val circledB24Icon: ImageVector by lazy {
    // The viewport matches the default size, so one path unit maps to one dp.
    ImageVector.Builder(
        name = "CircledB24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer outline of the B, from (9.5, 8) down to (9.5, 16); the two bowls are traced
            // below as separate subpaths inside it.
            moveTo(9.5F, 8.0F)
            horizontalLineToRelative(3.329F)
            curveTo(14.028F, 8.0F, 15.0F, 8.972F, 15.0F, 10.171F)
            curveToRelative(0.0F, 0.676F, -0.309F, 1.281F, -0.794F, 1.679F)
            curveToRelative(0.628F, 0.399F, 1.044F, 1.101F, 1.044F, 1.9F)
            curveToRelative(0.0F, 1.243F, -1.007F, 2.25F, -2.25F, 2.25F)
            lineTo(9.5F, 16.0F)
            close()
            // Lower bowl, spanning x 10.5 to 14.25 and y 12.5 to 15; it lies inside the outer
            // outline, so even-odd renders it as a hole.
            moveTo(10.5F, 15.0F)
            verticalLineToRelative(-2.5F)
            lineTo(13.0F, 12.5F)
            curveToRelative(0.69F, 0.0F, 1.25F, 0.56F, 1.25F, 1.25F)
            reflectiveCurveTo(13.69F, 15.0F, 13.0F, 15.0F)
            close()
            // Upper bowl, spanning x 10.5 to 14 and y 9 to 11.343, cut out the same way.
            moveTo(10.5F, 11.343F)
            horizontalLineToRelative(2.329F)
            curveToRelative(0.647F, 0.0F, 1.171F, -0.525F, 1.171F, -1.171F)
            reflectiveCurveTo(13.476F, 9.0F, 12.829F, 9.0F)
            lineTo(10.5F, 9.0F)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer circle of radius 11 about (12, 12), starting and ending at (23, 12) through
            // the bottom, left and top points.
            moveTo(23.0F, 12.0F)
            curveToRelative(0.0F, 6.075F, -4.925F, 11.0F, -11.0F, 11.0F)
            reflectiveCurveTo(1.0F, 18.075F, 1.0F, 12.0F)
            reflectiveCurveTo(5.925F, 1.0F, 12.0F, 1.0F)
            reflectiveCurveToRelative(11.0F, 4.925F, 11.0F, 11.0F)
            // Steps one unit left to (22, 12) to start a radius 10 circle; even-odd fills only the
            // 1-unit band between the two circles.
            moveToRelative(-1.0F, 0.0F)
            curveToRelative(0.0F, 5.523F, -4.477F, 10.0F, -10.0F, 10.0F)
            reflectiveCurveTo(2.0F, 17.523F, 2.0F, 12.0F)
            reflectiveCurveTo(6.477F, 2.0F, 12.0F, 2.0F)
            reflectiveCurveToRelative(10.0F, 4.477F, 10.0F, 10.0F)
        }
    }.build()
}

/** @see circledB24Icon */
@Suppress("ObjectPropertyNaming")
val IconSet.CircledB24: ImageVector
    get() = circledB24Icon
