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
 * The lazy delegate defers building until the first read of PenPaper24. It then keeps that single
 * ImageVector for the life of the process.
 */
private val icon by lazy { createIcon() }

private fun createIcon(): ImageVector {
    // The 24-unit viewport matches the 24 dp default size, so coordinates map one to one onto dp.
    // autoMirror is false, so right-to-left layouts show the same drawing.
    return ImageVector.Builder(
        name = "PenPaper24",
        defaultWidth = Dp(24.0f),
        defaultHeight = Dp(24.0f),
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false,
    ).apply {
        // This is the first of two paths, so it is drawn underneath the second. Both are filled
        // with the same colour and have no stroke.
        addPath(
            pathData = PathBuilder().apply {
                k(17.196f, 9.804f)
                b(1f, 1f, 0f, false, true, -0.465f, 0.263f)
                i(13f, 11f)
                j(0.933f, -3.731f)
                b(1f, 1f, 0f, false, true, 0.263f, -0.465f)
                j(5.597f, -5.597f)
                e(0.391f, -0.391f, 1.024f, -0.391f, 1.414f, 0f)
                j(1.586f, 1.586f)
                e(0.391f, 0.391f, 0.391f, 1.024f, 0f, 1.414f)
                c()
                k(15.609f, 9.317f)
                i(14.374f, 9.625f)
                i(14.683f, 8.39f)
                c()
                k(16.646f, 8.939f)
                i(22.086f, 3.5f)
                i(20.5f, 1.914f)
                j(-5.439f, 5.439f)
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
        // The second path is painted over the first wherever they overlap. It also uses fill type
        // PathFillType.b.a(). Changing that value alters which of its enclosed regions are filled.
        addPath(
            pathData = PathBuilder().apply {
                k(12f, 2f)
                g(5f)
                e(-0.552f, 0f, -1f, 0.448f, -1f, 1f)
                q(18f)
                e(0f, 0.552f, 0.448f, 1f, 1f, 1f)
                h(14f)
                e(0.552f, 0f, 1f, -0.448f, 1f, -1f)
                q(-9f)
                h(1f)
                q(9f)
                e(0f, 1.105f, -0.895f, 2f, -2f, 2f)
                g(5f)
                e(-1.105f, 0f, -2f, -0.895f, -2f, -2f)
                p(3f)
                e(0f, -1.105f, 0.895f, -2f, 2f, -2f)
                h(7f)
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
 * Each read returns the shared cached vector. No new ImageVector is built per call.
 */
public val IconSet.PenPaper24: ImageVector
    get() = icon
