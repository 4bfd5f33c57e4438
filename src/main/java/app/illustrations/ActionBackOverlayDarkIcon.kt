/*
 * Builds a 24 by 24 vector icon from two filled paths: a full disc, then a partly transparent
 * left-pointing chevron on top of it. The result is cached in a lazy property that the IconAssets
 * getter returns. Paths draw in the order they are added, so the chevron must stay second to
 * remain visible over the disc.
 */
package app.illustrations

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import app.ui.assets.IconAssets

/**
 * Built on the first read and reused after that; Kotlin's default lazy is synchronized, so
 * concurrent first reads still build it only once.
 */
val actionBackOverlayDarkIcon: ImageVector by lazy { buildActionBackOverlayDarkIcon() }

fun IconAssets.getActionBackOverlayDarkIcon(): ImageVector = actionBackOverlayDarkIcon

 fun buildActionBackOverlayDarkIcon() = ImageVector.Builder(
    "Icon24ActionBackOverlayDark",
    24.dp,
    24.dp,
    24.0f,
    24.0f,
).apply {
    addPath(
        // Full circle drawn as two half arcs
        pathData = PathBuilder().apply {
            // Starts at the centre and steps 12 left to (0,12). The two 180-degree arcs of radius
            // 12 reach (24,12) and then return, so the disc fills the whole 24-unit viewport.
            moveTo(12.0f, 12.0f)
            moveToRelative(-12.0f, 0.0f)
            arcToRelative(12.0f, 12.0f, 0.0f, true, true, 24.0f, 0.0f)
            arcToRelative(12.0f, 12.0f, 0.0f, true, true, -24.0f, 0.0f)
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF383838)),
        fillAlpha = 1.0f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
    addPath(
        pathData = PathBuilder().apply {
            // The outer edge runs from (13.485,6.86) to the tip at (8.345,12), and the inner edge
            // from (14.015,7.39) to (9.405,12), about 1.06 apart horizontally. The short curves
            // round off the two arm ends.
            moveTo(14.015f, 6.86f)
            curveTo(14.162f, 7.006f, 14.162f, 7.244f, 14.015f, 7.39f)
            lineTo(9.405f, 12.0f)
            lineTo(14.015f, 16.61f)
            curveTo(14.162f, 16.756f, 14.162f, 16.994f, 14.015f, 17.14f)
            curveTo(13.869f, 17.287f, 13.631f, 17.287f, 13.485f, 17.14f)
            lineTo(8.345f, 12.0f)
            lineTo(13.485f, 6.86f)
            curveTo(13.631f, 6.713f, 13.869f, 6.713f, 14.015f, 6.86f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFFFFFFFF)),
        fillAlpha = 0.92f,
        stroke = null,
        strokeAlpha = 1.0f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f,
    )
}.build()
