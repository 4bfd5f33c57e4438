/*
 * Lazily builds a 24 by 24 envelope as a single even-odd path: one outer contour with two holes.
 * It is exposed through an IconSet extension property whose getter returns the same cached
 * ImageVector each time.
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
import androidx.compose.ui.unit.Dp

private val icon by lazy { createIcon() }

private fun createIcon(): ImageVector {
    return ImageVector.Builder(
        name = "Email24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Outer contour: a rounded rectangle spanning x 1 to 23 and y 3 to 21, with corner
                // radius 1.
                moveTo(2f, 3f)
                curveToRelative(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
                verticalLineToRelative(16f)
                curveToRelative(0f, 0.552f, 0.448f, 1f, 1f, 1f)
                horizontalLineToRelative(20f)
                curveToRelative(0.552f, 0f, 1f, -0.448f, 1f, -1f)
                lineTo(23f, 4f)
                curveToRelative(0f, -0.552f, -0.448f, -1f, -1f, -1f)
                close()
                // Top triangle from (2.707, 4) to (21.293, 4), down to a rounded point near (12,
                // 12.2). Lying inside the outer contour, it is left unfilled.
                moveTo(2.707f, 4f)
                lineTo(21.293f, 4f)
                lineToRelative(-8.232f, 8.232f)
                curveToRelative(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0f)
                close()
                // Lower region: its V-shaped top runs parallel to the triangle's sides 1 unit
                // away, so a 1-unit band stays filled between them. The notches that begin at (22,
                // 19.775) and (9.335, 13.372) leave strips about 1 unit wide filled from the
                // centre to each bottom corner.
                moveTo(2f, 19.293f)
                lineTo(2f, 4.707f)
                lineToRelative(8.232f, 8.232f)
                curveToRelative(0.976f, 0.976f, 2.559f, 0.976f, 3.536f, 0f)
                lineTo(22f, 4.707f)
                lineTo(22f, 19.775f)
                lineToRelative(-6.684f, -7.018f)
                lineToRelative(-0.727f, 0.687f)
                lineTo(20.833f, 20f)
                lineTo(2.707f, 20f)
                lineToRelative(6.628f, -6.628f)
                lineToRelative(-0.727f, -0.687f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
    }.build()
}

public val IconSet.Email24: ImageVector
    get() = icon
