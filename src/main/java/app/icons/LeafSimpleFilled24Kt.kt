/*
 * Lazily builds a 24 by 24 filled leaf from two paths and exposes it through an IconSet extension
 * property that returns the single cached ImageVector. The second path carries almost the whole
 * shape. The first is a small quadrilateral that fills in the tip where the second path's outline
 * cuts across it. Both paths use the same fill colour, so the patch and the leaf read as one
 * shape.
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
        name = "LeafSimpleFilled24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // A moveToRelative at the very start of a path is measured from (0, 0), so this
                // starts at (18.5, 1.999). Its corners (18.995, 1.856), (18.866, 1.414) and
                // (18.39, 1.527) match the notch the main outline makes at (18.994, 1.856),
                // (18.499, 1.999) and (18.389, 1.527). The patch therefore restores the pointed
                // tip, which reaches up to y 1.414.
                moveToRelative(18.5f, 1.999f)
                lineToRelative(0.495f, -0.143f)
                lineToRelative(-0.129f, -0.442f)
                lineToRelative(-0.476f, 0.113f)
                close()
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
        // This path uses a different fill type from the first one: PathFillType.EvenOdd here, and
        // PathFillType.NonZero above. Each path's own fill type decides which of its enclosed
        // regions are filled. Editing one path's fill type leaves the other path unchanged.
        addPath(
            pathData = PathBuilder().apply {
                // From (7.544, 21.294), the outline curves up the right side through about (19.97,
                // 7.25) to the tip near (18.99, 1.86).
                moveTo(7.544f, 21.294f)
                curveToRelative(3.878f, 1.487f, 8.523f, -0.729f, 10.896f, -4.558f)
                curveToRelative(1.696f, -2.735f, 1.804f, -6.495f, 1.526f, -9.488f)
                curveToRelative(-0.14f, -1.511f, -0.382f, -2.856f, -0.589f, -3.823f)
                arcToRelative(30f, 30f, 0f, false, false, -0.268f, -1.144f)
                arcToRelative(20f, 20f, 0f, false, false, -0.083f, -0.312f)
                lineToRelative(-0.023f, -0.083f)
                lineToRelative(-0.006f, -0.022f)
                lineToRelative(-0.002f, -0.006f)
                lineToRelative(-0.001f, -0.002f)
                // This curve and the one on the next line step in to (18.499, 1.999) and then
                // (18.389, 1.527). That is the notch the first path covers.
                curveToRelative(-0f, -0f, 0f, 0f, -0.495f, 0.143f)
                curveToRelative(-0.11f, -0.472f, -0.11f, -0.472f, -0.11f, -0.472f)
                lineToRelative(-0.003f, 0.001f)
                lineToRelative(-0.006f, 0.002f)
                lineToRelative(-0.023f, 0.005f)
                quadToRelative(-0.03f, 0.007f, -0.086f, 0.022f)
                arcToRelative(22f, 22f, 0f, false, false, -0.324f, 0.084f)
                arcToRelative(33f, 33f, 0f, false, false, -1.172f, 0.339f)
                // The left edge runs back down through about (5.06, 9.26) and (3.44, 15.8) to
                // (5.253, 19.819).
                curveToRelative(-0.981f, 0.302f, -2.324f, 0.76f, -3.771f, 1.384f)
                curveToRelative(-2.866f, 1.235f, -6.25f, 3.164f, -7.945f, 5.899f)
                curveToRelative(-1.278f, 2.061f, -1.856f, 4.42f, -1.624f, 6.541f)
                curveToRelative(0.167f, 1.524f, 0.757f, 2.938f, 1.818f, 4.015f)
                // From the lower-left edge, the outline turns inward and climbs to about (11.764,
                // 11.807). The arcs after that turn it round, and it comes back down a second,
                // nearly parallel line to (4.95, 22.008). Because this is one simple contour, the
                // narrow strip between the two lines lies outside the shape and shows as an
                // unfilled channel into the leaf.
                quadToRelative(0.31f, -0.367f, 0.655f, -0.769f)
                curveToRelative(1.474f, -1.72f, 2.705f, -3.443f, 3.569f, -4.739f)
                curveToRelative(0.431f, -0.647f, 0.77f, -1.186f, 1f, -1.561f)
                curveToRelative(0.115f, -0.188f, 0.203f, -0.335f, 0.261f, -0.434f)
                quadToRelative(0.044f, -0.075f, 0.066f, -0.112f)
                lineToRelative(0.016f, -0.028f)
                lineToRelative(0.004f, -0.007f)
                lineToRelative(0.001f, -0.001f)
                curveToRelative(0.186f, -0.325f, 0.588f, -0.472f, 0.939f, -0.361f)
                arcToRelative(0.7f, 0.7f, 0f, false, false, -0.012f, 0.044f)
                lineToRelative(-0.002f, 0.009f)
                arcToRelative(2f, 2f, 0f, false, true, -0.015f, 0.053f)
                arcToRelative(5.4f, 5.4f, 0f, false, true, -0.08f, 0.242f)
                arcToRelative(9f, 9f, 0f, false, true, -0.135f, 0.355f)
                arcToRelative(13.3f, 13.3f, 0f, false, true, -0.284f, 0.651f)
                curveToRelative(-0.418f, 0.895f, -1.144f, 2.231f, -2.368f, 3.944f)
                curveToRelative(-1.238f, 1.733f, -2.225f, 2.967f, -2.899f, 3.763f)
                curveToRelative(-0.337f, 0.398f, -0.595f, 0.687f, -0.768f, 0.874f)
                arcToRelative(14f, 14f, 0f, false, true, -0.239f, 0.254f)
                lineToRelative(-0.01f, 0.01f)
                lineToRelative(-0.002f, 0.002f)
                // These two curves round off the end of the stem below the leaf, passing about
                // (4.964, 23.039) and (6.053, 22.994).
                curveToRelative(-0.296f, 0.297f, -0.29f, 0.758f, 0.014f, 1.031f)
                curveToRelative(0.304f, 0.273f, 0.792f, 0.252f, 1.089f, -0.045f)
                lineToRelative(0.002f, -0.002f)
                lineToRelative(0.005f, -0.005f)
                lineToRelative(0.016f, -0.016f)
                arcToRelative(6f, 6f, 0f, false, false, 0.058f, -0.059f)
                curveToRelative(0.05f, -0.052f, 0.122f, -0.128f, 0.215f, -0.23f)
                curveToRelative(0.187f, -0.203f, 0.46f, -0.508f, 0.81f, -0.923f)
                // This quad ends at about (7.546, 21.295), 0.002 from the contour's start. With no
                // close(), filling closes that gap implicitly.
                quadToRelative(0.18f, -0.213f, 0.387f, -0.464f)
                moveTo(5.5f, 22.499f)
                lineToRelative(0.551f, 0.493f)
                curveToRelative(0f, 0f, -0f, 0f, -0.551f, -0.493f)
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

public val IconSet.LeafSimpleFilled24: ImageVector
    get() = icon
