/*
 * Builds a 24 by 24 rounded diamond frame with a right-turn arrow inside, as a Compose vector
 * exposed through an extension on IconSet. The arrow is one fully filled path. The diamond pairs
 * an outer and an inner outline, and even-odd filling turns them into a one-unit frame with the
 * arrow in its hole. Both paths fill opaque black with no stroke.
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
 * Built once on the first read of TurnRightSign24 and reused after that; private to this file.
 */
private val icon: ImageVector by lazy { createIcon() }

private fun createIcon(): ImageVector = ImageVector.Builder(
    name = "TurnRightSign24",
    defaultWidth = 24.0.dp,
    defaultHeight = 24.0.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f,
)
    .addPath(
        pathData = PathBuilder().apply {
            // The arrow shaft starts at a round cap at y 15 and turns right through a radius-2
            // corner. It runs along the band from y 11 to 12 to the tip at (17.707, 11.5), which
            // sits in the middle of that band.
            moveTo(14.854f, 8.646f)
            // This arc has radius 0.5 and its chord of (-0.707, 0.707) is one unit long, a full
            // diameter. That makes it a half-circle cap on the 45-degree upper arm. The arcs at
            // the next 0.707 steps cap the lower arm the same way.
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, -0.707f, 0.707f)
            lineTo(15.793f, 11.0f)
            horizontalLineTo(10.0f)
            curveToRelative(-1.105f, 0.0f, -2.0f, 0.895f, -2.0f, 2.0f)
            verticalLineToRelative(2.0f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 1.0f, 0.0f)
            verticalLineToRelative(-2.0f)
            curveToRelative(0.0f, -0.552f, 0.448f, -1.0f, 1.0f, -1.0f)
            horizontalLineToRelative(5.793f)
            lineToRelative(-1.646f, 1.646f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.0f, 0.707f)
            arcToRelative(0.5f, 0.5f, 0.0f, false, false, 0.707f, 0.0f)
            lineTo(17.707f, 11.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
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
    .addPath(
        pathData = PathBuilder().apply {
            // The builder starts at the origin, so this relative move lands on (1.768, 13.767).
            // The loop follows four 45-degree edges with rounded corners and ends back at this
            // point.
            moveToRelative(1.768f, 13.767f)
            lineToRelative(8.464f, 8.465f)
            curveToRelative(0.976f, 0.976f, 2.559f, 0.976f, 3.536f, 0.0f)
            lineToRelative(8.464f, -8.465f)
            curveToRelative(0.976f, -0.976f, 0.976f, -2.559f, 0.0f, -3.536f)
            lineToRelative(-8.464f, -8.465f)
            curveToRelative(-0.976f, -0.976f, -2.559f, -0.976f, -3.536f, 0.0f)
            lineToRelative(-8.464f, 8.465f)
            curveToRelative(-0.976f, 0.976f, -0.976f, 2.559f, 0.0f, 3.536f)
            // Steps from (1.768, 13.767) to (2.475, 10.939) to start the inner outline. Each of
            // its edges lies one unit inside the matching outer edge.
            moveToRelative(0.707f, -2.828f)
            lineToRelative(8.465f, -8.465f)
            curveToRelative(0.586f, -0.586f, 1.536f, -0.586f, 2.121f, 0.0f)
            lineToRelative(8.465f, 8.465f)
            curveToRelative(0.586f, 0.586f, 0.586f, 1.536f, 0.0f, 2.121f)
            lineToRelative(-8.465f, 8.464f)
            curveToRelative(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0.0f)
            lineToRelative(-8.464f, -8.464f)
            curveToRelative(-0.586f, -0.586f, -0.586f, -1.536f, 0.0f, -2.121f)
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

val IconSet.TurnRightSign24: ImageVector get() = icon
