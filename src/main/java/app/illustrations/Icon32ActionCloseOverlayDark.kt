/*
 * Builds the 32-unit dark close-overlay vector once, on the first read of
 * icon32ActionCloseOverlayDark, and caches it. It draws two filled paths in order: an opaque disc,
 * then a partly transparent X on top of it.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * `by lazy` runs the builder only on the first access. With the default synchronized mode, every
 * later caller gets the same ImageVector instance.
 */
private val ic_32_action_close_overlay_dark: ImageVector by lazy { createIcon32ActionCloseOverlayDark() }
val IconAssets.icon32ActionCloseOverlayDark: ImageVector
    get() {
        return ic_32_action_close_overlay_dark
    }

@Suppress("MagicNumber", "UnusedPrivateMember", "UnusedReceiverParameter", "UnusedVariable")
private fun createIcon32ActionCloseOverlayDark(): ImageVector {
    val ic_close_circle = ImageVector.Builder(
        name = "Icon32ActionCloseOverlayDark",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // The path starts at the centre (16,16) and steps 15 left to (1,16). Two large-flag arcs
        // of radius 15 then go to (31,16) and back, giving a full disc of diameter 30 inside the
        // 32-unit viewport.
        path(
            fill = SolidColor(Color(0xFF383838)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(16f, 16f)
            moveToRelative(-15f, 0f)
            arcToRelative(15f, 15f, 0f, true, true, 30f, 0f)
            arcToRelative(15f, 15f, 0f, true, true, -30f, 0f)
        }
        // This path is declared after the disc, so it paints over it. At 0.92 alpha a trace of the
        // disc shows through the X.
        path(
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 0.92f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The X is one closed outline of eight straight edges and eight short curves, two
            // curves rounding each tip. The inner corners sit 0.53 from the centre on each axis,
            // so each diagonal arm is about 0.53 × √2 ≈ 0.75 units wide.
            moveTo(11.985f, 11.985f)
            curveTo(12.131f, 11.838f, 12.369f, 11.838f, 12.515f, 11.985f)
            lineTo(16f, 15.47f)
            lineTo(19.485f, 11.985f)
            curveTo(19.631f, 11.838f, 19.869f, 11.838f, 20.015f, 11.985f)
            curveTo(20.162f, 12.131f, 20.162f, 12.369f, 20.015f, 12.515f)
            lineTo(16.53f, 16f)
            lineTo(20.015f, 19.485f)
            curveTo(20.162f, 19.631f, 20.162f, 19.869f, 20.015f, 20.015f)
            curveTo(19.869f, 20.162f, 19.631f, 20.162f, 19.485f, 20.015f)
            lineTo(16f, 16.53f)
            lineTo(12.515f, 20.015f)
            curveTo(12.369f, 20.162f, 12.131f, 20.162f, 11.985f, 20.015f)
            curveTo(11.838f, 19.869f, 11.838f, 19.631f, 11.985f, 19.485f)
            lineTo(15.47f, 16f)
            lineTo(11.985f, 12.515f)
            curveTo(11.838f, 12.369f, 11.838f, 12.131f, 11.985f, 11.985f)
            close()
        }
    }.build()

    return ic_close_circle
}
