/*
 * Builds three filled black wavy vertical strokes, each spanning y 1 to 23 of a 24 by 24 viewport,
 * and exposes them as an ErrorIcons extension property. The icon is built on its first read and
 * the same ImageVector is returned afterwards. The three paths are added in order, but their
 * control points never overlap in x, so the order does not change the rendered image.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons

/**
 * This is a synchronized lazy, so a successful build happens once and every later read of
 * ErrorIcons.Icon24ActionHeating shares it.
 */
private val icon: ImageVector by lazy { createIcon24ActionHeating() }

private fun createIcon24ActionHeating(): ImageVector {
    val builder = ImageVector.Builder(
        name = "Icon24ActionHeating",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    )
    // Because stroke is null, only the fill draws, and the width, cap, join and miter settings
    // have no visible effect.
    builder.path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.NonZero,
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ) {
        // Traces one closed outline: a rounded cap at the bottom, up the right edge through
        // (5.559, 11.703) to the top cap near (5.468, 1.0), then back down the left edge through
        // (4.754, 12.297). At mid height the stroke is under 1 unit wide.
        moveTo(4.845f, 23.0f)
        curveTo(4.976f, 23.0f, 5.102f, 22.944f, 5.186f, 22.844f)
        curveTo(7.821f, 19.739f, 8.081f, 15.123f, 5.559f, 11.703f)
        curveTo(3.335f, 8.688f, 3.546f, 4.625f, 5.837f, 1.866f)
        curveTo(6.106f, 1.542f, 5.89f, 1.0f, 5.468f, 1.0f)
        curveTo(5.337f, 1.0f, 5.212f, 1.056f, 5.127f, 1.156f)
        curveTo(2.493f, 4.261f, 2.232f, 8.877f, 4.754f, 12.297f)
        curveTo(6.978f, 15.312f, 6.768f, 19.375f, 4.477f, 22.134f)
        curveTo(4.208f, 22.458f, 4.424f, 23.0f, 4.845f, 23.0f)
        close()
    }
    builder.path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.NonZero,
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ) {
        // This is the first outline shifted right by 6.844, e.g. 4.845 + 6.844 = 11.689 and 4.754
        // + 6.844 = 11.598.
        moveTo(11.689f, 23.0f)
        curveTo(11.819f, 23.0f, 11.945f, 22.944f, 12.03f, 22.844f)
        curveTo(14.664f, 19.739f, 14.925f, 15.123f, 12.402f, 11.703f)
        curveTo(10.178f, 8.688f, 10.389f, 4.625f, 12.68f, 1.866f)
        curveTo(12.949f, 1.542f, 12.733f, 1.0f, 12.311f, 1.0f)
        curveTo(12.181f, 1.0f, 12.055f, 1.056f, 11.97f, 1.156f)
        curveTo(9.336f, 4.261f, 9.076f, 8.877f, 11.598f, 12.297f)
        curveTo(13.822f, 15.312f, 13.611f, 19.375f, 11.32f, 22.134f)
        curveTo(11.051f, 22.458f, 11.267f, 23.0f, 11.689f, 23.0f)
        close()
    }
    builder.path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.NonZero,
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ) {
        // This is the first outline shifted right by 13.5 (5.186 + 13.5 ≈ 18.687). Its trace
        // starts at the bottom-right node and runs up the left edge first, and the filled shape is
        // the same either way.
        moveTo(18.687f, 22.844f)
        curveTo(18.602f, 22.944f, 18.476f, 23.0f, 18.345f, 23.0f)
        curveTo(17.924f, 23.0f, 17.708f, 22.458f, 17.977f, 22.134f)
        curveTo(20.268f, 19.375f, 20.479f, 15.312f, 18.254f, 12.297f)
        curveTo(15.733f, 8.877f, 15.993f, 4.261f, 18.627f, 1.156f)
        curveTo(18.712f, 1.056f, 18.837f, 1.0f, 18.968f, 1.0f)
        curveTo(19.39f, 1.0f, 19.606f, 1.542f, 19.337f, 1.866f)
        curveTo(17.046f, 4.625f, 16.835f, 8.688f, 19.059f, 11.703f)
        curveTo(21.581f, 15.123f, 21.321f, 19.739f, 18.687f, 22.844f)
        close()
    }
    return builder.build()
}

val ErrorIcons.Icon24ActionHeating: ImageVector
    get() {
        return icon
    }
