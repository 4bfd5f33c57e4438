package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import icons.IconSet

/**
 * Built at most once, on first read; every later read returns that same ImageVector.
 */
val bulb24Icon: ImageVector by lazy {
    createBulb24Icon()
}

/**
 * Builds a new ImageVector on each call; bulb24Icon and Bulb24Icon share one built copy instead.
 */
fun createBulb24Icon(): ImageVector {
    // Viewport and default size are both 24, so one path unit maps to 1dp at default size.
    return ImageVector.Builder(
        name = "Bulb24",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Paths are drawn in the order added, so later ones paint over earlier ones. All three
        // share one fill with alpha 1 and no stroke, so their stroke width, cap, join and miter
        // values have no visible effect.
        addPath(
            pathData = PathBuilder().apply {
                k(9.0f, 3.0f)
                h(6.0f)
                q(2.674f)
                e(0.35f, 0.167f, 0.685f, 0.361f, 1.0f, 0.581f)
                p(3.0f)
                e(0.0f, -0.552f, -0.448f, -1.0f, -1.0f, -1.0f)
                g(9.0f)
                e(-0.552f, 0.0f, -1.0f, 0.448f, -1.0f, 1.0f)
                q(3.255f)
                b(7.0f, 7.0f, 0.0f, false, true, 1.0f, -0.581f)
                c()
            }.nodes,
            pathFillType = PathFillType.b(),
            name = "",
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.a(),
            strokeLineJoin = StrokeJoin.b(),
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                // (12, 19) lies 7 units below the centre (12, 12) of the 24-unit viewport; the
                // second set of values uses 6 where the first uses 7.
                k(12.0f, 19.0f)
                e(3.866f, 0.0f, 7.0f, -3.134f, 7.0f, -7.0f)
                o(-3.134f, -7.0f, -7.0f, -7.0f)
                o(-7.0f, 3.134f, -7.0f, 7.0f)
                o(3.134f, 7.0f, 7.0f, 7.0f)
                l(0.0f, -1.0f)
                e(3.314f, 0.0f, 6.0f, -2.686f, 6.0f, -6.0f)
                o(-2.686f, -6.0f, -6.0f, -6.0f)
                o(-6.0f, 2.686f, -6.0f, 6.0f)
                o(2.686f, 6.0f, 6.0f, 6.0f)
            }.nodes,
            pathFillType = PathFillType.a(),
            name = "",
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.a(),
            strokeLineJoin = StrokeJoin.b(),
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                k(4.146f, 4.147f)
                // 0.707 is about 1/√2, so a 0.707 step on both axes moves 1 unit along a 45°
                // diagonal.
                b(0.5f, 0.5f, 0.0f, false, true, 0.707f, 0.0f)
                j(1.854f, 1.854f)
                b(8.0f, 8.0f, 0.0f, false, false, -0.707f, 0.707f)
                i(4.146f, 4.854f)
                b(0.5f, 0.5f, 0.0f, false, true, 0.0f, -0.707f)
                k(17.999f, 6.708f)
                b(8.0f, 8.0f, 0.0f, false, false, -0.707f, -0.707f)
                j(1.854f, -1.854f)
                b(0.5f, 0.5f, 0.0f, true, true, 0.707f, 0.707f)
                c()
                k(20.0f, 12.0f)
                m(0.0f, -0.252f, -0.015f, -0.5f)
                h(2.515f)
                b(0.5f, 0.5f, 0.0f, true, true, 0.0f, 1.0f)
                h(-2.515f)
                b(8.0f, 8.0f, 0.0f, false, false, 0.015f, -0.5f)
                k(17.292f, 18.0f)
                b(8.1f, 8.1f, 0.0f, false, false, 0.707f, -0.707f)
                j(1.854f, 1.854f)
                b(0.5f, 0.5f, 0.0f, false, true, 0.0f, 0.707f)
                b(0.5f, 0.5f, 0.0f, false, true, -0.707f, 0.0f)
                c()
                k(12.0f, 20.0f)
                m(0.252f, 0.0f, 0.5f, -0.015f)
                p(22.5f)
                b(0.5f, 0.5f, 0.0f, true, true, -1.0f, 0.0f)
                q(-2.515f)
                m(0.248f, 0.015f, 0.5f, 0.015f)
                k(6.001f, 17.292f)
                e(0.221f, 0.25f, 0.457f, 0.486f, 0.707f, 0.707f)
                j(-1.854f, 1.854f)
                b(0.5f, 0.5f, 0.0f, true, true, -0.707f, -0.707f)
                c()
                k(4.0f, 12.0f)
                m(0.0f, 0.252f, 0.015f, 0.5f)
                g(1.5f)
                b(0.5f, 0.5f, 0.0f, true, true, 0.0f, -1.0f)
                h(2.515f)
                a(8.0f, 8.0f, 0.0f, false, false, 4.0f, 12.0f)
            }.nodes,
            pathFillType = PathFillType.b(),
            name = "",
            fill = SolidColor(Color(4278190080L)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.a(),
            strokeLineJoin = StrokeJoin.b(),
            strokeLineMiter = 4.0f,
        )
    }.build()
}

/**
 * Returns the lazily built shared instance, not a fresh one from createBulb24Icon.
 */
val IconSet.Bulb24Icon: ImageVector
    get() = bulb24Icon
