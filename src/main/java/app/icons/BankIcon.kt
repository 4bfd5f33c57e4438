/*
 * Builds a 24 by 24 dp bank glyph as a Compose ImageVector, with every coordinate in the 24-unit
 * viewport. An even-odd path draws the roof outline, and a nonzero path draws six columns and two
 * rounded steps. The top-level lazy delegate ignores its IconSet receiver, so the vector is built
 * once on first read and shared after that.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

public val IconSet.Bank24: ImageVector by lazy {
    Builder(
        name = "Bank24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Outlined roof
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Outer contour: a radius-1 arc rounds the left eave, and then the slope rises to the
            // apex at (12, 2).
            moveTo(2f, 7.618f)
            arcToRelative(1f, 1f, 0f, false, true, 0.553f, -0.894f)
            lineTo(12f, 2f)
            // Mirrors the left slope: 12 + 9.447 = 21.447 and 2 + 4.724 = 6.724.
            lineToRelative(9.447f, 4.724f)
            arcTo(1f, 1f, 0f, false, true, 22f, 7.618f)
            lineTo(22f, 8f)
            curveToRelative(0f, 0.552f, -0.448f, 1f, -1f, 1f)
            lineTo(3f, 9f)
            curveToRelative(-0.552f, 0f, -1f, -0.448f, -1f, -1f)
            close()
            // This inner triangle lies inside the outer one and runs in the same direction, so
            // only EvenOdd cuts it out; under NonZero the roof would fill solid. The band left
            // along the bottom spans y 8 to 9.
            moveTo(3f, 7.618f)
            lineTo(12f, 3.118f)
            lineTo(21f, 7.618f)
            lineTo(21f, 8f)
            lineTo(3f, 8f)
            close()
        }
        // Columns and two-step base
        path(
            fill = SolidColor(Color.Black),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Each column is a 1 by 8 rectangle from y 10 to 18. The six form pairs starting at x
            // 4 and 6, at 10.5 and 12.5, and at 17 and 19.
            moveTo(4f, 10f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-8f)
            close()
            moveTo(6f, 10f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-8f)
            close()
            moveTo(10.5f, 10f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-8f)
            close()
            moveTo(12.5f, 10f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-8f)
            close()
            moveTo(17f, 10f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-8f)
            close()
            moveTo(19f, 10f)
            verticalLineToRelative(8f)
            horizontalLineToRelative(1f)
            verticalLineToRelative(-8f)
            close()
            // Radius-0.5 half circles cap a 17-unit run, giving a pill from x 3 to 21 and y 19 to
            // 20.
            moveTo(3.5f, 19f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, 1f)
            horizontalLineToRelative(17f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, -1f)
            close()
            // The lower step spans x 2 to 22, one unit wider on each side than the upper step.
            moveTo(2.5f, 21f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, 1f)
            horizontalLineToRelative(19f)
            arcToRelative(0.5f, 0.5f, 0f, false, false, 0f, -1f)
            close()
        }
    }.build()
}
