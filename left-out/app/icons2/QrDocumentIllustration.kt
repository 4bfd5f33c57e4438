/*
 * Builds a 192 by 192 vector image from one black-filled path made only of horizontal and vertical
 * segments, cached in a Lazy and exposed as an ErrorIcons extension property. It draws a
 * rectangular frame with a 2-unit border, six 2-unit-tall bars across its upper part, two shorter
 * bars lower down, and a block of small squares and rectangles in the lower right. Each hole is a
 * subpath that lies inside a filled one and is traced in the opposite direction, so it stays empty
 * under either the nonzero or the even-odd rule.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons

/**
 * Synchronised lazy initialisation: buildQrDocument runs once, on the first read, and this
 * top-level val keeps the result.
 */
val qrDocument: Lazy<ImageVector> =
    lazy { buildQrDocument() }

/**
 * Each read returns the one cached ImageVector; calling buildQrDocument directly builds a new one
 * every time.
 */
val ErrorIcons.Illustrations192AllUncategorisedQrDocument: ImageVector get() = qrDocument.value

fun buildQrDocument(): ImageVector {
    // Viewport equals default size, so the 2-unit line widths below are 2dp at 192dp and 1dp at
    // 96dp.
    return ImageVector.Builder(
        name = "Illustrations192AllUncategorisedQrDocument",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        // One addPath holds every subpath, so they share one fill rule and the black fill at full
        // alpha; with stroke null the stroke settings paint nothing.
        addPath(
            pathData = PathData {
                // Outer edge of the frame, the rectangle from (49, 32) to (143, 160), traced down
                // the left side first, which is counter-clockwise on screen.
                moveTo(49f, 32f)
                verticalLineTo(160f)
                horizontalLineTo(143f)
                verticalLineTo(32f)
                horizontalLineTo(49f)
                close()
                // Inner edge, (51, 34) to (141, 158), traced clockwise; the opposite direction
                // makes it a hole, leaving a 2-unit border around an interior 90 by 124 units.
                moveTo(141f, 34f)
                horizontalLineTo(51f)
                verticalLineTo(158f)
                horizontalLineTo(141f)
                verticalLineTo(34f)
                close()
                // Each bar is a filled rectangle 2 units tall, here x 64 to 84 at y 51 to 53; it
                // sits in the frame's open interior, where the frame's winding count is zero, so
                // it fills whichever way it is traced.
                moveTo(64f, 53f)
                horizontalLineTo(84f)
                verticalLineTo(51f)
                horizontalLineTo(64f)
                verticalLineTo(53f)
                close()
                // The four bars from here span x 64 to 127, with tops at y 71, 79, 87 and 95, so
                // each 2-unit bar is followed by a 6-unit gap.
                moveTo(64f, 73f)
                horizontalLineTo(127f)
                verticalLineTo(71f)
                horizontalLineTo(64f)
                verticalLineTo(73f)
                close()
                moveTo(64f, 81f)
                horizontalLineTo(127f)
                verticalLineTo(79f)
                horizontalLineTo(64f)
                verticalLineTo(81f)
                close()
                moveTo(64f, 89f)
                horizontalLineTo(127f)
                verticalLineTo(87f)
                horizontalLineTo(64f)
                verticalLineTo(89f)
                close()
                moveTo(64f, 97f)
                horizontalLineTo(127f)
                verticalLineTo(95f)
                horizontalLineTo(64f)
                verticalLineTo(97f)
                close()
                // Two shorter bars, 23 and 15 units wide, at y 130 and 138.
                moveTo(64f, 132f)
                horizontalLineTo(87f)
                verticalLineTo(130f)
                horizontalLineTo(64f)
                verticalLineTo(132f)
                close()
                moveTo(64f, 140f)
                horizontalLineTo(79f)
                verticalLineTo(138f)
                horizontalLineTo(64f)
                verticalLineTo(140f)
                close()
                moveTo(117f, 53f)
                horizontalLineTo(127f)
                verticalLineTo(51f)
                horizontalLineTo(117f)
                verticalLineTo(53f)
                close()
                // Consecutive commands along one edge, such as verticalLineTo 118, 122 and then
                // 123 on x = 103, add only collinear points, so the edge is the same as one
                // segment; this outline covers x 103 to 109, with an arm to x 115 along y 117 to
                // 119, and is traced counter-clockwise.
                moveTo(104f, 117f)
                horizontalLineTo(103f)
                verticalLineTo(118f)
                verticalLineTo(122f)
                verticalLineTo(123f)
                horizontalLineTo(104f)
                horizontalLineTo(108f)
                horizontalLineTo(109f)
                verticalLineTo(122f)
                verticalLineTo(119f)
                horizontalLineTo(115f)
                verticalLineTo(117f)
                horizontalLineTo(108f)
                horizontalLineTo(104f)
                close()
                // Clockwise 2 by 2 square from (105, 119) to (107, 121), cut out of the shape
                // above as a hole.
                moveTo(105f, 119f)
                horizontalLineTo(107f)
                verticalLineTo(121f)
                horizontalLineTo(105f)
                verticalLineTo(119f)
                close()
                // Square frame covering x 117 to 127 and y 117 to 127, traced counter-clockwise;
                // the clockwise subpath that follows opens a 6 by 6 hole from 119 to 125.
                moveTo(118f, 117f)
                horizontalLineTo(117f)
                verticalLineTo(118f)
                verticalLineTo(126f)
                verticalLineTo(127f)
                horizontalLineTo(118f)
                horizontalLineTo(126f)
                horizontalLineTo(127f)
                verticalLineTo(126f)
                verticalLineTo(118f)
                verticalLineTo(117f)
                horizontalLineTo(126f)
                horizontalLineTo(118f)
                close()
                moveTo(125f, 125f)
                horizontalLineTo(119f)
                verticalLineTo(119f)
                horizontalLineTo(125f)
                verticalLineTo(125f)
                close()
                moveTo(112f, 121f)
                horizontalLineTo(111f)
                verticalLineTo(122f)
                verticalLineTo(125f)
                horizontalLineTo(113f)
                verticalLineTo(123f)
                horizontalLineTo(115f)
                verticalLineTo(121f)
                horizontalLineTo(112f)
                close()
                // This 2 by 2 square, x 121 to 123, runs counter-clockwise like the frame around
                // it, so it is filled again inside the hole: under nonzero the counts +1, -1 and
                // +1 sum to 1, and under even-odd a ray out from it crosses three edges.
                moveTo(121f, 123f)
                horizontalLineTo(123f)
                verticalLineTo(121f)
                horizontalLineTo(121f)
                verticalLineTo(123f)
                close()
                moveTo(109f, 126f)
                verticalLineTo(127f)
                horizontalLineTo(111f)
                verticalLineTo(129f)
                horizontalLineTo(108f)
                horizontalLineTo(107f)
                verticalLineTo(128f)
                verticalLineTo(127f)
                horizontalLineTo(103f)
                verticalLineTo(125f)
                horizontalLineTo(108f)
                horizontalLineTo(109f)
                verticalLineTo(126f)
                close()
                moveTo(113f, 129f)
                horizontalLineTo(115f)
                verticalLineTo(130f)
                verticalLineTo(135f)
                horizontalLineTo(117f)
                verticalLineTo(131f)
                horizontalLineTo(120f)
                verticalLineTo(129f)
                horizontalLineTo(116f)
                horizontalLineTo(115f)
                verticalLineTo(127f)
                horizontalLineTo(113f)
                verticalLineTo(129f)
                close()
                moveTo(122f, 129f)
                horizontalLineTo(121f)
                verticalLineTo(130f)
                verticalLineTo(134f)
                verticalLineTo(135f)
                horizontalLineTo(119f)
                verticalLineTo(137f)
                horizontalLineTo(121f)
                verticalLineTo(139f)
                horizontalLineTo(117f)
                verticalLineTo(137f)
                horizontalLineTo(115f)
                verticalLineTo(140f)
                verticalLineTo(141f)
                horizontalLineTo(116f)
                horizontalLineTo(121f)
                verticalLineTo(139f)
                horizontalLineTo(123f)
                verticalLineTo(141f)
                horizontalLineTo(127f)
                verticalLineTo(139f)
                horizontalLineTo(123f)
                verticalLineTo(137f)
                horizontalLineTo(121f)
                verticalLineTo(135f)
                horizontalLineTo(122f)
                horizontalLineTo(125f)
                verticalLineTo(137f)
                horizontalLineTo(127f)
                verticalLineTo(134f)
                verticalLineTo(130f)
                verticalLineTo(129f)
                horizontalLineTo(126f)
                horizontalLineTo(122f)
                close()
                moveTo(123f, 131f)
                horizontalLineTo(125f)
                verticalLineTo(133f)
                horizontalLineTo(123f)
                verticalLineTo(131f)
                close()
                // Another 10 by 10 frame, x 103 to 113 and y 131 to 141, traced counter-clockwise;
                // the next subpath cuts a 6 by 6 hole from (105, 133) to (111, 139).
                moveTo(104f, 131f)
                horizontalLineTo(103f)
                verticalLineTo(132f)
                verticalLineTo(140f)
                verticalLineTo(141f)
                horizontalLineTo(104f)
                horizontalLineTo(112f)
                horizontalLineTo(113f)
                verticalLineTo(140f)
                verticalLineTo(132f)
                verticalLineTo(131f)
                horizontalLineTo(112f)
                horizontalLineTo(104f)
                close()
                moveTo(105f, 139f)
                verticalLineTo(133f)
                horizontalLineTo(111f)
                verticalLineTo(139f)
                horizontalLineTo(105f)
                close()
                // Counter-clockwise 2 by 2 square, x 107 to 109 and y 135 to 137, filled inside
                // that hole for the same winding reason as the square at x 121 to 123.
                moveTo(109f, 137f)
                verticalLineTo(135f)
                horizontalLineTo(107f)
                verticalLineTo(137f)
                horizontalLineTo(109f)
                close()
            },
            pathFillType = PathFillType.Companion.a(),
            name = "",
            fill = SolidColor(Color(0xff000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Companion.a(),
            strokeLineJoin = StrokeJoin.Companion.b(),
            strokeLineMiter = 4.0f,
        )
    }.build()
}
