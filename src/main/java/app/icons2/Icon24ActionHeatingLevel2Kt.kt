/*
 * Builds the three wavy strokes of the heating icons with the left and middle strokes at full
 * opacity and the right one at 30 percent, and exposes the result as an ErrorIcons extension
 * property. The geometry matches Icon24ActionHeating and Icon24ActionHeatingLevel1, and here only
 * the last path sets fillAlpha = 0.3. The ImageVector is built on the first read of the lazy icon
 * and reused afterwards.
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
 * The lazy delegate is synchronized by default, so the builder below completes at most once, even
 * under concurrent first access.
 */
private val icon: ImageVector by lazy { createIcon24ActionHeatingLevel2() }

private fun createIcon24ActionHeatingLevel2(): ImageVector {
    val builder = ImageVector.Builder(
        name = "Icon24ActionHeatingLevel2",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    )
    // Full-opacity left stroke. Stroke is null, so only the fill is drawn.
    builder.path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.NonZero,
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ) {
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
    // The middle stroke is at full opacity here, unlike in Icon24ActionHeatingLevel1, where this
    // path carries fillAlpha = 0.3.
    builder.path(
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.NonZero,
        stroke = null,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ) {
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
    // Only this path is dimmed: fillAlpha 0.3 renders the black fill at 30 percent opacity, while
    // strokeAlpha has no effect because stroke is null.
    builder.path(
        fill = SolidColor(Color(0xFF000000)),
        fillAlpha = 0.3f,
        pathFillType = PathFillType.NonZero,
        stroke = null,
        strokeAlpha = 0.3f,
        strokeLineWidth = 0.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
        strokeLineMiter = 4.0f
    ) {
        // The right stroke outline equals the left one shifted right by 13.5, e.g. 5.186 + 13.5 ≈
        // 18.687.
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

val ErrorIcons.Icon24ActionHeatingLevel2: ImageVector
    get() {
        return icon
    }
