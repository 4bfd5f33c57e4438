/*
 * Builds a 24 by 24 outlined letter P as a Compose vector, exposed through an extension on
 * IconSet. One path holds the outer P and the inner edge of the bowl. Even-odd filling cuts the
 * bowl out, leaving strokes one unit wide, filled opaque black with no stroke.
 */
package app.icons

import iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * Built once on the first read of Parking24 and reused after that; private to this file.
 */
private val icon: ImageVector by lazy { createIcon() }

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "Parking24",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
)
    .addPath(
        pathData = PathBuilder().apply {
            // Outer P: top at y 3, a bowl of radius 5.25 reaching x 19, and a stem from x 7 to 8
            // running down to y 21.
            moveTo(7.0f, 3.0f)
            horizontalLineToRelative(6.75f)
            curveTo(
                16.649f, 3.0f,
                19.0f, 5.351f,
                19.0f, 8.25f
            )
            reflectiveCurveToRelative(-2.351f, 5.25f, -5.25f, 5.25f)
            lineTo(8.0f, 13.5f)
            lineTo(8.0f, 21.0f)
            lineTo(7.0f, 21.0f)
            close()
            // Inner edge of the bowl has radius 4.25, one unit less than the outer bowl. It is
            // inset one unit on every side: y 4 to 12.5 against 3 to 13.5.
            moveTo(8.0f, 12.5f)
            horizontalLineToRelative(5.75f)
            curveToRelative(2.347f, 0.0f, 4.25f, -1.903f, 4.25f, -4.25f)
            reflectiveCurveTo(16.097f, 4.0f, 13.75f, 4.0f)
            lineTo(8.0f, 4.0f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    .build()

val IconSet.Parking24: ImageVector get() = icon
