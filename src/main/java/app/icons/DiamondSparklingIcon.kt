/*
 * Builds a 24 by 24 vector from three black filled paths and exposes it through an extension
 * property on IconSet. The private object holds the vector in a lazy property, so the builder runs
 * on the first read and later reads get the same instance. Paths are painted in order: two
 * four-pointed stars, then a diamond whose inner facets are holes, then a third star.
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

/** Cached vectors (accessed via [IconSet.diamondSparkling24]). */
private object DiamondSparklingIcon {
    /**
     * Kotlin's default lazy mode is synchronized, so even concurrent first reads run the builder
     * only once.
     */
    val icon: ImageVector by lazy { buildDiamondSparkling24() }
}


val IconSet.diamondSparkling24: ImageVector get() = DiamondSparklingIcon.icon

/**
 * The default size equals the viewport, so one path unit draws as one dp at the default size.
 */
private fun buildDiamondSparkling24(): ImageVector =
    ImageVector.Builder(
        name = "DiamondSparkling24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Stroke is null, so only the fill shows, and the stroke width, cap, join and miter values
        // have no effect.
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The path starts at the origin, so this relative move lands at (12, 0). The steps
            // that follow trace a star with tips at (12, 0), (9.5, 2.5), (12, 5) and (14.5, 2.5).
            moveToRelative(12.0f, 0.0f)
            lineToRelative(-0.5f, 2.0f)
            lineToRelative(-2.0f, 0.5f)
            lineToRelative(2.0f, 0.5f)
            lineToRelative(0.5f, 2.0f)
            lineToRelative(0.5f, -2.0f)
            lineToRelative(2.0f, -0.5f)
            lineToRelative(-2.0f, -0.5f)
            close()
            // A second star, with tips at (20, 4.5), (16.5, 8), (13, 4.5) and (16.5, 1); close
            // returns to (17, 4).
            moveTo(17.0f, 4.0f)
            lineToRelative(3.0f, 0.5f)
            lineToRelative(-3.0f, 0.5f)
            lineToRelative(-0.5f, 3.0f)
            lineToRelative(-0.5f, -3.0f)
            lineToRelative(-3.0f, -0.5f)
            lineToRelative(3.0f, -0.5f)
            lineToRelative(0.5f, -3.0f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Diamond outline; the inner facets are cut out by the even-odd fill
            moveTo(8.658f, 8.0f)
            // The outline rounds down to (8.085, 8.181), runs to (3.644, 11.29) and then down to
            // (11.21, 22.794). It crosses the rounded bottom tip and mirrors back up to (15.342,
            // 8).
            arcToRelative(1.0f, 1.0f, 0.0f, false, false, -0.573f, 0.181f)
            lineToRelative(-4.441f, 3.109f)
            curveToRelative(-0.468f, 0.327f, -0.567f, 0.979f, -0.218f, 1.431f)
            lineToRelative(7.784f, 10.073f)
            curveToRelative(0.4f, 0.518f, 1.182f, 0.518f, 1.583f, 0.0f)
            lineToRelative(7.784f, -10.073f)
            curveToRelative(0.349f, -0.452f, 0.25f, -1.103f, -0.218f, -1.431f)
            lineToRelative(-4.441f, -3.109f)
            arcTo(1.0f, 1.0f, 0.0f, false, false, 15.342f, 8.0f)
            close()
            // The apex is at (12, 11.836), and the top edge is y = 9. This leaves a filled band
            // one unit high above it, from y = 8 to y = 9.
            moveTo(8.759f, 9.0f)
            lineTo(12.0f, 11.836f)
            lineTo(15.241f, 9.0f)
            close()
            moveTo(7.247f, 9.987f)
            lineTo(6.04f, 10.833f)
            lineTo(6.766f, 11.559f)
            close()
            moveTo(5.208f, 11.415f)
            lineToRelative(-0.836f, 0.585f)
            horizontalLineToRelative(1.421f)
            close()
            // The lower facets start on y = 13 and several upper facets end on y = 12, so a filled
            // strip one unit high remains between them.
            moveTo(4.905f, 13.0f)
            lineTo(10.528f, 20.278f)
            lineTo(6.698f, 13.0f)
            close()
            moveTo(19.095f, 13.0f)
            lineTo(13.472f, 20.278f)
            lineTo(17.302f, 13.0f)
            close()
            // This facet and the next meet near the bottom tip, at x 12.5 and x 11.5. Between them
            // is a filled bar one unit wide.
            moveTo(12.5f, 13.0f)
            horizontalLineToRelative(3.672f)
            lineTo(12.5f, 19.977f)
            close()
            moveTo(7.828f, 13.0f)
            lineTo(11.5f, 13.0f)
            verticalLineToRelative(6.977f)
            close()
            moveTo(19.629f, 12.0f)
            lineTo(18.561f, 11.253f)
            lineTo(18.0f, 12.0f)
            close()
            moveTo(17.741f, 10.679f)
            lineToRelative(-1.052f, -0.736f)
            lineToRelative(0.518f, 1.448f)
            close()
            moveTo(7.676f, 12.0f)
            lineToRelative(0.633f, -2.065f)
            lineToRelative(2.36f, 2.065f)
            close()
            moveTo(15.64f, 9.979f)
            lineTo(13.331f, 12.0f)
            horizontalLineToRelative(3.033f)
            close()
        }
        // Drawn last, this star has tips at (7, 2.5), (10, 5.5), (7, 8.5) and (4, 5.5).
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(6.5f, 5.0f)
            lineTo(7.0f, 2.5f)
            lineTo(7.5f, 5.0f)
            lineToRelative(2.5f, 0.5f)
            lineToRelative(-2.5f, 0.5f)
            lineTo(7.0f, 8.5f)
            lineTo(6.5f, 6.0f)
            lineTo(4.0f, 5.5f)
            close()
        }
    }.build()
