package app.icons

import app.iconset.IconSet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/**
 * The names `icon` and `createIcon` are private to this file, so each icon file can reuse them
 * without a clash.
 */
val IconSet.CreditCards24: ImageVector
    get() = icon.value

// Built once, on first access.
private val icon = lazy { createIcon() }

private fun createIcon(): ImageVector {
    // Paths are drawn in the order they are added, and a later path paints over an earlier one
    // where they overlap. Reordering these addPath calls can change the result.
    return ImageVector.Builder(
        name = "CreditCards24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // Each path keeps its own fill type. This path's differs from the next one, so moving
            // a piece between paths can change how it fills.
            k(4.5F, 11.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            h(5.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.0F, -1.0F)
            c()
            k(11.5F, 11.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            h(1.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.0F, -1.0F)
            c()
            k(14.5F, 11.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.0F, 1.0F)
            h(1.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.0F, -1.0F)
            c()
        }.nodes,
        pathFillType = PathFillType.b(),
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(),
        strokeLineJoin = StrokeJoin.b(),
        strokeLineMiter = 4.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // All three paths use the same fill color and alpha. Recoloring the icon means
            // changing the Color argument in every path, not just one.
            k(1.0F, 5.0F)
            e(0.0F, -1.105F, 0.895F, -2.0F, 2.0F, -2.0F)
            h(14.0F)
            e(1.105F, 0.0F, 2.0F, 0.895F, 2.0F, 2.0F)
            q(8.0F)
            e(0.0F, 1.105F, -0.895F, 2.0F, -2.0F, 2.0F)
            i(3.0F, 15.0F)
            e(-1.105F, 0.0F, -2.0F, -0.895F, -2.0F, -2.0F)
            c()
            k(17.0F, 4.0F)
            i(3.0F, 4.0F)
            e(-0.552F, 0.0F, -1.0F, 0.448F, -1.0F, 1.0F)
            q(1.0F)
            h(16.0F)
            i(18.0F, 5.0F)
            e(0.0F, -0.552F, -0.448F, -1.0F, -1.0F, -1.0F)
            l(1.0F, 3.0F)
            i(2.0F, 7.0F)
            q(6.0F)
            e(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            h(14.0F)
            e(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
            c()
        }.nodes,
        pathFillType = PathFillType.a(),
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(),
        strokeLineJoin = StrokeJoin.b(),
        strokeLineMiter = 4.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // Path numbers are viewport units in a 24×24 space. Changing the viewport without
            // scaling these values would shift or crop the drawing.
            k(5.0F, 19.0F)
            q(-3.0F)
            h(1.0F)
            q(3.0F)
            e(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            h(14.0F)
            e(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
            q(-8.0F)
            e(0.0F, -0.552F, -0.448F, -1.0F, -1.0F, -1.0F)
            h(-1.0F)
            p(9.0F)
            h(1.0F)
            e(1.105F, 0.0F, 2.0F, 0.895F, 2.0F, 2.0F)
            q(8.0F)
            e(0.0F, 1.105F, -0.895F, 2.0F, -2.0F, 2.0F)
            g(7.0F)
            e(-1.105F, 0.0F, -2.0F, -0.895F, -2.0F, -2.0F)
        }.nodes,
        pathFillType = PathFillType.b(),
        name = "",
        fill = SolidColor(Color(4278190080)),
        fillAlpha = 1.0F,
        stroke = null,
        strokeAlpha = 1.0F,
        strokeLineWidth = 0.0F,
        strokeLineCap = StrokeCap.a(),
        strokeLineJoin = StrokeJoin.b(),
        strokeLineMiter = 4.0F,
    ).build()
}
