/*
 * Defines a 24 by 24 filled house icon as one black NonZero path, built lazily once and shared by
 * every IconSet receiver.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

val IconSet.HomeFilled24: ImageVector by lazy {
    ImageVector.Builder(name = "HomeFilled24", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f).apply {
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // The outline starts at the lower-left point (8, 22). It runs left to (3, 22), rounds
            // a radius-1 corner to (2, 21), and goes up the wall to (2, 8.521). Two 9-unit rises
            // then meet at a roof peak between (11.426, 1.402) and (12.573, 1.402).
            moveTo(8.0f, 22.0f)
            horizontalLineTo(3.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, -0.448f, -1.0f, -1.0f)
            verticalLineTo(8.521f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, 0.426f, -0.819f)
            lineToRelative(9.0f, -6.3f)
            arcToRelative(1.0f, 1.0f, 0.0f, false, true, 1.147f, 0.0f)
            lineToRelative(9.0f, 6.3f)
            arcTo(1.0f, 1.0f, 0.0f, false, true, 22.0f, 8.521f)
            verticalLineTo(21.0f)
            curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
            // After the right wall, the outline cuts up into a door notch. It runs from (16, 22)
            // up to (15, 15), across to (10, 14), and back down to (9, 21). The door is therefore
            // a gap in the single contour, not a separate hole.
            horizontalLineToRelative(-5.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, -0.448f, -1.0f, -1.0f)
            verticalLineToRelative(-6.0f)
            curveToRelative(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
            horizontalLineToRelative(-4.0f)
            curveToRelative(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
            verticalLineToRelative(6.0f)
            // No close() follows. The fill joins this last point to the start, and both are (8,
            // 22).
            curveToRelative(0.0f, 0.552f, -0.448f, 1.0f, -1.0f, 1.0f)
        }
    }.build()
}
