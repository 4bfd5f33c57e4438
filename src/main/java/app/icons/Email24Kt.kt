package app.icons

import app.iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.Dp

/**
 * Private top-level declarations are scoped to their file. That lets every icon file in this
 * package declare its own icon and createIcon without a clash.
 */
private val icon by lazy { createIcon() }

private fun createIcon(): ImageVector {
    // The viewport and the default size are both 24, so one unit is one dp by default. At a drawn
    // size of 48 dp, each viewport unit spans 2 dp. autoMirror is false, so the drawing is never
    // flipped in right-to-left layouts.
    return ImageVector.Builder(
        name = "Email24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // stroke is null, so the width, cap, join and miter values below have no visible effect.
        // Only the fill is drawn.
        addPath(
            pathData = PathBuilder().apply {
                k(2f, 3f)
                e(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
                q(16f)
                e(0f, 0.552f, 0.448f, 1f, 1f, 1f)
                h(20f)
                e(0.552f, 0f, 1f, -0.448f, 1f, -1f)
                i(23f, 4f)
                e(0f, -0.552f, -0.448f, -1f, -1f, -1f)
                c()
                k(2.707f, 4f)
                i(21.293f, 4f)
                j(-8.232f, 8.232f)
                e(-0.586f, 0.586f, -1.536f, 0.586f, -2.121f, 0f)
                c()
                k(2f, 19.293f)
                i(2f, 4.707f)
                j(8.232f, 8.232f)
                e(0.976f, 0.976f, 2.559f, 0.976f, 3.536f, 0f)
                i(22f, 4.707f)
                i(22f, 19.775f)
                j(-6.684f, -7.018f)
                j(-0.727f, 0.687f)
                i(20.833f, 20f)
                i(2.707f, 20f)
                j(6.628f, -6.628f)
                j(-0.727f, -0.687f)
                c()
            }.f(),
            pathFillType = PathFillType.b.a(),
            name = "",
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.b.a(),
            strokeLineJoin = StrokeJoin.b.b(),
            strokeLineMiter = 4.0f,
            trimPathStart = 0.0f,
            trimPathEnd = 1.0f,
            trimPathOffset = 0.0f,
        )
    }.f()
}

/**
 * The getter hands out the single lazily built vector on every read.
 */
public val IconSet.Email24: ImageVector
    get() = icon
