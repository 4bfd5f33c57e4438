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
 * Every read returns the same instance, built once by a synchronized lazy, so concurrent first
 * reads do not build it twice.
 */
val IconSet.MobilePhone24: ImageVector
    get() = icon.value

// Built once, on first access.
private val icon = lazy { createIcon() }

private fun createIcon(): ImageVector {
    // Two paths are drawn in the order added, so the second one paints over the first where they
    // overlap. Swapping the addPath calls can change the result.
    return ImageVector.Builder(
        name = "MobilePhone24",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24.0F,
        viewportHeight = 24.0F,
    ).addPath(
        pathData = PathBuilder().apply {
            // This path uses a different fill type from the second path, and each setting applies
            // only to its own path.
            k(9.0F, 3.5F)
            b(0.5F, 0.5F, 0.0F, false, true, 0.5F, -0.5F)
            h(5.0F)
            b(0.5F, 0.5F, 0.0F, false, true, 0.0F, 1.0F)
            h(-5.0F)
            b(0.5F, 0.5F, 0.0F, false, true, -0.5F, -0.5F)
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
            // Both paths share one fill color and alpha. Recoloring needs the Color argument
            // changed in each path.
            k(7.0F, 1.0F)
            e(-1.105F, 0.0F, -2.0F, 0.895F, -2.0F, 2.0F)
            q(18.0F)
            e(0.0F, 1.105F, 0.895F, 2.0F, 2.0F, 2.0F)
            h(10.0F)
            e(1.105F, 0.0F, 2.0F, -0.895F, 2.0F, -2.0F)
            i(19.0F, 8.0F)
            b(0.5F, 0.5F, 0.0F, false, false, 0.5F, -0.5F)
            q(-3.0F)
            a(0.5F, 0.5F, 0.0F, false, false, 19.0F, 4.0F)
            i(19.0F, 3.0F)
            e(0.0F, -1.105F, -0.895F, -2.0F, -2.0F, -2.0F)
            c()
            k(17.0F, 2.0F)
            i(7.0F, 2.0F)
            e(-0.552F, 0.0F, -1.0F, 0.448F, -1.0F, 1.0F)
            q(18.0F)
            e(0.0F, 0.552F, 0.448F, 1.0F, 1.0F, 1.0F)
            h(10.0F)
            e(0.552F, 0.0F, 1.0F, -0.448F, 1.0F, -1.0F)
            i(18.0F, 3.0F)
            e(0.0F, -0.552F, -0.448F, -1.0F, -1.0F, -1.0F)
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
    ).build()
}
