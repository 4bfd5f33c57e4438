/*
 * Builds a 24 by 24 vector icon meant for dark backgrounds and exposes it as an extension property
 * on the assets object. The lazy initializer runs an ImageVector builder once. A single identity
 * group holds eight paths, drawn in order: first a faint white rounded-square frame, then seven
 * opaque white fills on top of it. The property getter only reads the cached lazy value, so every
 * read after the first returns the same ImageVector. A preview composable renders that property at
 * 128 dp for the design tooling.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Kotlin's default lazy is synchronized, so even concurrent first reads run this builder only
 * once, and the built vector is then kept in this top-level value.
 */
private val iconDarkLazy = lazy {
    // Viewport and default size are both 24, so one path unit maps to one dp at natural size.
    // Drawn at 48 dp, for example, each unit becomes 2 dp.
    ImageVector.Builder(
        name = "Icon24ListIconsVolvoOnCallDark",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Every transform value here is the identity (no rotation, unit scale, zero translation)
        // and the clip list is empty, so the group only collects the paths and does not change how
        // they draw.
        group(
                name = "",
                rotate = 0.0f,
                pivotX = 0.0f,
                pivotY = 0.0f,
                scaleX = 1.0f,
                scaleY = 1.0f,
                translationX = 0.0f,
                translationY = 0.0f,
                clipPathData = emptyList()
            ) {
                // A transparent fill with a 1-unit white stroke at 12 percent alpha gives a faint
                // frame. The outline runs 0.5 units in from each edge, so the stroke spans 0 to 1
                // and 23 to 24 and stays inside the viewport. Its corners have a centerline radius
                // of 3.5, so the stroke's outer edge rounds at radius 4.
                path(
                        name = "",
                        fill = SolidColor(Color(0x00000000)),
                        fillAlpha = 1f,
                        stroke = SolidColor(Color(0xffffffff)),
                        strokeAlpha = 0.12f,
                        strokeLineWidth = 1f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // Each arcTo turns a quarter corner of radius 3.5 clockwise on screen (sweep
                    // flag true), joining one straight edge to the next; the outline starts on the
                    // top edge and closes back at (4, 0.5).
                    moveTo(4f, 0.5f)
                    lineTo(20f, 0.5f)
                    arcTo(3.5f, 3.5f, 0f, false, true, 23.5f, 4f)
                    lineTo(23.5f, 20f)
                    arcTo(3.5f, 3.5f, 0f, false, true, 20f, 23.5f)
                    lineTo(4f, 23.5f)
                    arcTo(3.5f, 3.5f, 0f, false, true, 0.5f, 20f)
                    lineTo(0.5f, 4f)
                    arcTo(3.5f, 3.5f, 0f, false, true, 4f, 0.5f)
                    close()
                }
                // This path and the next four form a row of small shapes lying between y 11.178
                // and 12.649, about 1.5 units tall around the center line y = 12; like all later
                // paths they are filled opaque white with no stroke.
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // The outer contour runs left point, bottom, right point, top, which is
                    // counterclockwise on screen.
                    moveTo(16.027f, 11.909f)
                    curveTo(16.027f, 12.321f, 16.36f, 12.649f, 17.025f, 12.649f)
                    curveTo(17.691f, 12.649f, 18.02f, 12.321f, 18.02f, 11.909f)
                    curveTo(18.02f, 11.502f, 17.672f, 11.178f, 17.022f, 11.178f)
                    curveTo(16.372f, 11.178f, 16.027f, 11.502f, 16.027f, 11.909f)
                    close()
                    // This inner contour goes top, right, bottom, left, clockwise on screen and
                    // opposite to the outer one, so under NonZero the windings cancel and its area
                    // is left as a hole instead of being filled.
                    moveTo(17.034f, 11.399f)
                    curveTo(17.256f, 11.403f, 17.373f, 11.642f, 17.368f, 11.912f)
                    curveTo(17.364f, 12.167f, 17.259f, 12.432f, 17.015f, 12.427f)
                    curveTo(16.778f, 12.423f, 16.673f, 12.161f, 16.678f, 11.9f)
                    curveTo(16.682f, 11.63f, 16.812f, 11.395f, 17.034f, 11.399f)
                    close()
                }
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // The same outline reappears in the path that starts at (7.382, 11.207),
                    // shifted 7.172 units left; for example, 14.124 becomes 6.952 and 14.88
                    // becomes 7.708.
                    moveTo(14.124f, 12.608f)
                    lineTo(14.88f, 12.608f)
                    lineTo(15.521f, 11.422f)
                    lineTo(15.843f, 11.422f)
                    verticalLineTo(11.207f)
                    horizontalLineTo(14.875f)
                    verticalLineTo(11.422f)
                    horizontalLineTo(15.155f)
                    lineTo(14.688f, 12.285f)
                    lineTo(14.215f, 11.422f)
                    lineTo(14.554f, 11.422f)
                    lineTo(14.553f, 11.207f)
                    horizontalLineTo(13.15f)
                    verticalLineTo(11.422f)
                    horizontalLineTo(13.471f)
                    lineTo(14.124f, 12.608f)
                    close()
                }
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // A single contour that mixes straight runs with one curve from (12.977,
                    // 11.959) to (12.518, 12.389); with no inner contour it fills solid.
                    moveTo(11.248f, 12.607f)
                    horizontalLineTo(13.19f)
                    verticalLineTo(11.959f)
                    horizontalLineTo(12.977f)
                    curveTo(12.977f, 12.207f, 12.795f, 12.389f, 12.518f, 12.389f)
                    horizontalLineTo(12.219f)
                    verticalLineTo(11.422f)
                    horizontalLineTo(12.542f)
                    verticalLineTo(11.207f)
                    horizontalLineTo(11.248f)
                    verticalLineTo(11.422f)
                    horizontalLineTo(11.574f)
                    lineTo(11.575f, 12.389f)
                    horizontalLineTo(11.248f)
                    verticalLineTo(12.607f)
                    close()
                }
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // Same outline as the shape starting at (16.027, 11.909), shifted about 7.17
                    // units left (16.027 becomes 8.859, and 17.025 becomes 9.858).
                    moveTo(8.859f, 11.909f)
                    curveTo(8.859f, 12.321f, 9.192f, 12.649f, 9.858f, 12.649f)
                    curveTo(10.524f, 12.649f, 10.852f, 12.321f, 10.852f, 11.909f)
                    curveTo(10.852f, 11.502f, 10.504f, 11.178f, 9.853f, 11.178f)
                    curveTo(9.204f, 11.178f, 8.859f, 11.502f, 8.859f, 11.909f)
                    close()
                    // This inner contour starts at its right point and runs bottom, left, top,
                    // which is clockwise against the counterclockwise outer contour, so NonZero
                    // again cuts a hole.
                    moveTo(10.2f, 11.912f)
                    curveTo(10.196f, 12.167f, 10.091f, 12.432f, 9.847f, 12.427f)
                    curveTo(9.61f, 12.423f, 9.505f, 12.161f, 9.51f, 11.9f)
                    curveTo(9.515f, 11.63f, 9.644f, 11.395f, 9.866f, 11.399f)
                    curveTo(10.088f, 11.403f, 10.205f, 11.642f, 10.2f, 11.912f)
                    close()
                }
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // Starts at a different vertex but traces the same points as the earlier shape
                    // starting at (14.124, 12.608), shifted 7.172 units left.
                    moveTo(7.382f, 11.207f)
                    horizontalLineTo(5.979f)
                    verticalLineTo(11.422f)
                    horizontalLineTo(6.299f)
                    lineTo(6.952f, 12.608f)
                    lineTo(7.708f, 12.608f)
                    lineTo(8.349f, 11.422f)
                    lineTo(8.671f, 11.422f)
                    verticalLineTo(11.207f)
                    horizontalLineTo(7.704f)
                    verticalLineTo(11.422f)
                    horizontalLineTo(7.983f)
                    lineTo(7.516f, 12.285f)
                    lineTo(7.043f, 11.422f)
                    lineTo(7.382f, 11.422f)
                    verticalLineTo(11.207f)
                    close()
                }
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // Ring around the row: its outer radius is 8 and its inner radius 6.872 about
                    // (12, 12), so it is 1.128 units thick. At y = 12 the inner edge spans x 5.128
                    // to 18.872, wider than the row's 5.979 to 18.02, so the row fits inside
                    // without touching. It is one loop: from the outer end of a gap in the upper
                    // right it steps in to the inner circle, sweeps the inner arc round to the
                    // gap's other side, steps out, then sweeps the outer arc back.
                    moveTo(18.583f, 7.454f)
                    // This step moves 0.812 left and 0.813 down, along a 45 degree line, so this
                    // gap edge is a diagonal cut through the ring's thickness.
                    lineTo(17.771f, 8.267f)
                    curveTo(18.468f, 9.342f, 18.872f, 10.623f, 18.872f, 12f)
                    curveTo(18.872f, 15.795f, 15.795f, 18.872f, 12f, 18.872f)
                    curveTo(8.205f, 18.872f, 5.128f, 15.795f, 5.128f, 12f)
                    curveTo(5.128f, 8.205f, 8.205f, 5.128f, 12f, 5.128f)
                    curveTo(13.379f, 5.128f, 14.664f, 5.535f, 15.741f, 6.234f)
                    // This mirrors the first step, moving 0.812 right and 0.812 up, so both gap
                    // edges are parallel diagonals.
                    lineTo(16.553f, 5.422f)
                    curveTo(15.261f, 4.526f, 13.692f, 4f, 12f, 4f)
                    curveTo(7.582f, 4f, 4f, 7.582f, 4f, 12f)
                    curveTo(4f, 16.418f, 7.582f, 20f, 12f, 20f)
                    curveTo(16.418f, 20f, 20f, 16.418f, 20f, 12f)
                    curveTo(20f, 10.312f, 19.476f, 8.745f, 18.583f, 7.454f)
                    close()
                }
                path(
                        name = "",
                        fill = SolidColor(Color(0xffffffff)),
                        fillAlpha = 1f,
                        stroke = null,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero
                    ) {
                    // A shape in the top-right corner, bounded by a 3.661 unit square from x
                    // 16.023 to 19.684 and y 4.314 to 7.976. It is drawn after the ring and lies
                    // over the upper-right area where the ring is open.
                    moveTo(16.023f, 4.314f)
                    verticalLineTo(4.539f)
                    curveTo(16.509f, 4.802f, 16.965f, 5.112f, 17.388f, 5.461f)
                    // This straight segment and the one to (18.543, 6.617), with the curves
                    // between them, cut a notch into the square's lower-left side, so the fill is
                    // not a plain square.
                    lineTo(16.248f, 6.601f)
                    curveTo(16.678f, 6.938f, 17.066f, 7.326f, 17.404f, 7.755f)
                    lineTo(18.543f, 6.617f)
                    curveTo(18.892f, 7.041f, 19.202f, 7.498f, 19.465f, 7.976f)
                    horizontalLineTo(19.684f)
                    verticalLineTo(4.314f)
                    horizontalLineTo(16.023f)
                    close()
                }
            }
    }.build()
}

/**
 * Each read returns the one ImageVector cached in iconDarkLazy, and the first read anywhere
 * triggers the build.
 */
public val VolvoAssets.Icon24ListIconsVolvoOnCallDark: ImageVector
    get() = iconDarkLazy.value

/**
 * Used only by the tooling preview. It draws the cached vector scaled from its 24 dp default to
 * 128 dp, about 5.33 times, so fine path detail is visible.
 */
@Preview
@Composable
fun Icon24ListIconsVolvoOnCallDarkPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The explicit size replaces the vector's 24 dp default, and contentDescription is the
        // text that accessibility services announce for the image.
        Image(
            modifier = Modifier.size(128.dp),
            contentDescription = "Icon24ListIconsVolvoOnCallDark",
            imageVector =
            VolvoAssets.Icon24ListIconsVolvoOnCallDark
        )
    }
}
