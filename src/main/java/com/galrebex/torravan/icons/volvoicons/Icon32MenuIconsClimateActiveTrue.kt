/*
 * Builds a 32-by-32 vector icon once, on first access, and exposes it as an extension property on
 * the icons receiver object, along with a preview composable that draws it. The lazy block runs
 * the Builder, adds one filled outline in a 32-unit viewport and caches the built ImageVector.
 * Later reads, including the preview's, get that same instance. The outline is point-symmetric
 * about the viewport centre (16, 16).
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Delegating to lazy gives one shared instance for every reader, built under lazy's default
 * synchronized mode the first time the property is read.
 */
public val VolvoIcons.Icon32MenuIconsClimateActiveTrue: ImageVector
    by lazy {
        // The viewport matches the default size in dp, so one path unit is one dp until Icon or a
        // size modifier rescales it.
        Builder(
            name = "Icon32MenuIconsClimateActiveTrue", defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            // This is a fill-only path: stroke is null, so the width, cap, join and miter values
            // draw nothing, and NonZero fills the single closed outline.
            path(
                fill = SolidColor(Color(0xFF2A609D)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The second half of the outline mirrors the first through the centre: this start
                // point (15.74, 8.399) pairs with (16.26, 23.601), reached halfway round, because
                // each axis sums to 32.
                moveTo(15.74f, 8.399f)
                curveTo(15.505f, 9.355f, 15.448f, 10.308f, 15.391f, 11.27f)
                curveTo(15.369f, 11.634f, 15.347f, 12.0f, 15.316f, 12.367f)
                verticalLineTo(12.431f)
                // This curve and the next round the inner tip nearest the centre at (14.776,
                // 12.97); the matching tip opposite is at (17.224, 19.014), again summing to 32 on
                // each axis.
                curveTo(15.316f, 12.729f, 15.074f, 12.97f, 14.776f, 12.97f)
                curveTo(14.7f, 12.97f, 14.623f, 12.955f, 14.557f, 12.918f)
                curveTo(13.81f, 12.496f, 13.354f, 11.301f, 13.263f, 10.637f)
                curveTo(13.164f, 9.917f, 13.249f, 9.14f, 13.333f, 8.371f)
                curveTo(13.52f, 6.658f, 13.703f, 4.985f, 11.834f, 4.066f)
                curveTo(9.622f, 2.98f, 6.988f, 4.29f, 5.409f, 5.845f)
                curveTo(3.735f, 7.499f, 2.614f, 9.797f, 3.124f, 12.116f)
                curveTo(3.699f, 14.694f, 6.056f, 16.004f, 8.545f, 16.578f)
                curveTo(9.527f, 16.807f, 10.505f, 16.862f, 11.493f, 16.918f)
                curveTo(11.67f, 16.928f, 11.848f, 16.938f, 12.026f, 16.95f)
                curveTo(12.324f, 16.968f, 12.554f, 17.217f, 12.554f, 17.516f)
                curveTo(12.554f, 17.602f, 12.537f, 17.687f, 12.493f, 17.759f)
                curveTo(12.053f, 18.479f, 10.836f, 18.919f, 10.158f, 19.006f)
                curveTo(9.419f, 19.103f, 8.621f, 19.02f, 7.831f, 18.938f)
                curveTo(6.072f, 18.756f, 4.353f, 18.578f, 3.41f, 20.398f)
                curveTo(2.295f, 22.552f, 3.64f, 25.117f, 5.237f, 26.654f)
                curveTo(6.935f, 28.284f, 9.295f, 29.375f, 11.677f, 28.879f)
                curveTo(14.324f, 28.32f, 15.67f, 26.024f, 16.26f, 23.601f)
                curveTo(16.495f, 22.645f, 16.552f, 21.692f, 16.609f, 20.73f)
                curveTo(16.631f, 20.366f, 16.653f, 20.0f, 16.684f, 19.633f)
                verticalLineTo(19.553f)
                curveTo(16.684f, 19.256f, 16.926f, 19.014f, 17.224f, 19.014f)
                curveTo(17.3f, 19.014f, 17.376f, 19.029f, 17.443f, 19.066f)
                curveTo(18.19f, 19.488f, 18.646f, 20.683f, 18.737f, 21.347f)
                curveTo(18.836f, 22.067f, 18.751f, 22.844f, 18.667f, 23.613f)
                curveTo(18.48f, 25.326f, 18.298f, 27.0f, 20.166f, 27.919f)
                curveTo(22.378f, 29.004f, 25.012f, 27.694f, 26.591f, 26.139f)
                curveTo(28.265f, 24.486f, 29.385f, 22.188f, 28.876f, 19.869f)
                curveTo(28.301f, 17.291f, 25.944f, 15.98f, 23.455f, 15.406f)
                curveTo(22.473f, 15.177f, 21.495f, 15.122f, 20.507f, 15.066f)
                curveTo(20.326f, 15.056f, 20.144f, 15.045f, 19.962f, 15.034f)
                curveTo(19.67f, 15.016f, 19.446f, 14.773f, 19.446f, 14.481f)
                curveTo(19.446f, 14.397f, 19.462f, 14.314f, 19.506f, 14.243f)
                curveTo(19.944f, 13.522f, 21.163f, 13.082f, 21.841f, 12.994f)
                curveTo(22.581f, 12.897f, 23.379f, 12.98f, 24.169f, 13.061f)
                curveTo(25.928f, 13.244f, 27.647f, 13.422f, 28.59f, 11.602f)
                curveTo(29.705f, 9.448f, 28.36f, 6.883f, 26.763f, 5.345f)
                curveTo(25.065f, 3.716f, 22.705f, 2.625f, 20.323f, 3.121f)
                curveTo(17.676f, 3.68f, 16.33f, 5.976f, 15.74f, 8.399f)
                // The last curve already ends back at the start point (15.74, 8.399), so close()
                // adds no visible segment and just ends the subpath for filling.
                close()
            }
        }
            .build()
    }

/**
 * This is a design-time preview: it reads the lazy property and shows it at 128.dp, four times the
 * 32.dp default.
 */
@Composable
@Preview
fun Icon32MenuIconsClimateActiveTruePreview() {
    Column {
        // By default Icon tints with the current content color, so the preview does not show the
        // path's own fill color; the positional third argument is the modifier.
        Icon(
            imageVector = VolvoIcons.Icon32MenuIconsClimateActiveTrue,
            contentDescription = "Icon32MenuIconsClimateActiveTrue",
            Modifier.size(128.dp)
        )
    }
}
