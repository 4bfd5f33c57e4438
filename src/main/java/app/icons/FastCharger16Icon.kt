/*
 * Defines a 16 by 16 icon of an outlined lightning bolt with four rounded speed bars to its left,
 * built lazily once and returned by the IconSet.FastCharger16 extension property. The bolt path
 * uses even-odd filling so an inner bolt shape is cut out and only an outline remains. The
 * speed-bar path keeps the builder's default non-zero fill, since its subpaths do not overlap.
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

/** Lightning bolt with speed lines, 16 x 16; built once on first use. */
private val fastCharger16Icon: ImageVector by lazy {
    ImageVector.Builder(
        name = "FastCharger16",
        defaultWidth = 16.dp,
        defaultHeight = 16.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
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
            // Outer bolt outline with rounded tips; the two 1.964-unit horizontal runs form the
            // ledges on each side of the bolt.
            moveTo(11.656F, 1.547F)
            curveToRelative(0.19F, -0.823F, -0.914F, -1.283F, -1.365F, -0.569F)
            lineTo(5.562F, 8.467F)
            curveToRelative(-0.421F, 0.666F, 0.058F, 1.534F, 0.845F, 1.534F)
            horizontalLineToRelative(1.964F)
            lineToRelative(-1.028F, 4.453F)
            curveToRelative(-0.19F, 0.823F, 0.914F, 1.283F, 1.365F, 0.569F)
            lineToRelative(4.73F, -7.489F)
            curveToRelative(0.421F, -0.666F, -0.058F, -1.534F, -0.845F, -1.534F)
            horizontalLineToRelative(-1.964F)
            close()
            // Inner bolt traced inside the outer one; even-odd turns it into a hole, leaving the
            // bolt drawn as an outline.
            moveTo(6.407F, 9.001F)
            lineToRelative(3.944F, -6.244F)
            lineToRelative(-0.979F, 4.244F)
            horizontalLineToRelative(3.221F)
            lineTo(8.649F, 13.245F)
            lineToRelative(0.979F, -4.244F)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
        ) {
            // A relative move at the start of a path is measured from the origin, so this first
            // bar begins at (7.282, 12.5).
            moveToRelative(7.282F, 12.5F)
            lineToRelative(0.218F, -0.947F)
            verticalLineTo(11.5F)
            horizontalLineTo(5.0F)
            // A 0.5 radius arc over a 1-unit height gives each bar a semicircular left end; this
            // bar spans y 11.5 to 12.5 and reaches x 4.5.
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            close()
            // Second bar, y 9 to 10, from x 2 to 5, with a short arc rather than a square edge at
            // its upper right.
            moveTo(5.0F, 9.521F)
            arcTo(1.5F, 1.5F, 0.0F, false, true, 4.905F, 9.0F)
            horizontalLineTo(2.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            horizontalLineToRelative(3.0F)
            close()
            // Third bar, y 6.5 to 7.5, ending at x 6 on the right.
            moveTo(5.581F, 7.5F)
            lineTo(6.0F, 6.836F)
            verticalLineTo(6.5F)
            horizontalLineTo(3.5F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            close()
            // Top bar, y 4 to 5, reaching x 7.792 after the 1.16 and 0.632 steps; this subpath is
            // left open, and filling treats it as closed.
            moveTo(6.0F, 5.0F)
            horizontalLineToRelative(1.16F)
            lineToRelative(0.632F, -1.0F)
            horizontalLineTo(6.0F)
            arcToRelative(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
        }
    }.build()
}

/** @see fastCharger16Icon */
@Suppress("ObjectPropertyNaming")
val IconSet.FastCharger16: ImageVector
    get() = fastCharger16Icon
