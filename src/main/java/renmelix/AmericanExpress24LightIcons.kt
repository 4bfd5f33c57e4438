/*
 * Builds, on first use, a 24 dp square vector from two opaque paths drawn in order. The first is a
 * black square covering (2,2) to (22,22). The second is painted in another colour over it. Its
 * outer subpath fills the border and a band beyond a notched inner edge, and leaves a middle-right
 * region open, where the black shows except inside its later subpaths. The cached vector is
 * exposed through an extension property on ThemeAssets, and the themed wrapper reads it for both
 * themes.
 */
package renmelix

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.ThemeAssets

/**
 * The lazy delegate synchronizes by default and builds the vector once on first read; every later
 * read gets that same ImageVector.
 */
private val icon by lazy { createIcon() }

/**
 * The viewport and the default size are both 24, so one path unit equals one dp at default size.
 */
private fun createIcon() = ImageVector.Builder(
    name = "AmericanExpress24Light",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    // This path is drawn first, so it lies underneath. It goes from (2,2) down 20, right 20, up to
    // y=2 and left to x=2, which traces the square (2,2) to (22,22) and ends back at its start.
    addPath(
        pathData = PathBuilder().apply {
            moveTo(2f, 2f)
            verticalLineToRelative(20f)
            horizontalLineToRelative(20f)
            verticalLineTo(2f)
            horizontalLineTo(2f)
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
    )
    // This path is painted after the square, so its colour covers the square wherever its NonZero
    // winding count is nonzero. Wherever the count is zero, the black shows through.
    addPath(
        pathData = PathBuilder().apply {
            // With no earlier point, the relative move starts from the origin and lands at
            // (18.432,6.908). The outline runs out to (22,2), (2,2), (2,22) and (22,22), then
            // turns back inward along y=18.84, x=9.32 and y=5.168. A point such as (15,10) lies
            // outside it.
            moveToRelative(18.432f, 6.908f)
            lineToRelative(0.64f, -1.74f)
            lineTo(22f, 5.168f)
            lineTo(22f, 2f)
            lineTo(2f, 2f)
            verticalLineToRelative(20f)
            horizontalLineToRelative(20f)
            verticalLineToRelative(-3.16f)
            horizontalLineToRelative(-2.76f)
            // The relative steps go from (19.24,18.84) to (18.22,17.64) and back down at
            // (17.16,18.84), which raises a small peak on the inner bottom edge.
            lineToRelative(-1.02f, -1.2f)
            lineToRelative(-1.06f, 1.2f)
            lineTo(9.32f, 18.84f)
            verticalLineToRelative(-6.352f)
            lineTo(6.732f, 12.488f)
            // From (6.732,12.488) this relative step climbs to (9.968,5.168), forming the diagonal
            // part of the inner edge.
            lineToRelative(3.236f, -7.32f)
            horizontalLineToRelative(3.144f)
            lineToRelative(0.76f, 1.66f)
            verticalLineToRelative(-1.66f)
            horizontalLineToRelative(3.908f)
            close()
            // This subpath lies in the open region and reaches the right edge x=22 between y=6.2
            // and y=11.532. For example, it goes from (16.228,8.06) up 0.7 to (16.228,7.36), then
            // to (16.496,8.06).
            moveTo(16.228f, 8.06f)
            verticalLineToRelative(-0.7f)
            lineToRelative(0.268f, 0.7f)
            lineToRelative(1.3f, 3.472f)
            horizontalLineToRelative(1.284f)
            lineTo(20.4f, 8.06f)
            lineToRelative(0.252f, -0.692f)
            verticalLineToRelative(4.164f)
            lineTo(22f, 11.532f)
            lineTo(22f, 6.2f)
            horizontalLineToRelative(-2.26f)
            lineToRelative(-1.028f, 2.708f)
            lineToRelative(-0.272f, 0.732f)
            lineToRelative(-0.28f, -0.732f)
            lineTo(17.128f, 6.2f)
            horizontalLineToRelative(-2.26f)
            verticalLineToRelative(5.332f)
            horizontalLineToRelative(1.36f)
            close()
            // This closed shape spans x 8.34 to 14.868 and y 6.2 to 11.532, and the next subpath
            // sits inside it.
            moveTo(13.3f, 11.532f)
            horizontalLineToRelative(1.568f)
            lineTo(12.52f, 6.2f)
            lineTo(10.7f, 6.2f)
            lineToRelative(-2.36f, 5.332f)
            horizontalLineToRelative(1.548f)
            lineToRelative(0.4f, -1.024f)
            horizontalLineToRelative(2.588f)
            lineToRelative(0.4f, 1.024f)
            close()
            // This small shape runs from (11.328,8.0) up to (11.6,7.34) and down to y=9.352. Its
            // shoelace area has the opposite sign to the enclosing shape's, so under NonZero the
            // windings cancel and it stays unfilled.
            moveTo(11.328f, 8.0f)
            lineToRelative(0.272f, -0.66f)
            lineToRelative(0.26f, 0.66f)
            lineToRelative(0.54f, 1.352f)
            horizontalLineToRelative(-1.64f)
            close()
            // This comb-like outline runs from (10.4,12.492) to (14.868,17.808). It has two
            // notches cut back to x=11.772, at y 13.648 to 14.58 and y 15.728 to 16.652.
            moveTo(10.4f, 12.492f)
            verticalLineToRelative(5.316f)
            horizontalLineToRelative(4.468f)
            verticalLineToRelative(-1.156f)
            horizontalLineToRelative(-3.096f)
            verticalLineToRelative(-0.924f)
            lineTo(14.8f, 15.728f)
            lineTo(14.8f, 14.58f)
            horizontalLineToRelative(-3.028f)
            verticalLineToRelative(-0.932f)
            horizontalLineToRelative(3.096f)
            verticalLineToRelative(-1.156f)
            close()
            // This outline spans x 14.868 to 21.6. Its edges pinch inward to (18.248,14.22) at the
            // top and (18.208,16.072) at the bottom.
            moveTo(19.82f, 17.808f)
            horizontalLineToRelative(1.78f)
            lineToRelative(-2.496f, -2.668f)
            lineToRelative(2.496f, -2.648f)
            horizontalLineToRelative(-1.752f)
            lineToRelative(-1.6f, 1.728f)
            lineToRelative(-1.6f, -1.728f)
            horizontalLineToRelative(-1.78f)
            lineToRelative(2.484f, 2.668f)
            lineToRelative(-2.484f, 2.648f)
            horizontalLineToRelative(1.72f)
            lineToRelative(1.62f, -1.736f)
            lineToRelative(1.6f, 1.736f)
            close()
            // This triangle has corners (20.492,15.132), (22,16.668) and (22,13.62), and lies
            // against the right edge.
            moveTo(20.492f, 15.132f)
            lineTo(22f, 16.668f)
            lineTo(22f, 13.62f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF006FCF)),
        fillAlpha = 1f,
        stroke = null,
        strokeAlpha = 1f,
        strokeLineWidth = 0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4f,
        pathFillType = PathFillType.NonZero
    )
}.build()

/**
 * Public accessor that returns the cached vector.
 */
val ThemeAssets.AmericanExpress24Light: ImageVector get() = icon
