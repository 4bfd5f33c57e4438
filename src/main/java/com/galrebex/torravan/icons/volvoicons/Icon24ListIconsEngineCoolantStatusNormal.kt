/*
 * Defines a 24-by-24 icon as a lazily built vector image. Four black filled paths draw a
 * thermometer-like outline with a round bulb, a short wavy band on each side of the bulb, and a
 * wider wavy band along the bottom. The image is an extension property, so callers reach it
 * through its receiver object. The builder runs once, on the first read, and every later read
 * returns that same ImageVector. A preview composable renders it at 128dp for inspection in the
 * IDE.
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
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy is synchronized by default, so concurrent first reads still build the vector only
 * once.
 */
public val VolvoIcons.Icon24ListIconsEngineCoolantStatusNormal: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp at 24dp. At the preview's
    // 128dp, each unit scales by 128/24, about 5.33.
    ImageVector.Builder(
            name = "Icon24ListIconsEngineCoolantStatusNormal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        )
        .apply {
            // Color(4278190080) is the ARGB long 0xFF000000, opaque black. No stroke brush is
            // passed, so the stroke width, cap and join settings have no visible effect and the
            // shape is drawn by fill alone.
            path(
                fill = SolidColor(Color(4278190080)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // The outer outline starts with a rounded top spanning x 10 to 14. It runs down
                // the left side to y 13.764, then draws a bulb of radius 3 centred on (12, 16) and
                // climbs back up the right side.
                moveTo(12.0f, 1.0f)
                curveTo(10.897f, 1.0f, 10.0f, 1.795f, 10.0f, 2.773f)
                verticalLineTo(13.764f)
                curveTo(9.386f, 14.313f, 9.0f, 15.111f, 9.0f, 16.0f)
                curveTo(9.0f, 17.657f, 10.343f, 19.0f, 12.0f, 19.0f)
                curveTo(13.657f, 19.0f, 15.0f, 17.657f, 15.0f, 16.0f)
                curveTo(15.0f, 15.111f, 14.614f, 14.313f, 14.0f, 13.764f)
                verticalLineTo(11.0f)
                // Each step out to x 16 and back forms a tick one unit tall: at y 10 to 11, 7 to 8
                // and 4 to 5.
                horizontalLineTo(16.0f)
                verticalLineTo(10.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(5.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(4.0f)
                horizontalLineTo(14.0f)
                verticalLineTo(2.773f)
                curveTo(14.0f, 1.795f, 13.103f, 1.0f, 12.0f, 1.0f)
                close()
                // This subpath repeats the shape inset by one unit. Under EvenOdd, the bulb centre
                // (12, 16) lies inside both outlines and stays empty. The point (14.5, 16) lies
                // only inside the outer radius-3 bulb and is filled, which leaves a one-unit-wide
                // hollow outline.
                moveTo(10.667f, 14.509f)
                lineTo(11.0f, 14.211f)
                verticalLineTo(2.773f)
                curveTo(11.0f, 2.457f, 11.333f, 2.0f, 12.0f, 2.0f)
                curveTo(12.667f, 2.0f, 13.0f, 2.457f, 13.0f, 2.773f)
                verticalLineTo(14.211f)
                lineTo(13.333f, 14.509f)
                curveTo(13.744f, 14.877f, 14.0f, 15.408f, 14.0f, 16.0f)
                curveTo(14.0f, 17.105f, 13.105f, 18.0f, 12.0f, 18.0f)
                curveTo(10.895f, 18.0f, 10.0f, 17.105f, 10.0f, 16.0f)
                curveTo(10.0f, 15.408f, 10.256f, 14.877f, 10.667f, 14.509f)
                close()
            }
            // The right-hand wave runs from about x 16.9 to 23, with its left end bending to meet
            // the bulb edge. It is a single closed subpath, so NonZero fills it the same as
            // EvenOdd would.
            path(
                fill = SolidColor(Color(4278190080)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(23.0f, 15.279f)
                verticalLineTo(16.281f)
                curveTo(22.551f, 16.242f, 22.089f, 16.395f, 21.744f, 16.74f)
                curveTo(20.733f, 17.75f, 19.102f, 17.75f, 18.091f, 16.74f)
                curveTo(17.787f, 16.435f, 17.39f, 16.281f, 16.993f, 16.275f)
                curveTo(16.998f, 16.186f, 17.0f, 16.095f, 17.0f, 16.004f)
                curveTo(17.0f, 15.757f, 16.982f, 15.513f, 16.947f, 15.276f)
                curveTo(17.616f, 15.269f, 18.287f, 15.521f, 18.799f, 16.033f)
                curveTo(19.418f, 16.653f, 20.417f, 16.653f, 21.036f, 16.033f)
                curveTo(21.577f, 15.493f, 22.295f, 15.241f, 23.0f, 15.279f)
                close()
            }
            // Mirror of the right-hand wave, spanning x 1 to about 7.04.
            path(
                fill = SolidColor(Color(4278190080)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(1.0f, 15.299f)
                verticalLineTo(16.314f)
                curveTo(1.283f, 16.377f, 1.551f, 16.52f, 1.772f, 16.74f)
                curveTo(2.782f, 17.75f, 4.414f, 17.75f, 5.424f, 16.74f)
                curveTo(5.862f, 16.302f, 6.49f, 16.174f, 7.039f, 16.355f)
                curveTo(7.013f, 16.156f, 7.0f, 15.952f, 7.0f, 15.746f)
                curveTo(7.0f, 15.602f, 7.006f, 15.46f, 7.019f, 15.319f)
                curveTo(6.21f, 15.168f, 5.344f, 15.406f, 4.717f, 16.033f)
                curveTo(4.097f, 16.653f, 3.099f, 16.653f, 2.479f, 16.033f)
                curveTo(2.063f, 15.617f, 1.541f, 15.372f, 1.0f, 15.299f)
                close()
            }
            // The bottom band spans x 3 to 21 and is about one unit thick. Its upper edge runs
            // left to right through repeated crests, and its lower edge returns right to left
            // before closing.
            path(
                fill = SolidColor(Color(4278190080)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineWidth = 0.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(3.0f, 21.277f)
                verticalLineTo(20.277f)
                curveTo(3.634f, 20.296f, 4.263f, 20.548f, 4.748f, 21.033f)
                curveTo(5.368f, 21.653f, 6.366f, 21.653f, 6.986f, 21.033f)
                curveTo(7.996f, 20.023f, 9.628f, 20.023f, 10.638f, 21.033f)
                curveTo(11.257f, 21.653f, 12.256f, 21.653f, 12.876f, 21.033f)
                curveTo(13.886f, 20.023f, 15.517f, 20.023f, 16.528f, 21.033f)
                curveTo(17.147f, 21.653f, 18.146f, 21.653f, 18.766f, 21.033f)
                curveTo(19.375f, 20.424f, 20.211f, 20.182f, 21.0f, 20.308f)
                verticalLineTo(21.329f)
                curveTo(20.473f, 21.188f, 19.888f, 21.325f, 19.473f, 21.74f)
                curveTo(18.462f, 22.75f, 16.831f, 22.75f, 15.821f, 21.74f)
                curveTo(15.201f, 21.121f, 14.203f, 21.121f, 13.583f, 21.74f)
                curveTo(12.573f, 22.75f, 10.941f, 22.75f, 9.931f, 21.74f)
                curveTo(9.311f, 21.121f, 8.313f, 21.121f, 7.693f, 21.74f)
                curveTo(6.683f, 22.75f, 5.051f, 22.75f, 4.041f, 21.74f)
                curveTo(3.751f, 21.45f, 3.378f, 21.296f, 3.0f, 21.277f)
                close()
            }
        }
        .build()
}

/**
 * PreviewFontScale adds variants at several font scales, but the icon is sized in dp, so it does
 * not change between them.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
@PreviewFontScale
fun Icon24ListIconsEngineCoolantStatusNormalPreview() {
    Column {
        // Material Icon tints the whole vector with the current content colour by default,
        // replacing the black path fill.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsEngineCoolantStatusNormal,
            contentDescription = "Icon24ListIconsEngineCoolantStatusNormal",
            modifier = Modifier.size(128.dp),
        )
    }
}
