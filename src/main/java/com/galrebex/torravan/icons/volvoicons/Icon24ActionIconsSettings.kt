/*
 * Builds a 24-unit square vector image from two filled paths and exposes it as an extension
 * property on VolvoIcons, along with a Compose preview that draws it. The lazy delegate runs
 * ImageVector.Builder once. Each apply block adds one path whose nodes come from a PathBuilder,
 * and build() then freezes the result. The property getter returns that one cached instance. The
 * preview reads the property exactly as callers do and draws it at 128dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so the builder runs on the first read only, and every
 * later read of the property returns the same ImageVector.
 */
private val icon24ActionIconsSettingsVector: ImageVector by lazy {
    // The viewport matches the default size, so one path unit is one dp at 24dp. In the 128dp
    // preview each unit scales by 128 / 24, about 5.33.
    ImageVector.Builder(
        name = "Icon24ActionIconsSettings",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The first path holds two closed loops filled with EvenOdd, so only the area between them
        // is painted: a ring whose loops can run in either direction.
        addPath(
            pathData = PathBuilder().apply {
                // These four cubic curves pass through (16.581, 12), (11.997, 16.583), (7.414, 12)
                // and (11.997, 7.417), approximating a circle of radius about 4.58 around (11.997,
                // 12).
                moveTo(16.581f, 12f)
                curveTo(16.581f, 14.531f, 14.529f, 16.583f, 11.997f, 16.583f)
                curveTo(9.466f, 16.583f, 7.414f, 14.531f, 7.414f, 12f)
                curveTo(7.414f, 9.469f, 9.466f, 7.417f, 11.997f, 7.417f)
                curveTo(14.529f, 7.417f, 16.581f, 9.469f, 16.581f, 12f)
                close()
                // This inner circle has the same centre and a radius of about 3.58 (15.581 −
                // 11.997), so the painted ring is about one unit wide.
                moveTo(15.581f, 12f)
                curveTo(15.581f, 13.979f, 13.976f, 15.583f, 11.997f, 15.583f)
                curveTo(10.018f, 15.583f, 8.414f, 13.979f, 8.414f, 12f)
                curveTo(8.414f, 10.021f, 10.018f, 8.417f, 11.997f, 8.417f)
                curveTo(13.976f, 8.417f, 15.581f, 10.021f, 15.581f, 12f)
                close()
            }.nodes,
            pathFillType = EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
        )
    }.apply {
        // The second path is also an outer and an inner contour under EvenOdd, so it paints only
        // the band between them and leaves the centre open for the ring drawn above.
        addPath(
            pathData = PathBuilder().apply {
                // The outer contour reaches the viewport edge at 1 and 23 on both axes. It runs
                // straight segments along those edges, for example y = 1 from x 13.704 to 10.304,
                // and joins them with angled lines and short curves.
                moveTo(13.704f, 1f)
                horizontalLineTo(10.304f)
                lineTo(9.338f, 3.225f)
                curveTo(8.758f, 3.401f, 8.203f, 3.632f, 7.678f, 3.914f)
                lineTo(5.426f, 3.018f)
                lineTo(3.022f, 5.422f)
                lineTo(3.913f, 7.678f)
                curveTo(3.631f, 8.203f, 3.4f, 8.759f, 3.224f, 9.339f)
                lineTo(1f, 10.297f)
                verticalLineTo(13.697f)
                lineTo(3.224f, 14.662f)
                curveTo(3.4f, 15.241f, 3.631f, 15.796f, 3.912f, 16.321f)
                lineTo(3.016f, 18.574f)
                lineTo(5.42f, 20.978f)
                lineTo(7.678f, 20.087f)
                curveTo(8.203f, 20.368f, 8.758f, 20.599f, 9.338f, 20.774f)
                lineTo(10.296f, 23f)
                horizontalLineTo(13.696f)
                lineTo(14.662f, 20.774f)
                curveTo(15.241f, 20.598f, 15.796f, 20.367f, 16.321f, 20.086f)
                lineTo(18.574f, 20.982f)
                lineTo(20.978f, 18.578f)
                lineTo(20.086f, 16.319f)
                curveTo(20.367f, 15.795f, 20.597f, 15.241f, 20.773f, 14.662f)
                lineTo(23f, 13.703f)
                verticalLineTo(10.303f)
                lineTo(20.772f, 9.337f)
                curveTo(20.597f, 8.757f, 20.365f, 8.202f, 20.084f, 7.678f)
                lineTo(20.98f, 5.426f)
                lineTo(18.576f, 3.022f)
                lineTo(16.319f, 3.913f)
                curveTo(15.795f, 3.633f, 15.241f, 3.402f, 14.663f, 3.226f)
                lineTo(13.704f, 1f)
                close()
                // The inner contour follows the outer one about one unit further in: its top runs
                // at y = 2 from x 10.96 to 13.046, and its sides sit at x = 2 and x = 22. That
                // inset sets the outline's stroke-like thickness.
                moveTo(7.74f, 5.015f)
                lineTo(8.15f, 4.795f)
                curveTo(8.617f, 4.545f, 9.112f, 4.339f, 9.628f, 4.182f)
                lineTo(10.071f, 4.048f)
                lineTo(10.96f, 2f)
                horizontalLineTo(13.046f)
                lineTo(13.928f, 4.049f)
                lineTo(14.373f, 4.183f)
                curveTo(14.887f, 4.339f, 15.38f, 4.545f, 15.847f, 4.795f)
                lineTo(16.255f, 5.013f)
                lineTo(18.333f, 4.193f)
                lineTo(19.808f, 5.668f)
                lineTo(18.983f, 7.74f)
                lineTo(19.203f, 8.15f)
                curveTo(19.453f, 8.617f, 19.659f, 9.111f, 19.816f, 9.627f)
                lineTo(19.95f, 10.07f)
                lineTo(22f, 10.96f)
                verticalLineTo(13.045f)
                lineTo(19.951f, 13.928f)
                lineTo(19.816f, 14.372f)
                curveTo(19.66f, 14.887f, 19.454f, 15.38f, 19.205f, 15.847f)
                lineTo(18.986f, 16.255f)
                lineTo(19.807f, 18.335f)
                lineTo(18.333f, 19.81f)
                lineTo(16.259f, 18.985f)
                lineTo(15.849f, 19.204f)
                curveTo(15.382f, 19.455f, 14.887f, 19.66f, 14.372f, 19.817f)
                lineTo(13.929f, 19.951f)
                lineTo(13.04f, 22f)
                horizontalLineTo(10.954f)
                lineTo(10.072f, 19.952f)
                lineTo(9.628f, 19.817f)
                curveTo(9.112f, 19.661f, 8.617f, 19.455f, 8.15f, 19.205f)
                lineTo(7.742f, 18.986f)
                lineTo(5.663f, 19.807f)
                lineTo(4.188f, 18.332f)
                lineTo(5.013f, 16.259f)
                lineTo(4.794f, 15.849f)
                curveTo(4.544f, 15.382f, 4.338f, 14.887f, 4.182f, 14.372f)
                lineTo(4.047f, 13.929f)
                lineTo(2f, 13.04f)
                verticalLineTo(10.955f)
                lineTo(4.047f, 10.073f)
                lineTo(4.181f, 9.629f)
                curveTo(4.338f, 9.113f, 4.544f, 8.618f, 4.794f, 8.151f)
                lineTo(5.013f, 7.742f)
                lineTo(4.193f, 5.665f)
                lineTo(5.667f, 4.19f)
                lineTo(7.74f, 5.015f)
                close()
            }.nodes,
            pathFillType = EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
        )
    }.build()
}



/**
 * An icon marked as "Settings".
 *
 */
@get:JvmName("getIcon24ActionIconsSettings")
public val VolvoIcons.Icon24ActionIconsSettings: ImageVector
    get() = icon24ActionIconsSettingsVector

/**
 * Preview-only composable that shows the icon on a background at 128dp, so its shape can be
 * checked at a large scale.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ActionIconsSettingsPreview() {
    Column {
        // Material Icon applies its default tint, so the black fill set in the paths is drawn in
        // the current content color.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsSettings,
            contentDescription = "Icon24ActionIconsSettings",
            modifier = Modifier.size(128.dp),
        )
    }
}
