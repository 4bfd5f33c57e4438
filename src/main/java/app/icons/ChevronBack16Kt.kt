/*
 * Lazily builds a 16 by 16 left-pointing chevron from one contour and exposes it through an
 * IconSet extension property that returns the same cached ImageVector on every read. autoMirror =
 * true makes Compose flip it horizontally in right-to-left layouts.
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
        name = "ChevronBack16",
        defaultWidth = Dp(16.0f),
        defaultHeight = Dp(16.0f),
        viewportWidth = 16.0f,
        viewportHeight = 16.0f,
        autoMirror = true,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // Each radius-0.5 arc spans a 0.707 chord, a quarter turn, and rounds an arm end.
                // The inner and outer vertices sit at x 5.207 and 3.793 on y 8, which is 1.414
                // apart. Along the 45-degree arms, that gives a stroke 1 unit thick.
                moveTo(11.354f, 1.146f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.707f)
                lineTo(5.207f, 8f)
                lineToRelative(6.147f, 6.146f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0f, 0.707f)
                arcToRelative(0.5f, 0.5f, 0f, false, true, -0.707f, 0f)
                lineTo(3.793f, 8f)
                lineToRelative(6.853f, -6.853f)
                // The contour stops at (11.353, 1.147), 0.001 from its start, with no close().
                // Filling closes that gap implicitly.
                arcToRelative(0.5f, 0.5f, 0f, false, true, 0.707f, 0f)
            }.nodes,
            pathFillType = PathFillType.NonZero,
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

public val IconSet.ChevronBack16: ImageVector
    get() = icon
