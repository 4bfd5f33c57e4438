/*
 * Draws a filled black X-shaped glyph on a 24 by 24 viewport and exposes it as an ErrorIcons
 * extension property. The private builder runs on the first read of the lazy icon, and the getter
 * then returns that same ImageVector on every call.
 */
package app.icons2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import app.icons.ErrorIcons

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads still build one instance. Being
 * private and top-level, this name is scoped to the file, which lets each icon file reuse it.
 */
private val icon: ImageVector by lazy { createIcon24ActionCancelRight() }

private fun createIcon24ActionCancelRight(): ImageVector {
    val builder = ImageVector.Builder(
        name = "Icon24ActionCancelRight",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    )
    // An empty name and EmptyPath as the clip leave the group unclipped, so it only wraps the
    // single path.
    builder.group(
        name = "",
        clipPathData = EmptyPath
    ) {
        path(
            name = "",
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f
        ) {
            // One closed outline of the whole X, centred on (16, 12), with arms from 8 to 24 in x
            // and 4 to 20 in y. Each inner corner sits 0.707 from the centre, e.g. (16.707, 12),
            // and 0.707 is 0.5·√2, so every arm is 1 unit wide. The paired curveTo calls round off
            // the four arm ends.
            moveTo(23.146f, 19.854f)
            curveTo(23.342f, 20.049f, 23.658f, 20.049f, 23.854f, 19.854f)
            curveTo(24.049f, 19.658f, 24.049f, 19.342f, 23.854f, 19.146f)
            lineTo(16.707f, 12.0f)
            lineTo(23.854f, 4.854f)
            curveTo(24.049f, 4.658f, 24.049f, 4.342f, 23.854f, 4.146f)
            curveTo(23.658f, 3.951f, 23.342f, 3.951f, 23.146f, 4.146f)
            lineTo(16.0f, 11.293f)
            lineTo(8.854f, 4.146f)
            curveTo(8.658f, 3.951f, 8.342f, 3.951f, 8.146f, 4.146f)
            curveTo(7.951f, 4.342f, 7.951f, 4.658f, 8.146f, 4.854f)
            lineTo(15.293f, 12.0f)
            lineTo(8.146f, 19.146f)
            curveTo(7.951f, 19.342f, 7.951f, 19.658f, 8.146f, 19.854f)
            curveTo(8.342f, 20.049f, 8.658f, 20.049f, 8.854f, 19.854f)
            lineTo(16.0f, 12.707f)
            lineTo(23.146f, 19.854f)
            close()
        }
    }
    return builder.build()
}

val ErrorIcons.Icon24ActionCancelRight: ImageVector
    get() {
        return icon
    }
