/*
 * Builds a 24 by 24 vector icon once, on first read, and exposes it through an extension property
 * on VolvoIcons, which a preview composable draws at 128 dp. The icon is made of three opaque
 * black filled paths: a hooked shape with a hanging loop on the right, a lightning bolt, and a
 * rounded rectangular frame. Each path pairs an outer contour with an inner contour drawn in the
 * opposite direction, and the NonZero fill type then leaves the inner area empty, so every shape
 * renders as an outline.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * The builder runs inside lazy, so all three paths are built only on the first property read and
 * later reads reuse the same ImageVector.
 */
private val icon24WallChargerLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        "Icon24WallCharger",
        24.dp,
        24.dp,
        24f,
        24f
    ).apply {
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Across the top, this outer contour runs leftward from x 21.561 to 18.946, while the
            // second contour below runs rightward, so under NonZero the region between them stays
            // filled and the region inside the second contour stays empty.
            moveTo(21.561f, 4.357f)
            lineTo(18.946f, 1.742f)
            lineTo(16.84f, 4.55f)
            lineTo(18.854f, 6.564f)
            curveTo(18.947f, 6.658f, 19.0f, 6.785f, 19.0f, 6.918f)
            verticalLineTo(11.003f)
            horizontalLineTo(20f)
            verticalLineTo(20.5f)
            // This curve and the next form a half circle of radius 0.5 around (19.5,20.5), with
            // control points 0.276 (about 0.552 × 0.5) from each end.
            curveTo(20f, 20.776f, 19.776f, 21f, 19.5f, 21f)
            curveTo(19.224f, 21f, 19f, 20.776f, 19f, 20.5f)
            verticalLineTo(13.5f)
            // The bend from (19,13.5) to (17,11.5) has radius 2, with its control point 1.105 from
            // each end.
            curveTo(19f, 12.395f, 18.105f, 11.5f, 17f, 11.5f)
            verticalLineTo(12.5f)
            curveTo(17.552f, 12.5f, 18f, 12.948f, 18f, 13.5f)
            verticalLineTo(20.5f)
            // The outer bottom of the loop has radius 1.5 around (19.5,20.5), with its control
            // points 0.828 from each end, which leaves a 1-unit-wide band inside the half circle
            // of radius 0.5.
            curveTo(18f, 21.328f, 18.672f, 22f, 19.5f, 22f)
            curveTo(20.328f, 22f, 21f, 21.328f, 21f, 20.5f)
            verticalLineTo(11.003f)
            horizontalLineTo(22f)
            verticalLineTo(5.418f)
            curveTo(22f, 5.02f, 21.842f, 4.638f, 21.561f, 4.357f)
            close()
            moveTo(18.16f, 4.456f)
            lineTo(19.054f, 3.265f)
            lineTo(20.854f, 5.064f)
            curveTo(20.947f, 5.158f, 21f, 5.285f, 21f, 5.418f)
            // The inner contour's bottom at y 10.003 sits one unit above the outer contour's
            // 11.003, leaving a wall one unit thick.
            verticalLineTo(10.003f)
            horizontalLineTo(20f)
            verticalLineTo(6.918f)
            curveTo(20f, 6.52f, 19.842f, 6.138f, 19.561f, 5.857f)
            lineTo(18.16f, 4.456f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The bolt outline and the small contour that follows wind in opposite directions, as
            // a shoelace sum over their vertices shows, so the center of the bolt is left
            // unfilled.
            moveTo(8.5f, 19f)
            verticalLineTo(13.5f)
            horizontalLineTo(5.5f)
            lineTo(9.5f, 5f)
            verticalLineTo(10.5f)
            horizontalLineTo(12.5f)
            lineTo(8.5f, 19f)
            close()
            moveTo(9.5f, 12.5f)
            verticalLineTo(14.526f)
            lineTo(10.924f, 11.5f)
            horizontalLineTo(8.5f)
            verticalLineTo(9.474f)
            lineTo(7.076f, 12.5f)
            horizontalLineTo(9.5f)
            close()
        }
        path(
            name = "",
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The outer rectangle has corner radius 2, with its control points 1.105 in from the
            // corner ends, so 4 − 1.105 = 2.895.
            moveTo(2f, 4f)
            curveTo(2f, 2.895f, 2.895f, 2f, 4f, 2f)
            horizontalLineTo(14f)
            curveTo(15.105f, 2f, 16f, 2.895f, 16f, 4f)
            verticalLineTo(20f)
            curveTo(16f, 21.105f, 15.105f, 22f, 14f, 22f)
            horizontalLineTo(4f)
            curveTo(2.895f, 22f, 2f, 21.105f, 2f, 20f)
            verticalLineTo(4f)
            close()
            // The inner rectangle is inset by one unit and has corner radius 1; it runs counter to
            // the outer one, going down its left side first, so NonZero cuts it out and leaves a
            // 1-unit frame.
            moveTo(4f, 3f)
            curveTo(3.448f, 3f, 3f, 3.448f, 3f, 4f)
            verticalLineTo(20f)
            curveTo(3f, 20.552f, 3.448f, 21f, 4f, 21f)
            horizontalLineTo(14f)
            curveTo(14.552f, 21f, 15f, 20.552f, 15f, 20f)
            verticalLineTo(4f)
            curveTo(15f, 3.448f, 14.552f, 3f, 14f, 3f)
            horizontalLineTo(4f)
            close()
        }
    }
        .build()
}

val VolvoIcons.icon24WallCharger
    get() = icon24WallChargerLazy.value

/**
 * The preview renders the icon at 128 dp inside a Column.
 */
@Preview
@Composable
private fun Icon24WallChargerPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.icon24WallCharger,
            contentDescription = "Icon24WallCharger",
            modifier = Modifier.size(128.dp)
        )
    }
}
