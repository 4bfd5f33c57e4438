/*
 * Defines a 24 by 24 vector icon as a lazily built ImageVector attached to VolvoIcons, plus a
 * composable that shows it enlarged. The property builds the image once through
 * ImageVector.Builder. It adds a single white-filled path whose subpaths form a thin circular ring
 * and a closed outline inside it, then calls build(). The preview reads the property and passes it
 * to a Material Icon, so the first preview render is what triggers construction.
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
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate sits on a top-level extension property and the receiver is never read, so
 * every VolvoIcons reference shares the same ImageVector instance. Kotlin's default lazy mode
 * synchronizes the first build, so concurrent first reads still construct it only once.
 */
public val VolvoIcons.Icon24PinIconsPinCurrentPosition: ImageVector by lazy {
    // The default size and the viewport are both 24, so one path unit maps to one dp at natural
    // size; at a 48 dp size each unit becomes 2 dp.
    ImageVector.Builder(
        name = "Icon24PinIconsPinCurrentPosition",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
    ).apply {
        // Stroke is null, so the width, cap, join and miter arguments draw nothing and only the
        // fill matters. NonZero filling is what turns the two oppositely wound circles below into
        // a ring instead of a solid disc.
        path(
            fill = SolidColor(Color.White),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Inner circle of radius 11 around (12, 12), drawn as four cubic quarter arcs. Each
            // control point sits 6.075 from its arc's end, that is 11 times about 0.5523, the
            // usual factor for approximating a quarter circle with one cubic curve.
            moveTo(23.0f, 12.0f)
            curveTo(23.0f, 18.075f, 18.075f, 23.0f, 12.0f, 23.0f)
            curveTo(5.925f, 23.0f, 1.0f, 18.075f, 1.0f, 12.0f)
            curveTo(1.0f, 5.925f, 5.925f, 1.0f, 12.0f, 1.0f)
            curveTo(18.075f, 1.0f, 23.0f, 5.925f, 23.0f, 12.0f)
            close()
            // Outer circle of radius 12, with controls 6.627 out (12 times about 0.5523), traced
            // in the opposite direction to the inner one. Under the NonZero rule the two windings
            // cancel inside radius 11, leaving a ring exactly 1 unit thick between radii 11 and
            // 12.
            moveTo(12.0f, 24.0f)
            curveTo(18.627f, 24.0f, 24.0f, 18.627f, 24.0f, 12.0f)
            curveTo(24.0f, 5.373f, 18.627f, 0.0f, 12.0f, 0.0f)
            curveTo(5.373f, 0.0f, 0.0f, 5.373f, 0.0f, 12.0f)
            curveTo(0.0f, 18.627f, 5.373f, 24.0f, 12.0f, 24.0f)
            close()
            // Closed outline starting near the top centre. It runs left over the top and down the
            // outer left side to the left arm tip, then back up the inner left edge. It crosses
            // the inner top at y 6.5, goes down the inner right edge to the right arm tip and
            // climbs the outer right side, so the filled area is a band about 1 unit wide.
            moveTo(13.382f, 5.771f)
            lineTo(13.297f, 5.746f)
            curveTo(12.788f, 5.6f, 12.441f, 5.499f, 12.087f, 5.5f)
            curveTo(11.742f, 5.501f, 11.402f, 5.598f, 10.911f, 5.738f)
            lineTo(10.797f, 5.771f)
            curveTo(10.059f, 5.98f, 9.546f, 6.489f, 9.224f, 7.011f)
            curveTo(8.907f, 7.526f, 8.744f, 8.101f, 8.738f, 8.531f)
            horizontalLineTo(8.738f)
            lineTo(8.738f, 8.539f)
            curveTo(8.739f, 8.916f, 8.756f, 9.294f, 8.79f, 9.669f)
            curveTo(8.755f, 9.708f, 8.724f, 9.75f, 8.7f, 9.794f)
            curveTo(8.6f, 9.969f, 8.59f, 10.162f, 8.589f, 10.277f)
            curveTo(8.573f, 10.566f, 8.596f, 10.857f, 8.656f, 11.141f)
            lineTo(8.656f, 11.141f)
            lineTo(8.658f, 11.149f)
            curveTo(8.748f, 11.544f, 8.95f, 11.905f, 9.239f, 12.189f)
            lineTo(9.239f, 12.19f)
            curveTo(9.306f, 12.256f, 9.378f, 12.311f, 9.453f, 12.352f)
            curveTo(9.51f, 12.5f, 9.575f, 12.646f, 9.647f, 12.787f)
            lineTo(9.648f, 12.874f)
            curveTo(9.65f, 12.997f, 9.65f, 13.161f, 9.646f, 13.327f)
            curveTo(9.642f, 13.483f, 9.634f, 13.632f, 9.621f, 13.746f)
            curveTo(9.572f, 13.764f, 9.513f, 13.784f, 9.446f, 13.807f)
            curveTo(9.313f, 13.853f, 9.158f, 13.904f, 8.985f, 13.961f)
            lineTo(8.984f, 13.961f)
            lineTo(8.984f, 13.961f)
            curveTo(8.858f, 14.002f, 8.723f, 14.047f, 8.58f, 14.095f)
            curveTo(7.916f, 14.316f, 7.1f, 14.599f, 6.518f, 14.88f)
            lineTo(6.518f, 14.88f)
            lineTo(6.514f, 14.883f)
            curveTo(5.841f, 15.217f, 5.19f, 15.751f, 4.674f, 16.196f)
            // The left arm ends here: the step from (4.674, 16.196) to (5.326, 16.953) spans about
            // 1.0 unit, squaring off the band's tip.
            lineTo(5.326f, 16.953f)
            curveTo(5.843f, 16.508f, 6.409f, 16.052f, 6.956f, 15.78f)
            curveTo(7.471f, 15.531f, 8.226f, 15.267f, 8.896f, 15.043f)
            curveTo(9.031f, 14.998f, 9.163f, 14.955f, 9.288f, 14.913f)
            lineTo(9.289f, 14.913f)
            lineTo(9.289f, 14.913f)
            curveTo(9.468f, 14.854f, 9.632f, 14.8f, 9.768f, 14.754f)
            curveTo(9.884f, 14.714f, 9.989f, 14.677f, 10.072f, 14.645f)
            curveTo(10.114f, 14.629f, 10.155f, 14.612f, 10.193f, 14.594f)
            curveTo(10.219f, 14.582f, 10.285f, 14.552f, 10.345f, 14.503f)
            curveTo(10.436f, 14.43f, 10.484f, 14.345f, 10.507f, 14.297f)
            curveTo(10.534f, 14.244f, 10.551f, 14.192f, 10.563f, 14.151f)
            curveTo(10.586f, 14.068f, 10.601f, 13.977f, 10.611f, 13.895f)
            curveTo(10.632f, 13.729f, 10.641f, 13.531f, 10.646f, 13.352f)
            curveTo(10.65f, 13.169f, 10.65f, 12.992f, 10.648f, 12.862f)
            curveTo(10.647f, 12.796f, 10.646f, 12.742f, 10.645f, 12.704f)
            lineTo(10.644f, 12.659f)
            lineTo(10.644f, 12.647f)
            lineTo(10.644f, 12.643f)
            lineTo(10.644f, 12.642f)
            lineTo(10.644f, 12.642f)
            lineTo(10.644f, 12.642f)
            lineTo(10.144f, 12.658f)
            lineTo(10.644f, 12.642f)
            lineTo(10.64f, 12.523f)
            lineTo(10.583f, 12.418f)
            curveTo(10.474f, 12.218f, 10.384f, 12.008f, 10.316f, 11.79f)
            lineTo(10.145f, 11.248f)
            lineTo(9.855f, 11.382f)
            curveTo(9.748f, 11.25f, 9.672f, 11.095f, 9.633f, 10.929f)
            curveTo(9.6f, 10.77f, 9.584f, 10.609f, 9.584f, 10.447f)
            horizontalLineTo(9.885f)
            lineTo(9.819f, 9.888f)
            // Inner left edge of the band; near y 8.54 it lies at x 9.738 against 8.738 on the
            // outer edge, giving the 1 unit width.
            curveTo(9.766f, 9.441f, 9.739f, 8.992f, 9.738f, 8.542f)
            curveTo(9.742f, 8.315f, 9.842f, 7.915f, 10.076f, 7.536f)
            curveTo(10.306f, 7.162f, 10.637f, 6.856f, 11.07f, 6.732f)
            curveTo(11.689f, 6.557f, 11.892f, 6.5f, 12.09f, 6.5f)
            curveTo(12.286f, 6.5f, 12.489f, 6.554f, 13.105f, 6.732f)
            curveTo(13.542f, 6.858f, 13.875f, 7.164f, 14.106f, 7.535f)
            curveTo(14.341f, 7.914f, 14.439f, 8.31f, 14.439f, 8.538f)
            curveTo(14.438f, 8.989f, 14.411f, 9.44f, 14.358f, 9.888f)
            lineTo(14.295f, 10.422f)
            lineTo(14.593f, 10.435f)
            curveTo(14.594f, 10.601f, 14.578f, 10.767f, 14.544f, 10.929f)
            curveTo(14.505f, 11.095f, 14.431f, 11.249f, 14.325f, 11.38f)
            lineTo(14.035f, 11.239f)
            lineTo(13.861f, 11.793f)
            curveTo(13.793f, 12.01f, 13.703f, 12.22f, 13.594f, 12.42f)
            lineTo(13.537f, 12.526f)
            lineTo(13.533f, 12.645f)
            lineTo(14.033f, 12.66f)
            curveTo(13.533f, 12.645f, 13.533f, 12.645f, 13.533f, 12.645f)
            lineTo(13.533f, 12.645f)
            lineTo(13.533f, 12.646f)
            lineTo(13.533f, 12.647f)
            lineTo(13.533f, 12.65f)
            lineTo(13.533f, 12.662f)
            lineTo(13.532f, 12.707f)
            curveTo(13.531f, 12.745f, 13.53f, 12.8f, 13.529f, 12.865f)
            curveTo(13.528f, 12.996f, 13.528f, 13.173f, 13.533f, 13.355f)
            curveTo(13.538f, 13.535f, 13.548f, 13.733f, 13.569f, 13.899f)
            curveTo(13.58f, 13.982f, 13.595f, 14.072f, 13.619f, 14.156f)
            curveTo(13.631f, 14.197f, 13.649f, 14.249f, 13.675f, 14.303f)
            curveTo(13.699f, 14.35f, 13.747f, 14.434f, 13.837f, 14.506f)
            curveTo(13.893f, 14.551f, 13.954f, 14.581f, 13.979f, 14.593f)
            curveTo(14.015f, 14.611f, 14.056f, 14.63f, 14.098f, 14.647f)
            curveTo(14.181f, 14.682f, 14.288f, 14.724f, 14.407f, 14.769f)
            curveTo(14.555f, 14.825f, 14.734f, 14.89f, 14.929f, 14.962f)
            lineTo(14.93f, 14.962f)
            curveTo(15.049f, 15.006f, 15.174f, 15.052f, 15.302f, 15.099f)
            curveTo(15.99f, 15.354f, 16.77f, 15.653f, 17.295f, 15.916f)
            lineTo(17.297f, 15.916f)
            curveTo(17.791f, 16.161f, 18.257f, 16.459f, 18.686f, 16.805f)
            // Right arm tip, from (18.686, 16.805) to (19.314, 16.027), again about 1.0 unit long,
            // mirroring the left cap.
            lineTo(19.314f, 16.027f)
            curveTo(18.828f, 15.635f, 18.301f, 15.298f, 17.742f, 15.021f)
            curveTo(17.159f, 14.73f, 16.33f, 14.413f, 15.649f, 14.161f)
            curveTo(15.515f, 14.112f, 15.387f, 14.065f, 15.267f, 14.021f)
            curveTo(15.076f, 13.951f, 14.905f, 13.888f, 14.761f, 13.833f)
            curveTo(14.682f, 13.804f, 14.615f, 13.778f, 14.559f, 13.755f)
            curveTo(14.545f, 13.64f, 14.537f, 13.488f, 14.533f, 13.328f)
            curveTo(14.528f, 13.162f, 14.528f, 12.998f, 14.529f, 12.875f)
            lineTo(14.53f, 12.789f)
            curveTo(14.602f, 12.648f, 14.667f, 12.503f, 14.723f, 12.356f)
            curveTo(14.8f, 12.314f, 14.872f, 12.257f, 14.939f, 12.19f)
            curveTo(15.228f, 11.905f, 15.429f, 11.544f, 15.519f, 11.148f)
            lineTo(15.519f, 11.148f)
            lineTo(15.521f, 11.141f)
            curveTo(15.58f, 10.863f, 15.603f, 10.578f, 15.589f, 10.295f)
            curveTo(15.596f, 10.165f, 15.59f, 9.97f, 15.482f, 9.789f)
            curveTo(15.454f, 9.742f, 15.422f, 9.7f, 15.387f, 9.664f)
            // The outer right side at x 15.439 pairs with the inner edge at 14.439 passed earlier,
            // keeping the same 1 unit band width on this side.
            curveTo(15.421f, 9.29f, 15.438f, 8.915f, 15.439f, 8.539f)
            verticalLineTo(8.538f)
            curveTo(15.439f, 8.097f, 15.274f, 7.52f, 14.955f, 7.007f)
            curveTo(14.631f, 6.486f, 14.117f, 5.983f, 13.382f, 5.771f)
            close()
            // The last three subpaths each span less than a hundredth of a unit, well under a
            // pixel at 24 dp, so they barely change what is drawn.
            moveTo(14.939f, 12.19f)
            curveTo(14.94f, 12.19f, 14.94f, 12.19f, 14.941f, 12.189f)
            lineTo(14.587f, 11.836f)
            lineTo(14.938f, 12.192f)
            curveTo(14.939f, 12.191f, 14.939f, 12.191f, 14.939f, 12.19f)
            close()
            moveTo(9.776f, 13.685f)
            curveTo(9.777f, 13.685f, 9.778f, 13.685f, 9.778f, 13.685f)
            curveTo(9.778f, 13.685f, 9.776f, 13.686f, 9.772f, 13.687f)
            curveTo(9.774f, 13.686f, 9.776f, 13.686f, 9.776f, 13.685f)
            close()
            moveTo(14.413f, 13.692f)
            lineTo(14.418f, 13.695f)
            curveTo(14.414f, 13.693f, 14.413f, 13.692f, 14.413f, 13.692f)
            close()
        }
    }.build()
}

/**
 * Renders the icon at 128 dp, about 5.33 times its 24 dp default. Material's Icon applies a
 * default tint taken from the local content color, so the path's white fill is replaced by that
 * tint here.
 */
@Composable
fun Icon24PinIconsPinCurrentPositionPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24PinIconsPinCurrentPosition,
            contentDescription = "Icon24PinIconsPinCurrentPosition",
            modifier = Modifier.size(128.dp),
        )
    }
}
