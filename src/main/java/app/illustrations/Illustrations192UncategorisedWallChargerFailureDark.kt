/*
 * Builds the 192-unit dark wall-charger-failure illustration on the first read of
 * IconAssets.chargerFailureDark and caches it. A white path at 0.64 alpha draws the line art: a
 * large rounded-rectangle frame, a zigzag bolt outline inside it, and an angled arm with a
 * hose-like curve on the right. An opaque red path then draws a warning triangle with an
 * exclamation mark over the lower right. Several white contours end a couple of units short of the
 * triangle, so a gap separates the red mark from the line art rather than overlapping it.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * Lazily built on the first access and the same instance returned afterwards.
 */
private val ic_192_wall_charger_failure_dark: ImageVector by lazy { createChargerFailureDark() }
val IconAssets.chargerFailureDark: ImageVector
    get() {
        return ic_192_wall_charger_failure_dark
    }

@Suppress("MagicNumber", "UnusedPrivateMember", "UnusedReceiverParameter", "UnusedVariable")
private fun createChargerFailureDark(): ImageVector {
    // This local shadows the file-level property, so the return gives the new builder result
    // rather than going back through the lazy delegate.
    val ic_192_wall_charger_failure_dark = Builder(
        name = "Illustrations192AllUncategorisedWallChargerFailureDark",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f
    ).apply {
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.64f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This is the arm's outer contour, from a hinge near (133,41) down to stems ending at
            // (146,118.51) and (144,114.78). The stems stop at different heights because both end
            // about 4 units above the triangle's sloped right edge. That edge is at y ≈ 122.5 at x
            // 146 and y ≈ 118.8 at x 144, roughly 2 units away measured square to the edge.
            moveTo(132.99f, 40.6f)
            lineTo(133.7f, 41.28f)
            lineTo(148.21f, 55.37f)
            curveTo(149.99f, 57.1f, 151f, 59.48f, 151f, 61.96f)
            verticalLineTo(93f)
            verticalLineTo(94f)
            horizontalLineTo(150f)
            horizontalLineTo(146f)
            verticalLineTo(118.51f)
            lineTo(144f, 114.78f)
            verticalLineTo(94f)
            horizontalLineTo(140f)
            horizontalLineTo(139f)
            verticalLineTo(93f)
            verticalLineTo(68.97f)
            curveTo(139f, 67.02f, 138.21f, 65.16f, 136.81f, 63.8f)
            lineTo(123.81f, 51.22f)
            lineTo(123.07f, 50.51f)
            lineTo(123.79f, 49.79f)
            lineTo(132.29f, 41.29f)
            lineTo(132.99f, 40.6f)
            close()
            // The small cup below ends its straight edges at y 149.23, 2.23 units below the
            // triangle's base at y 147.
            moveTo(135.18f, 149.23f)
            curveTo(136.1f, 150.31f, 137.47f, 151f, 139f, 151f)
            curveTo(140.53f, 151f, 141.9f, 150.31f, 142.82f, 149.23f)
            horizontalLineTo(145.21f)
            curveTo(144.04f, 151.47f, 141.7f, 153f, 139f, 153f)
            curveTo(136.3f, 153f, 133.96f, 151.47f, 132.79f, 149.23f)
            horizontalLineTo(135.18f)
            close()
            // The hose runs from (122,96) round to a stem at x 132–134. The stem is cut off at y
            // 107.24–110.67, next to the triangle's apex at about y 107.4.
            moveTo(134f, 107.24f)
            verticalLineTo(105.19f)
            curveTo(134f, 100.11f, 129.88f, 96f, 124.81f, 96f)
            lineTo(122f, 96f)
            lineTo(122f, 98f)
            lineTo(124.81f, 98f)
            curveTo(128.78f, 98f, 132f, 101.22f, 132f, 105.19f)
            verticalLineTo(110.67f)
            lineTo(133.37f, 108.11f)
            curveTo(133.55f, 107.78f, 133.76f, 107.49f, 134f, 107.24f)
            close()
            // The frame's outer edge is x 39.44–119.9 and its inner edge 41.44–117.92. Its right
            // side stops at y 133.23 and 136.93, and its bottom at y 149.23, to keep clear of the
            // triangle. For example, at y 133.23 the triangle's left side is at x ≈ 122.05, about
            // two units right of the frame's 119.9.
            moveTo(119.9f, 133.23f)
            lineTo(119.48f, 49.17f)
            curveTo(119.46f, 44.66f, 115.8f, 41.02f, 111.29f, 41.02f)
            horizontalLineTo(47.63f)
            curveTo(43.11f, 41.02f, 39.44f, 44.69f, 39.44f, 49.21f)
            verticalLineTo(144.79f)
            curveTo(39.44f, 149.31f, 43.11f, 152.98f, 47.63f, 152.98f)
            horizontalLineTo(111.77f)
            curveTo(114.65f, 152.98f, 117.19f, 151.49f, 118.65f, 149.23f)
            horizontalLineTo(118.01f)
            curveTo(117.42f, 149.23f, 116.88f, 149.11f, 116.4f, 148.9f)
            curveTo(115.26f, 150.17f, 113.61f, 150.98f, 111.77f, 150.98f)
            horizontalLineTo(47.63f)
            curveTo(44.21f, 150.98f, 41.44f, 148.21f, 41.44f, 144.79f)
            verticalLineTo(49.21f)
            curveTo(41.44f, 45.79f, 44.21f, 43.02f, 47.63f, 43.02f)
            horizontalLineTo(111.29f)
            curveTo(114.7f, 43.02f, 117.46f, 45.77f, 117.48f, 49.18f)
            lineTo(117.92f, 136.93f)
            lineTo(119.9f, 133.23f)
            close()
            // This is the arm's inner contour, reaching x 149 against the outer contour's 151.
            // Even-odd filling therefore turns the arm into a 2-unit outline.
            moveTo(133.01f, 43.4f)
            lineTo(125.93f, 50.49f)
            lineTo(138.2f, 62.37f)
            curveTo(139.99f, 64.1f, 141f, 66.48f, 141f, 68.97f)
            verticalLineTo(92f)
            horizontalLineTo(149f)
            verticalLineTo(61.96f)
            curveTo(149f, 60.02f, 148.21f, 58.16f, 146.82f, 56.8f)
            lineTo(133.01f, 43.4f)
            close()
            // The bolt is drawn as this inner zigzag plus the outer zigzag that follows, leaving a
            // 2-unit band under even-odd filling.
            moveTo(80.89f, 101.53f)
            verticalLineTo(103.53f)
            verticalLineTo(118.27f)
            lineTo(91.97f, 92.47f)
            horizontalLineTo(82.11f)
            horizontalLineTo(80.11f)
            verticalLineTo(90.47f)
            verticalLineTo(75.73f)
            lineTo(69.04f, 101.53f)
            horizontalLineTo(78.89f)
            horizontalLineTo(80.89f)
            close()
            moveTo(66.86f, 101.53f)
            lineTo(66f, 103.53f)
            horizontalLineTo(68.18f)
            horizontalLineTo(76.89f)
            horizontalLineTo(78.89f)
            verticalLineTo(105.53f)
            verticalLineTo(122.93f)
            verticalLineTo(128f)
            lineTo(80.89f, 123.34f)
            lineTo(94.14f, 92.47f)
            lineTo(95f, 90.47f)
            horizontalLineTo(92.82f)
            horizontalLineTo(84.11f)
            horizontalLineTo(82.11f)
            verticalLineTo(88.47f)
            verticalLineTo(71.07f)
            verticalLineTo(66f)
            lineTo(80.11f, 70.66f)
            lineTo(66.86f, 101.53f)
            close()
        }
        // Fully opaque red, declared after the white path so it paints on top.
        path(
            fill = SolidColor(Color(0xFFE52715)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // A sharp inner triangle is followed by a round-cornered outer triangle. Even-odd
            // filling leaves only the border, about 2 units thick.
            moveTo(136.9f, 109.77f)
            lineTo(155.79f, 145f)
            horizontalLineTo(118f)
            lineTo(136.9f, 109.77f)
            close()
            moveTo(135.13f, 108.83f)
            curveTo(135.89f, 107.42f, 137.9f, 107.42f, 138.66f, 108.83f)
            lineTo(157.55f, 144.05f)
            curveTo(158.27f, 145.39f, 157.3f, 147f, 155.79f, 147f)
            horizontalLineTo(118f)
            curveTo(116.49f, 147f, 115.53f, 145.39f, 116.24f, 144.05f)
            lineTo(135.13f, 108.83f)
            close()
            // The exclamation stem narrows from x 135.52–138.07 at y 122.1 to 135.82–137.8 at y
            // 134.6. The dot below it spans y 136.53–139.85.
            moveTo(135.52f, 122.1f)
            lineTo(135.82f, 134.6f)
            horizontalLineTo(137.8f)
            lineTo(138.07f, 122.1f)
            horizontalLineTo(135.52f)
            close()
            moveTo(135.55f, 136.53f)
            verticalLineTo(139.85f)
            horizontalLineTo(138.05f)
            verticalLineTo(136.53f)
            horizontalLineTo(135.55f)
            close()
        }
    }.build()

    return ic_192_wall_charger_failure_dark
}
