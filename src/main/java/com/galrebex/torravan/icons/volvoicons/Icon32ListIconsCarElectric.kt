/*
 * Builds a 32 by 32 unit vector image from six black-filled closed paths and exposes it as an
 * extension property on VolvoIcons, with a composable that shows it at 128 dp. The lazy delegate
 * runs the whole builder block once, on the first read of the property, and every later read
 * returns that same cached ImageVector. Each path is traced into its own fresh PathBuilder, and
 * its nodes are then passed to addPath with the shared stroke and fill settings. Paths paint in
 * the order they are added, and build() is called last to produce the immutable result.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's default lazy is synchronized, so concurrent first reads from several threads still run
 * this block only once and share one result.
 */
private val icon32ListIconsCarElectric by lazy {
    // Viewport and default size are both 32, so one path unit equals one dp at default size; at
    // the 128 dp used below, each unit is drawn 4 dp wide.
    val builder = ImageVector.Builder(
        name = "Icon32ListIconsCarElectric",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    )
    // Reassigned to a new PathBuilder before each path, because a builder keeps appending nodes
    // and reusing one would redraw the earlier shapes inside every later path.
    var pathBuilder: PathBuilder

    // These values are shared by every addPath call below; since each call passes stroke = null,
    // only the fill and fill type decide what is painted.
    val strokeCap = StrokeCap.Butt
    val strokeJoin = StrokeJoin.Miter
    val nonZero = PathFillType.NonZero
    // Even-odd and non-zero fill paint the same area for a single contour that never crosses
    // itself, which is the case for the evenOdd paths here.
    val evenOdd = PathFillType.EvenOdd
    val defaultAlpha = 1.0f
    val strokeAlpha = 1.0f
    val strokeLineWidth = 0.0f

    // path 1
    var fill = SolidColor(Color(0xFF000000))
    // A closed nine-point polygon near the left edge, spanning x 4.06 to 9.73 and y 15.15 to
    // 17.94; path 2 mirrors it as x becomes about 32 minus x.
    pathBuilder = PathBuilder()
    pathBuilder.moveTo(4.873f, 15.23f)
    pathBuilder.lineTo(4.059f, 15.148f)
    pathBuilder.lineTo(4.363f, 17.885f)
    pathBuilder.lineTo(5.174f, 17.942f)
    pathBuilder.lineTo(5.078f, 17.073f)
    pathBuilder.lineTo(9.694f, 17.304f)
    pathBuilder.lineTo(9.734f, 16.505f)
    pathBuilder.lineTo(4.988f, 16.268f)
    pathBuilder.lineTo(4.873f, 15.23f)
    pathBuilder.close()

    // Fill alpha is 1 and the colour is opaque black, so the shape is fully solid before any tint
    // the caller applies.
    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = evenOdd,
        name = "",
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0f,
        fill = fill,
        fillAlpha = defaultAlpha
    )

    // path 2
    fill = SolidColor(Color(0xFF000000))
    pathBuilder = PathBuilder()
    // Mirror of path 1: 4.873 becomes 27.129 and 9.734 becomes 22.267, each pair summing to about
    // 32.
    pathBuilder.moveTo(27.129f, 15.23f)
    pathBuilder.lineTo(27.943f, 15.148f)
    pathBuilder.lineTo(27.639f, 17.885f)
    pathBuilder.lineTo(26.828f, 17.942f)
    pathBuilder.lineTo(26.924f, 17.073f)
    pathBuilder.lineTo(22.307f, 17.304f)
    pathBuilder.lineTo(22.267f, 16.505f)
    pathBuilder.lineTo(27.014f, 16.268f)
    pathBuilder.lineTo(27.129f, 15.23f)
    pathBuilder.close()

    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = evenOdd,
        name = "",
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0f,
        fill = fill,
        fillAlpha = defaultAlpha
    )

    // path 3
    fill = SolidColor(Color(0xFF000000))
    pathBuilder = PathBuilder()
    // One contour traces a band about one unit thick: the outer left edge goes down to y 27.999
    // and in to x 16, the inner edge runs back around the top at y 6.999, and then the right half
    // follows as the mirror of the left.
    pathBuilder.moveTo(10.963f, 6.243f)
    pathBuilder.curveTo(10.952f, 6.236f, 10.942f, 6.23f, 10.935f, 6.225f)
    pathBuilder.curveTo(10.867f, 6.183f, 10.79f, 6.147f, 10.718f, 6.118f)
    pathBuilder.curveTo(10.571f, 6.058f, 10.392f, 6.005f, 10.205f, 5.966f)
    pathBuilder.curveTo(10.019f, 5.928f, 9.81f, 5.901f, 9.605f, 5.902f)
    pathBuilder.curveTo(9.41f, 5.904f, 9.172f, 5.931f, 8.961f, 6.04f)
    pathBuilder.curveTo(8.826f, 6.11f, 8.693f, 6.218f, 8.573f, 6.329f)
    pathBuilder.curveTo(8.446f, 6.447f, 8.307f, 6.593f, 8.161f, 6.76f)
    pathBuilder.curveTo(7.868f, 7.096f, 7.529f, 7.538f, 7.171f, 8.059f)
    pathBuilder.curveTo(6.471f, 9.076f, 5.684f, 10.414f, 5.016f, 11.887f)
    pathBuilder.lineTo(3.854f, 12.841f)
    pathBuilder.curveTo(2.681f, 13.804f, 2.001f, 15.243f, 2.001f, 16.761f)
    // The outer side edge runs straight from y 16.761 to 26.128, and the inner edge at x 3.001
    // stays one unit inside it.
    pathBuilder.verticalLineTo(26.128f)
    pathBuilder.curveTo(2.001f, 27.161f, 2.839f, 27.999f, 3.872f, 27.999f)
    pathBuilder.horizontalLineTo(6.136f)
    pathBuilder.curveTo(7.111f, 27.999f, 7.923f, 27.25f, 8.001f, 26.278f)
    pathBuilder.lineTo(8.119f, 24.822f)
    pathBuilder.lineTo(9.343f, 23.999f)
    pathBuilder.horizontalLineTo(16.0f)
    pathBuilder.verticalLineTo(22.999f)
    pathBuilder.horizontalLineTo(9.038f)
    pathBuilder.lineTo(7.16f, 24.262f)
    pathBuilder.lineTo(7.005f, 26.198f)
    pathBuilder.curveTo(6.968f, 26.65f, 6.59f, 26.999f, 6.136f, 26.999f)
    pathBuilder.horizontalLineTo(3.872f)
    pathBuilder.curveTo(3.391f, 26.999f, 3.001f, 26.609f, 3.001f, 26.128f)
    pathBuilder.verticalLineTo(16.761f)
    pathBuilder.curveTo(3.001f, 15.542f, 3.547f, 14.387f, 4.489f, 13.614f)
    pathBuilder.lineTo(5.832f, 12.511f)
    pathBuilder.lineTo(5.88f, 12.403f)
    pathBuilder.curveTo(6.532f, 10.947f, 7.309f, 9.622f, 7.995f, 8.626f)
    pathBuilder.curveTo(8.321f, 8.152f, 8.622f, 7.758f, 8.876f, 7.462f)
    pathBuilder.curveTo(8.979f, 7.451f, 9.086f, 7.44f, 9.198f, 7.428f)
    pathBuilder.curveTo(10.763f, 7.259f, 13.173f, 6.999f, 16.001f, 6.999f)
    pathBuilder.curveTo(18.829f, 6.999f, 21.24f, 7.259f, 22.804f, 7.428f)
    pathBuilder.curveTo(22.915f, 7.44f, 23.022f, 7.451f, 23.125f, 7.462f)
    pathBuilder.curveTo(23.379f, 7.758f, 23.68f, 8.152f, 24.006f, 8.626f)
    pathBuilder.curveTo(24.692f, 9.622f, 25.469f, 10.947f, 26.121f, 12.403f)
    pathBuilder.lineTo(26.169f, 12.511f)
    pathBuilder.lineTo(27.512f, 13.614f)
    pathBuilder.curveTo(28.454f, 14.387f, 29.0f, 15.542f, 29.0f, 16.761f)
    pathBuilder.verticalLineTo(26.128f)
    pathBuilder.curveTo(29.0f, 26.609f, 28.61f, 26.999f, 28.129f, 26.999f)
    pathBuilder.horizontalLineTo(25.865f)
    pathBuilder.curveTo(25.411f, 26.999f, 25.033f, 26.65f, 24.996f, 26.198f)
    pathBuilder.lineTo(24.84f, 24.262f)
    pathBuilder.lineTo(22.963f, 22.999f)
    pathBuilder.horizontalLineTo(16.0f)
    pathBuilder.verticalLineTo(23.999f)
    pathBuilder.horizontalLineTo(22.658f)
    pathBuilder.lineTo(23.882f, 24.822f)
    pathBuilder.lineTo(24.0f, 26.278f)
    pathBuilder.curveTo(24.078f, 27.25f, 24.89f, 27.999f, 25.865f, 27.999f)
    pathBuilder.horizontalLineTo(28.129f)
    pathBuilder.curveTo(29.162f, 27.999f, 30.0f, 27.161f, 30.0f, 26.128f)
    pathBuilder.verticalLineTo(16.761f)
    pathBuilder.curveTo(30.0f, 15.243f, 29.32f, 13.804f, 28.147f, 12.841f)
    pathBuilder.lineTo(26.985f, 11.887f)
    pathBuilder.curveTo(26.317f, 10.414f, 25.53f, 9.076f, 24.83f, 8.059f)
    pathBuilder.curveTo(24.472f, 7.538f, 24.133f, 7.096f, 23.84f, 6.76f)
    pathBuilder.curveTo(23.694f, 6.593f, 23.555f, 6.447f, 23.428f, 6.329f)
    pathBuilder.curveTo(23.308f, 6.218f, 23.175f, 6.11f, 23.04f, 6.04f)
    pathBuilder.curveTo(22.829f, 5.931f, 22.591f, 5.904f, 22.396f, 5.902f)
    pathBuilder.curveTo(22.191f, 5.901f, 21.982f, 5.928f, 21.796f, 5.966f)
    pathBuilder.curveTo(21.609f, 6.005f, 21.43f, 6.058f, 21.283f, 6.118f)
    pathBuilder.curveTo(21.211f, 6.147f, 21.134f, 6.183f, 21.066f, 6.225f)
    pathBuilder.curveTo(21.059f, 6.23f, 21.049f, 6.236f, 21.038f, 6.243f)
    // The two curves across the top meet at x 16.001, y 5.999, and close() then returns to the
    // start point at 10.963, 6.243.
    pathBuilder.curveTo(19.636f, 6.116f, 17.911f, 5.999f, 16.001f, 5.999f)
    pathBuilder.curveTo(14.091f, 5.999f, 12.365f, 6.116f, 10.963f, 6.243f)
    pathBuilder.close()

    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = nonZero,
        name = "",
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0f,
        fill = fill,
        fillAlpha = defaultAlpha
    )

    // path 4
    fill = SolidColor(Color(0xFF000000))
    pathBuilder = PathBuilder()
    // A small closed shape outside the right edge of the band, about x 27.5 to 29.9 and y 9.46 to
    // 11.1; path 5 mirrors it, for example 29.378 becomes 2.525, with both pairs summing to
    // 31.903.
    pathBuilder.moveTo(27.876f, 9.508f)
    pathBuilder.curveTo(27.876f, 9.508f, 27.501f, 9.508f, 27.501f, 9.762f)
    pathBuilder.curveTo(27.501f, 10.066f, 27.501f, 10.642f, 27.555f, 10.744f)
    pathBuilder.curveTo(27.562f, 10.758f, 27.57f, 10.775f, 27.578f, 10.792f)
    pathBuilder.curveTo(27.628f, 10.9f, 27.7f, 11.056f, 27.93f, 11.099f)
    pathBuilder.horizontalLineTo(29.378f)
    pathBuilder.curveTo(29.539f, 11.099f, 29.807f, 10.896f, 29.861f, 10.744f)
    pathBuilder.curveTo(29.914f, 10.592f, 29.914f, 10.32f, 29.861f, 10.168f)
    pathBuilder.curveTo(29.851f, 10.153f, 29.84f, 10.139f, 29.83f, 10.124f)
    pathBuilder.curveTo(29.731f, 9.978f, 29.518f, 9.789f, 29.301f, 9.711f)
    pathBuilder.curveTo(29.083f, 9.633f, 28.627f, 9.457f, 27.876f, 9.508f)
    pathBuilder.close()

    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = nonZero,
        name = "",
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0f,
        fill = fill,
        fillAlpha = defaultAlpha
    )

    // path 5
    fill = SolidColor(Color(0xFF000000))
    pathBuilder = PathBuilder()
    // Same curves as path 4, mirrored, with the rounded side now facing the left edge of the
    // viewport.
    pathBuilder.moveTo(4.027f, 9.508f)
    pathBuilder.curveTo(4.027f, 9.508f, 4.402f, 9.508f, 4.402f, 9.762f)
    pathBuilder.curveTo(4.402f, 10.066f, 4.402f, 10.642f, 4.348f, 10.744f)
    pathBuilder.curveTo(4.341f, 10.758f, 4.333f, 10.775f, 4.325f, 10.792f)
    pathBuilder.curveTo(4.275f, 10.9f, 4.203f, 11.056f, 3.973f, 11.099f)
    pathBuilder.horizontalLineTo(2.525f)
    pathBuilder.curveTo(2.364f, 11.099f, 2.096f, 10.896f, 2.042f, 10.744f)
    pathBuilder.curveTo(1.988f, 10.592f, 1.989f, 10.32f, 2.042f, 10.168f)
    pathBuilder.curveTo(2.052f, 10.153f, 2.062f, 10.139f, 2.072f, 10.124f)
    pathBuilder.curveTo(2.172f, 9.978f, 2.385f, 9.789f, 2.602f, 9.711f)
    pathBuilder.curveTo(2.819f, 9.633f, 3.276f, 9.457f, 4.027f, 9.508f)
    pathBuilder.close()

    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = nonZero,
        name = "",
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0f,
        fill = fill,
        fillAlpha = defaultAlpha
    )

    // path 6
    fill = SolidColor(Color(0xFF000000))
    pathBuilder = PathBuilder()
    // A slanted parallelogram: the top edge at y 15.999 runs from x 18.001 to 19.556, and the
    // bottom edge at y 18.999 runs from 13.001 to 14.556, so both edges are 1.555 units long and
    // the sides rise 3 units over 5.
    pathBuilder.moveTo(13.001f, 18.999f)
    pathBuilder.lineTo(18.001f, 15.999f)
    pathBuilder.horizontalLineTo(19.556f)
    pathBuilder.lineTo(14.556f, 18.999f)
    pathBuilder.horizontalLineTo(13.001f)
    pathBuilder.close()

    builder.addPath(
        pathData = pathBuilder.nodes,
        pathFillType = evenOdd,
        name = "",
        stroke = null,
        strokeAlpha = strokeAlpha,
        strokeLineWidth = strokeLineWidth,
        strokeLineCap = strokeCap,
        strokeLineJoin = strokeJoin,
        strokeLineMiter = 4.0f,
        fill = fill,
        fillAlpha = defaultAlpha
    )

    // Turns the accumulated paths into the ImageVector that the lazy delegate caches.
    builder.build()
}

/**
 * Reads the lazy value, so the first access pays the cost of building and every later access
 * returns the same instance.
 */
val VolvoIcons.Icon32ListIconsCarElectric: ImageVector
    get() = icon32ListIconsCarElectric

/**
 * Shows the vector once, in a column aligned top-start, so it can be checked at four times its
 * default size.
 */
@Composable
fun Icon32ListIconsCarElectricPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Material's Icon tints the vector with the current content colour by default, so the
        // black fill is shown in that colour rather than as black.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsCarElectric,
            contentDescription = "Icon32ListIconsCarElectric",
            modifier = Modifier.size(128.dp)
        )
    }
}
