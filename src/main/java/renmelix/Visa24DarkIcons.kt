/*
 * Builds, on first use, a 24 dp vector from one opaque black path of five subpaths. Its
 * straight-edged shapes sit between y=8.137 and a shared baseline at y=15.634, and its outlines
 * reach the left edge at x=0 and the right edge at x=24. The cached vector is exposed through an
 * extension property on ThemeAssets, and the themed pairing uses it as its dark variant.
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
 * The vector is built on the first read and then reused.
 */
private val icon by lazy { createIcon() }

private fun createIcon() = ImageVector.Builder(
    name = "Visa24Dark",
    defaultWidth = 24.dp,
    defaultHeight = 24.dp,
    viewportWidth = 24f,
    viewportHeight = 24f
).apply {
    addPath(
        pathData = PathBuilder().apply {
            // The relative move from the origin lands at (9.112,8.137). The outline then drops to
            // (5.97,15.634) and curves out to (0,8.355), touching the left edge. It comes back
            // along y=8.137 and meets its start again at (7.075+2.037, 8.137).
            moveToRelative(9.112f, 8.137f)
            lineToRelative(-3.142f, 7.497f)
            horizontalLineToRelative(-2.05f)
            lineTo(2.373f, 9.651f)
            curveToRelative(-0.094f, -0.368f, -0.175f, -0.503f, -0.461f, -0.659f)
            curveTo(1.446f, 8.74f, 0.677f, 8.503f, 0.0f, 8.355f)
            lineToRelative(0.046f, -0.218f)
            horizontalLineToRelative(3.3f)
            curveToRelative(0.421f, 0.0f, 0.799f, 0.28f, 0.894f, 0.764f)
            lineToRelative(0.817f, 4.338f)
            lineTo(7.075f, 8.137f)
            horizontalLineToRelative(2.037f)
            close()
            // This curved outline is traced with relative cubic curves from (17.144,13.186). Its
            // steps add up to (17.146,13.186), and close() joins the tiny gap; its highest point
            // is y=8.0.
            moveTo(17.144f, 13.186f)
            curveToRelative(0.008f, -1.979f, -2.736f, -2.088f, -2.717f, -2.971f)
            curveToRelative(0.006f, -0.269f, 0.262f, -0.555f, 0.823f, -0.628f)
            curveToRelative(0.278f, -0.036f, 1.043f, -0.064f, 1.913f, 0.336f)
            lineToRelative(0.341f, -1.59f)
            curveTo(17.036f, 8.163f, 16.436f, 8.0f, 15.689f, 8.0f)
            curveToRelative(-1.917f, 0.0f, -3.266f, 1.019f, -3.277f, 2.478f)
            curveToRelative(-0.013f, 1.079f, 0.962f, 1.681f, 1.698f, 2.04f)
            curveToRelative(0.756f, 0.367f, 1.009f, 0.603f, 1.007f, 0.932f)
            curveToRelative(-0.005f, 0.503f, -0.603f, 0.725f, -1.161f, 0.734f)
            curveToRelative(-0.975f, 0.015f, -1.54f, -0.264f, -1.991f, -0.473f)
            lineToRelative(-0.352f, 1.642f)
            curveToRelative(0.453f, 0.208f, 1.289f, 0.389f, 2.157f, 0.398f)
            curveToRelative(2.037f, 0.0f, 3.37f, -1.006f, 3.376f, -2.565f)
            close()
            // This outline starts on the baseline and runs to (24,15.634) at the right edge. It
            // then rises to y=8.137 and takes a small arc of radius 0.882 to (19.954,8.687).
            moveTo(22.206f, 15.634f)
            lineTo(24f, 15.634f)
            lineTo(22.434f, 8.137f)
            horizontalLineToRelative(-1.655f)
            arcToRelative(0.882f, 0.882f, 0.0f, false, false, -0.825f, 0.55f)
            lineToRelative(-2.91f, 6.947f)
            horizontalLineToRelative(2.036f)
            lineToRelative(0.404f, -1.12f)
            horizontalLineToRelative(2.488f)
            close()
            // This triangle lies inside the previous outline. Its shoelace area is positive while
            // the outline's is negative, so the windings cancel under NonZero and the triangle is
            // left as an unfilled hole.
            moveTo(20.043f, 12.977f)
            lineTo(21.063f, 10.163f)
            lineTo(21.651f, 12.977f)
            close()
            // This slanted parallelogram has its top from x=9.944 to 11.883 and its bottom from
            // 8.34 to 10.279, both 1.939 wide.
            moveTo(11.883f, 8.137f)
            lineToRelative(-1.604f, 7.497f)
            lineTo(8.34f, 15.634f)
            lineTo(9.944f, 8.137f)
            close()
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
}.build()

val ThemeAssets.Visa24Dark: ImageVector get() = icon
