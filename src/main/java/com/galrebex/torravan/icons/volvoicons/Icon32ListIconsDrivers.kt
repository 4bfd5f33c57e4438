/*
 * Defines a 32 by 32 vector icon as a lazily built ImageVector and exposes it as an extension
 * property on VolvoIcons. The private lazy holder runs the ImageVector.Builder block once, on the
 * first read of the property, and every later read returns the same cached vector. All six
 * subpaths go into a single black path that uses even-odd fill. Nested outlines therefore cut
 * holes in each other and leave thin bands. The preview composable reads the property, so it is
 * also what triggers the build.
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
import kotlin.Lazy

/**
 * Kotlin's default lazy is synchronized, so if several threads read the property first, the
 * builder still runs only once. Nothing is built until the getter below is read.
 */
private val icon32ListIconsDrivers: Lazy<ImageVector> = lazy {
    // The viewport is set equal to the default size in dp, so one path unit is one dp at 32 dp. At
    // the 128 dp preview size, each unit is drawn as 4 dp.
    ImageVector.Builder(
        name = "Icon32ListIconsDrivers",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // EvenOdd means a point is filled only when it lies inside an odd number of subpaths.
        // Switching to NonZero would fill the holes between the nested outlines.
        path(
            fill = SolidColor(Color(0xff000000)),
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // This closed band runs between an outer arc of radius 5.5 around (20.496, 9.5) and an
            // inner arc of radius 4.5. The band is open on the left side, where both arcs end near
            // x 18.1 to 18.7.
            moveTo(18.749f, 13.648f)
            curveTo(18.748f, 13.648f, 18.747f, 13.648f, 18.746f, 13.647f)
            curveTo(18.746f, 13.647f, 18.746f, 13.647f, 18.746f, 13.647f)
            curveTo(18.556f, 13.933f, 18.347f, 14.205f, 18.12f, 14.462f)
            curveTo(18.121f, 14.462f, 18.122f, 14.463f, 18.123f, 14.463f)
            curveTo(18.124f, 14.463f, 18.124f, 14.464f, 18.124f, 14.464f)
            curveTo(18.423f, 14.606f, 18.736f, 14.723f, 19.06f, 14.811f)
            curveTo(19.08f, 14.816f, 19.1f, 14.821f, 19.121f, 14.827f)
            curveTo(19.468f, 14.916f, 19.829f, 14.972f, 20.2f, 14.992f)
            curveTo(20.225f, 14.993f, 20.249f, 14.995f, 20.274f, 14.996f)
            curveTo(20.348f, 14.998f, 20.422f, 15f, 20.496f, 15f)
            curveTo(23.534f, 15f, 25.996f, 12.538f, 25.996f, 9.5f)
            curveTo(25.996f, 6.462f, 23.534f, 4f, 20.496f, 4f)
            curveTo(20.449f, 4f, 20.402f, 4.001f, 20.355f, 4.002f)
            curveTo(19.93f, 4.013f, 19.516f, 4.071f, 19.121f, 4.173f)
            curveTo(18.774f, 4.263f, 18.44f, 4.385f, 18.123f, 4.537f)
            curveTo(18.122f, 4.537f, 18.121f, 4.538f, 18.12f, 4.538f)
            curveTo(18.347f, 4.795f, 18.556f, 5.067f, 18.746f, 5.353f)
            curveTo(18.746f, 5.353f, 18.746f, 5.353f, 18.746f, 5.353f)
            curveTo(18.747f, 5.352f, 18.748f, 5.352f, 18.749f, 5.352f)
            curveTo(19.233f, 5.148f, 19.759f, 5.026f, 20.311f, 5.004f)
            curveTo(20.372f, 5.001f, 20.434f, 5f, 20.496f, 5f)
            curveTo(22.981f, 5f, 24.996f, 7.015f, 24.996f, 9.5f)
            curveTo(24.996f, 11.985f, 22.981f, 14f, 20.496f, 14f)
            curveTo(20.452f, 14f, 20.409f, 13.999f, 20.366f, 13.998f)
            curveTo(19.794f, 13.982f, 19.249f, 13.859f, 18.749f, 13.648f)
            close()
            // This is the outer outline, spanning x 2 to 23 and reaching down to y 28. The subpath
            // at the next moveTo to (22, 27) lies inside it, so even-odd fill leaves only a band
            // about 1 unit wide.
            moveTo(18.774f, 15.236f)
            curveTo(18.645f, 15.377f, 18.511f, 15.513f, 18.373f, 15.645f)
            curveTo(16.847f, 17.104f, 14.778f, 18f, 12.5f, 18f)
            curveTo(10.016f, 18f, 7.781f, 16.935f, 6.227f, 15.236f)
            lineTo(3.159f, 17.307f)
            curveTo(2.434f, 17.796f, 2f, 18.613f, 2f, 19.488f)
            verticalLineTo(28f)
            horizontalLineTo(23f)
            verticalLineTo(19.488f)
            curveTo(23f, 18.613f, 22.566f, 17.796f, 21.841f, 17.307f)
            lineTo(18.774f, 15.236f)
            close()
            // This is a standalone strip that is not nested in any other subpath. Its width comes
            // from the step between x 29.004 and 30.004, and from the step between y 25 and 26.
            moveTo(26.371f, 16.028f)
            lineTo(28.249f, 17.255f)
            curveTo(28.72f, 17.563f, 29.004f, 18.088f, 29.004f, 18.65f)
            verticalLineTo(25f)
            horizontalLineTo(24f)
            verticalLineTo(26f)
            horizontalLineTo(30.004f)
            verticalLineTo(18.65f)
            curveTo(30.004f, 17.862f, 29.656f, 17.121f, 29.064f, 16.618f)
            curveTo(28.98f, 16.546f, 28.89f, 16.479f, 28.796f, 16.418f)
            lineTo(26.263f, 14.763f)
            curveTo(26.096f, 14.935f, 25.92f, 15.098f, 25.737f, 15.254f)
            curveTo(25.733f, 15.257f, 25.729f, 15.261f, 25.725f, 15.264f)
            curveTo(25.206f, 15.704f, 24.628f, 16.076f, 24.004f, 16.369f)
            curveTo(23.954f, 16.393f, 23.904f, 16.416f, 23.854f, 16.438f)
            curveTo(23.747f, 16.485f, 23.639f, 16.531f, 23.53f, 16.573f)
            curveTo(23.299f, 16.663f, 23.064f, 16.743f, 22.823f, 16.811f)
            curveTo(23.091f, 17.057f, 23.318f, 17.339f, 23.5f, 17.648f)
            curveTo(23.5f, 17.648f, 23.5f, 17.648f, 23.5f, 17.648f)
            curveTo(23.594f, 17.616f, 23.688f, 17.583f, 23.781f, 17.548f)
            curveTo(23.918f, 17.497f, 24.053f, 17.442f, 24.187f, 17.384f)
            curveTo(24.983f, 17.039f, 25.718f, 16.58f, 26.371f, 16.028f)
            close()
            // This is the inner outline, spanning x 3 to 22 and reaching down to y 27. It is drawn
            // inside the outline above, so its interior is left unfilled.
            moveTo(22f, 27f)
            verticalLineTo(19.488f)
            curveTo(22f, 18.946f, 21.731f, 18.439f, 21.281f, 18.135f)
            lineTo(18.896f, 16.525f)
            curveTo(17.209f, 18.062f, 14.963f, 19f, 12.5f, 19f)
            curveTo(10.037f, 19f, 7.791f, 18.062f, 6.104f, 16.525f)
            lineTo(3.719f, 18.135f)
            curveTo(3.269f, 18.439f, 3f, 18.946f, 3f, 19.488f)
            verticalLineTo(27f)
            horizontalLineTo(22f)
            close()
            // This is the outer contour, running from x 6 to 19 around a centre near (12.5, 9.5).
            // The circle of radius 5.5 that follows is drawn inside it, so only the ring between
            // them is filled.
            moveTo(17.243f, 13.945f)
            curveTo(17.287f, 13.898f, 17.33f, 13.85f, 17.373f, 13.802f)
            curveTo(17.569f, 13.579f, 17.751f, 13.343f, 17.916f, 13.095f)
            curveTo(17.954f, 13.039f, 17.99f, 12.982f, 18.026f, 12.924f)
            curveTo(18.643f, 11.93f, 19f, 10.756f, 19f, 9.5f)
            curveTo(19f, 8.244f, 18.643f, 7.07f, 18.026f, 6.076f)
            curveTo(17.99f, 6.018f, 17.954f, 5.961f, 17.916f, 5.905f)
            curveTo(17.751f, 5.657f, 17.569f, 5.421f, 17.373f, 5.198f)
            curveTo(17.33f, 5.15f, 17.287f, 5.102f, 17.243f, 5.055f)
            curveTo(16.057f, 3.79f, 14.371f, 3f, 12.5f, 3f)
            curveTo(8.91f, 3f, 6f, 5.91f, 6f, 9.5f)
            curveTo(6f, 13.09f, 8.91f, 16f, 12.5f, 16f)
            curveTo(14.371f, 16f, 16.057f, 15.21f, 17.243f, 13.945f)
            close()
            // This is a circle from x 7 to 18 and y 4 to 15, built as four cubic quarter arcs.
            // Under even-odd fill it becomes the hole in the ring traced just above.
            moveTo(12.5f, 15f)
            curveTo(15.538f, 15f, 18f, 12.538f, 18f, 9.5f)
            curveTo(18f, 6.462f, 15.538f, 4f, 12.5f, 4f)
            curveTo(9.462f, 4f, 7f, 6.462f, 7f, 9.5f)
            curveTo(7f, 12.538f, 9.462f, 15f, 12.5f, 15f)
            close()
        }
    }.build()
}

/**
 * Each read returns the cached lazy value, so the vector is built only on the first access.
 */
val VolvoIcons.Icon32ListIconsDrivers: ImageVector
    get() = icon32ListIconsDrivers.value

@Composable
fun Icon32ListIconsDriversPreview() {
    Column {
        // By default, material Icon tints the vector with the current LocalContentColor, so the
        // black fill set in the path is not the colour that appears on screen.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsDrivers,
            contentDescription = "Icon32ListIconsDrivers",
            modifier = Modifier.size(128.dp),
        )
    }
}
