/*
 * Builds a 32×32 vector image from seven filled paths, exposes it lazily as an extension property
 * on VolvoAssets, and previews it. The first five paths share one fill color at 64% alpha. They
 * form a one-unit-wide outline along the left and lower part of the viewport, plus two small marks
 * by its left edge. The last two paths use a second color at full alpha for a plus sign inside a
 * ring at the top right. Paths paint in declaration order, so later ones cover earlier ones where
 * they overlap, and Icon32ListIconsAddCar pairs this value with its light counterpart.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The lazy delegate runs the builder on the first read and returns that same ImageVector on every
 * later read. Kotlin's default lazy mode is synchronized, so concurrent first reads still build it
 * only once.
 */
public val VolvoAssets.Icon32ListIconsAddCarDark: ImageVector by lazy {
        // The viewport matches the default size in dp, so one path unit is one dp at the default
        // size. Drawn at another size, every coordinate scales by the same factor; at the
        // preview's 128 dp that factor is 4.
        Builder(name = "Icon32ListIconsAddCarDark", defaultWidth =
                32.0.dp, defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f).apply {
            // One closed contour runs along the outer edge and back along an inner edge one unit
            // in, for example x 2.005 against 3.005 on the left and y 26 against 25 at the bottom.
            // Since the contour never crosses itself, NonZero fills only the band between the two
            // edges.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, fillAlpha = 0.64f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The start sits at y 17.573, just below the ring's lowest point at y 17 in the
                // last path, so the band stops short of the ring instead of running into it.
                moveTo(x = 26.0f, y = 17.573f)
                verticalLineTo(y = 24.5f)
                curveTo(x1 = 26.0f, y1 = 25.542f, x2 = 25.353f, y2 = 26.0f, x3 = 24.31f, y3 =
                        26.0f)
                horizontalLineTo(x = 22.144f)
                curveTo(x1 = 22.06f, y1 = 26.0f, x2 = 21.977f, y2 = 26.003f, x3 = 21.898f, y3 =
                        26.007f)
                curveTo(x1 = 21.512f, y1 = 26.023f, x2 = 21.205f, y2 = 26.036f, x3 = 21.138f, y3 =
                        25.625f)
                // These steps lift the bottom edge to y 23 between x 8.165 and 19.835, leaving a
                // raised span between the two lower corners. The inner edge mirrors it one unit
                // higher at y 22, from the point (6.18, 22.894) onward, so the band keeps its
                // width across the span.
                lineTo(x = 20.89f, y = 23.542f)
                lineTo(x = 19.835f, y = 23.0f)
                horizontalLineTo(x = 8.165f)
                lineTo(x = 7.11f, y = 23.542f)
                lineTo(x = 6.861f, y = 25.597f)
                curveTo(x1 = 6.792f, y1 = 26.023f, x2 = 6.465f, y2 = 26.014f, x3 = 6.059f, y3 =
                        26.004f)
                curveTo(x1 = 5.993f, y1 = 26.002f, x2 = 5.925f, y2 = 26.0f, x3 = 5.855f, y3 = 26.0f)
                horizontalLineTo(x = 3.667f)
                curveTo(x1 = 2.624f, y1 = 26.0f, x2 = 2.0f, y2 = 25.542f, x3 = 2.0f, y3 = 24.5f)
                curveTo(x1 = 2.006f, y1 = 21.962f, x2 = 2.005f, y2 = 18.334f, x3 = 2.005f, y3 =
                        17.469f)
                lineTo(x = 2.005f, y = 17.332f)
                curveTo(x1 = 2.005f, y1 = 16.619f, x2 = 2.601f, y2 = 15.311f, x3 = 3.136f, y3 =
                        14.797f)
                // The points (4.657, 13.427) and (5.518, 13.935) are also the last two points of
                // the second path, so the two shapes share this short edge and meet without a
                // seam. Moving either point here needs the same change there.
                lineTo(x = 4.657f, y = 13.427f)
                lineTo(x = 5.518f, y = 13.935f)
                lineTo(x = 5.44f, y = 14.067f)
                lineTo(x = 3.82f, y = 15.526f)
                curveTo(x1 = 3.685f, y1 = 15.662f, x2 = 3.471f, y2 = 15.98f, x3 = 3.282f, y3 = 16.4f)
                curveTo(x1 = 3.086f, y1 = 16.837f, x2 = 3.005f, y2 = 17.188f, x3 = 3.005f, y3 =
                        17.332f)
                lineTo(x = 3.005f, y = 17.469f)
                curveTo(x1 = 3.005f, y1 = 18.334f, x2 = 3.006f, y2 = 21.962f, x3 = 3.0f, y3 =
                        24.501f)
                curveTo(x1 = 3.0f, y1 = 24.806f, x2 = 3.082f, y2 = 24.872f, x3 = 3.091f, y3 =
                        24.88f)
                curveTo(x1 = 3.126f, y1 = 24.91f, x2 = 3.27f, y2 = 25.0f, x3 = 3.667f, y3 = 25.0f)
                horizontalLineTo(x = 5.855f)
                curveTo(x1 = 5.879f, y1 = 25.0f, x2 = 5.903f, y2 = 25.0f, x3 = 5.926f, y3 = 25.0f)
                lineTo(x = 6.18f, y = 22.894f)
                lineTo(x = 7.923f, y = 22.0f)
                horizontalLineTo(x = 20.076f)
                lineTo(x = 21.82f, y = 22.895f)
                lineTo(x = 22.071f, y = 25.001f)
                curveTo(x1 = 22.095f, y1 = 25.0f, x2 = 22.119f, y2 = 25.0f, x3 = 22.144f, y3 =
                        25.0f)
                horizontalLineTo(x = 24.31f)
                curveTo(x1 = 24.706f, y1 = 25.0f, x2 = 24.861f, y2 = 24.91f, x3 = 24.904f, y3 =
                        24.874f)
                lineTo(x = 24.905f, y = 24.873f)
                curveTo(x1 = 24.92f, y1 = 24.861f, x2 = 25.0f, y2 = 24.795f, x3 = 25.0f, y3 =
                        24.5f)
                verticalLineTo(y = 17.85f)
                // The final curve bends from the inner edge at (25, 17.85) back to the starting
                // point, giving this end of the band a slanted cap rather than a square one.
                curveTo(x1 = 25.342f, y1 = 17.781f, x2 = 25.676f, y2 = 17.688f, x3 = 26.0f, y3 =
                        17.573f)
                close()
            }
            // This contour starts at its right end and follows the inner edge, near y 9.56, left
            // and down to the joint shared with the first path. It then returns along the outer
            // edge, near y 8.56. Its right end stops near x 16.2, left of the ring whose outer
            // edge reaches x 17, so the two stay apart.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, fillAlpha = 0.64f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(x = 16.051f, y = 9.624f)
                curveTo(x1 = 15.404f, y1 = 9.587f, x2 = 14.693f, y2 = 9.561f, x3 = 13.986f, y3 =
                        9.561f)
                horizontalLineTo(x = 13.973f)
                curveTo(x1 = 11.81f, y1 = 9.561f, x2 = 9.7f, y2 = 9.803f, x3 = 9.402f, y3 = 9.839f)
                lineTo(x = 9.342f, y = 9.846f)
                horizontalLineTo(x = 9.338f)
                curveTo(x1 = 9.279f, y1 = 9.853f, x2 = 9.211f, y2 = 9.858f, x3 = 9.136f, y3 =
                        9.865f)
                curveTo(x1 = 8.877f, y1 = 9.887f, x2 = 8.532f, y2 = 9.917f, x3 = 8.18f, y3 =
                        10.027f)
                curveTo(x1 = 8.101f, y1 = 10.097f, x2 = 8.018f, y2 = 10.176f, x3 = 7.931f, y3 =
                        10.264f)
                curveTo(x1 = 7.509f, y1 = 10.69f, x2 = 7.118f, y2 = 11.205f, x3 = 6.924f, y3 =
                        11.538f)
                curveTo(x1 = 6.498f, y1 = 12.267f, x2 = 6.147f, y2 = 12.866f, x3 = 5.902f, y3 =
                        13.283f)
                curveTo(x1 = 5.779f, y1 = 13.492f, x2 = 5.683f, y2 = 13.654f, x3 = 5.618f, y3 =
                        13.765f)
                lineTo(x = 5.518f, y = 13.935f)
                lineTo(x = 4.657f, y = 13.427f)
                curveTo(x1 = 4.657f, y1 = 13.427f, x2 = 5.209f, y2 = 12.491f, x3 = 6.06f, y3 =
                        11.034f)
                curveTo(x1 = 6.544f, y1 = 10.203f, x2 = 7.842f, y2 = 8.709f, x3 = 8.544f, y3 =
                        8.709f)
                curveTo(x1 = 8.855f, y1 = 8.709f, x2 = 9.008f, y2 = 8.767f, x3 = 9.119f, y3 =
                        8.808f)
                curveTo(x1 = 9.154f, y1 = 8.821f, x2 = 9.184f, y2 = 8.832f, x3 = 9.214f, y3 =
                        8.839f)
                curveTo(x1 = 9.22f, y1 = 8.843f, x2 = 9.227f, y2 = 8.844f, x3 = 9.235f, y3 = 8.845f)
                lineTo(x = 9.258f, y = 8.846f)
                horizontalLineTo(x = 9.283f)
                curveTo(x1 = 9.593f, y1 = 8.809f, x2 = 11.75f, y2 = 8.561f, x3 = 13.973f, y3 =
                        8.561f)
                horizontalLineTo(x = 13.986f)
                curveTo(x1 = 14.762f, y1 = 8.561f, x2 = 15.54f, y2 = 8.591f, x3 = 16.234f, y3 =
                        8.633f)
                // As in the first path, the closing curve slants the right end of the band, here
                // from (16.234, 8.633) down to the start at (16.051, 9.624).
                curveTo(x1 = 16.152f, y1 = 8.956f, x2 = 16.09f, y2 = 9.286f, x3 = 16.051f, y3 =
                        9.624f)
                close()
            }
            // The first subpath is the outer shape spanning about x 8 to 20 and y 16 to 20. The
            // two large subpaths inside it wind the same way as it does (down the right side, left
            // along the bottom), so NonZero would add them to the fill instead of cutting them
            // out. With EvenOdd, each point covered by one of them flips back to unfilled, making
            // them holes.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, fillAlpha = 0.64f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(x = 18.506f, y = 16.096f)
                curveTo(x1 = 18.957f, y1 = 16.498f, x2 = 19.457f, y2 = 16.847f, x3 = 19.996f, y3 =
                        17.133f)
                verticalLineTo(y = 18.4f)
                curveTo(x1 = 20.014f, y1 = 18.581f, x2 = 19.97f, y2 = 18.763f, x3 = 19.869f, y3 =
                        18.921f)
                curveTo(x1 = 19.769f, y1 = 19.078f, x2 = 19.616f, y2 = 19.204f, x3 = 19.433f, y3 =
                        19.28f)
                curveTo(x1 = 18.859f, y1 = 19.569f, x2 = 18.24f, y2 = 19.775f, x3 = 17.597f, y3 =
                        19.894f)
                curveTo(x1 = 16.833f, y1 = 19.989f, x2 = 14.689f, y2 = 19.999f, x3 = 14.076f, y3 =
                        20.0f)
                lineTo(x = 14.0f, y = 20.0f)
                lineTo(x = 13.924f, y = 20.0f)
                curveTo(x1 = 13.391f, y1 = 19.999f, x2 = 11.7f, y2 = 19.991f, x3 = 10.766f, y3 =
                        19.927f)
                lineTo(x = 10.72f, y = 19.949f)
                lineTo(x = 10.707f, y = 19.923f)
                curveTo(x1 = 10.591f, y1 = 19.914f, x2 = 10.489f, y2 = 19.904f, x3 = 10.403f, y3 =
                        19.894f)
                curveTo(x1 = 9.76f, y1 = 19.775f, x2 = 9.14f, y2 = 19.569f, x3 = 8.567f, y3 =
                        19.28f)
                curveTo(x1 = 8.384f, y1 = 19.204f, x2 = 8.231f, y2 = 19.078f, x3 = 8.13f, y3 =
                        18.921f)
                curveTo(x1 = 8.029f, y1 = 18.763f, x2 = 7.985f, y2 = 18.581f, x3 = 8.004f, y3 =
                        18.4f)
                verticalLineTo(y = 16.787f)
                curveTo(x1 = 7.994f, y1 = 16.669f, x2 = 8.026f, y2 = 16.551f, x3 = 8.095f, y3 =
                        16.451f)
                curveTo(x1 = 8.165f, y1 = 16.35f, x2 = 8.187f, y2 = 16.318f, x3 = 8.389f, y3 =
                        16.227f)
                curveTo(x1 = 8.841f, y1 = 16.024f, x2 = 13.064f, y2 = 16.003f, x3 = 13.924f, y3 =
                        16.001f)
                lineTo(x = 14.0f, y = 16.0f)
                lineTo(x = 14.076f, y = 16.001f)
                curveTo(x1 = 14.696f, y1 = 16.002f, x2 = 17.063f, y2 = 16.013f, x3 = 18.506f, y3 =
                        16.096f)
                close()
                // This hole's lower-left edge runs from (12.678, 18.99) up to (16.678, 17.031).
                // The next hole's edge runs from (14.463, 17.002) down to (10.574, 18.907), so the
                // filled strip left between those two diagonals crosses the middle of the shape.
                moveTo(x = 14.0f, y = 19.0f)
                curveTo(x1 = 13.781f, y1 = 19.0f, x2 = 13.261f, y2 = 18.998f, x3 = 12.678f, y3 =
                        18.99f)
                lineTo(x = 16.678f, y = 17.031f)
                lineTo(x = 16.847f, y = 17.035f)
                curveTo(x1 = 17.475f, y1 = 17.05f, x2 = 18.086f, y2 = 17.071f, x3 = 18.565f, y3 =
                        17.101f)
                curveTo(x1 = 18.731f, y1 = 17.111f, x2 = 18.876f, y2 = 17.122f, x3 = 18.996f, y3 =
                        17.134f)
                verticalLineTo(y = 18.381f)
                lineTo(x = 18.984f, y = 18.387f)
                curveTo(x1 = 18.506f, y1 = 18.627f, x2 = 17.987f, y2 = 18.802f, x3 = 17.445f, y3 =
                        18.905f)
                curveTo(x1 = 16.696f, y1 = 18.991f, x2 = 14.515f, y2 = 19.0f, x3 = 14.0f, y3 =
                        19.0f)
                close()
                moveTo(x = 14.0f, y = 17.0f)
                curveTo(x1 = 14.089f, y1 = 17.001f, x2 = 14.25f, y2 = 17.001f, x3 = 14.463f, y3 =
                        17.002f)
                lineTo(x = 10.574f, y = 18.907f)
                lineTo(x = 10.555f, y = 18.905f)
                curveTo(x1 = 10.013f, y1 = 18.802f, x2 = 9.494f, y2 = 18.627f, x3 = 9.016f, y3 =
                        18.387f)
                lineTo(x = 9.004f, y = 18.381f)
                verticalLineTo(y = 17.134f)
                curveTo(x1 = 9.124f, y1 = 17.122f, x2 = 9.268f, y2 = 17.111f, x3 = 9.435f, y3 =
                        17.101f)
                curveTo(x1 = 9.914f, y1 = 17.071f, x2 = 10.525f, y2 = 17.05f, x3 = 11.153f, y3 =
                        17.035f)
                curveTo(x1 = 12.403f, y1 = 17.005f, x2 = 13.678f, y2 = 17.001f, x3 = 14.0f, y3 =
                        17.0f)
                close()
                moveTo(x = 8.701f, y = 17.174f)
                curveTo(x1 = 8.701f, y1 = 17.174f, x2 = 8.701f, y2 = 17.174f, x3 = 8.703f, y3 =
                        17.174f)
                lineTo(x = 8.701f, y = 17.174f)
                close()
                moveTo(x = 19.299f, y = 17.174f)
                lineTo(x = 19.297f, y = 17.174f)
                curveTo(x1 = 19.298f, y1 = 17.174f, x2 = 19.299f, y2 = 17.174f, x3 = 19.299f, y3 =
                        17.174f)
                close()
            }
            // A small eight-point polygon made only of straight lines, spanning x 3.954 to 7.37
            // and y 16.279 to 18.007. It sits just right of the first band's inner left edge,
            // which lies near x 3 to 3.4 at these heights.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, fillAlpha = 0.64f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(x = 4.728f, y = 16.35f)
                lineTo(x = 3.954f, y = 16.279f)
                lineTo(x = 4.066f, y = 17.923f)
                lineTo(x = 4.888f, y = 18.007f)
                lineTo(x = 4.854f, y = 17.658f)
                lineTo(x = 7.314f, y = 17.798f)
                lineTo(x = 7.37f, y = 16.799f)
                lineTo(x = 4.757f, y = 16.651f)
                lineTo(x = 4.728f, y = 16.35f)
                close()
            }
            // A closed shape made only of curves, spanning about x 2.08 to 4.34 and y 11.76 to
            // 13.5. It sits just left of the joint at (4.657, 13.427), with a gap of roughly 0.3
            // units.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null, fillAlpha = 0.64f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(x = 4.338f, y = 12.063f)
                curveTo(x1 = 4.338f, y1 = 11.819f, x2 = 4.025f, y2 = 11.819f, x3 = 4.025f, y3 =
                        11.819f)
                curveTo(x1 = 3.322f, y1 = 11.764f, x2 = 2.083f, y2 = 12.064f, x3 = 2.372f, y3 =
                        13.006f)
                curveTo(x1 = 2.522f, y1 = 13.497f, x2 = 3.513f, y2 = 13.394f, x3 = 3.867f, y3 =
                        13.357f)
                curveTo(x1 = 3.922f, y1 = 13.351f, x2 = 3.962f, y2 = 13.347f, x3 = 3.98f, y3 =
                        13.347f)
                curveTo(x1 = 4.204f, y1 = 13.299f, x2 = 4.257f, y2 = 13.182f, x3 = 4.293f, y3 =
                        13.006f)
                curveTo(x1 = 4.338f, y1 = 12.791f, x2 = 4.338f, y2 = 12.355f, x3 = 4.338f, y3 =
                        12.063f)
                close()
            }
            // From here on, paths use a second color at full fill alpha, so they draw at full
            // strength over the 64% shapes. One 12-corner contour forms two crossing bars, each
            // one unit thick and seven units long: the horizontal bar spans x 20 to 27 at y 10 to
            // 11, and the vertical bar spans x 23 to 24 at y 7 to 14. Both are centred on (23.5,
            // 10.5), and NonZero fills the whole cross.
            path(fill = SolidColor(Color(0xFF2387EB)), stroke = null, fillAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                moveTo(x = 23.0f, y = 10.0f)
                verticalLineTo(y = 7.0f)
                horizontalLineTo(x = 24.0f)
                verticalLineTo(y = 10.0f)
                horizontalLineTo(x = 27.0f)
                verticalLineTo(y = 11.0f)
                horizontalLineTo(x = 24.0f)
                verticalLineTo(y = 14.0f)
                horizontalLineTo(x = 23.0f)
                verticalLineTo(y = 11.0f)
                horizontalLineTo(x = 20.0f)
                verticalLineTo(y = 10.0f)
                horizontalLineTo(x = 23.0f)
                close()
            }
            // Two circles are centred on (23.5, 10.5), with outer radius 6.5 and inner radius 5.5.
            // Each is made of four cubic curves whose control points sit 0.552 of the radius from
            // the ends (3.59 / 6.5 and 3.038 / 5.5), the usual quarter-circle approximation.
            // EvenOdd leaves only the one-unit ring between them. The plus reaches 3.5 units from
            // the centre, so a gap of 2 units stays inside the ring.
            path(fill = SolidColor(Color(0xFF2387EB)), stroke = null, fillAlpha = 1.0f,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = EvenOdd) {
                moveTo(x = 23.5f, y = 17.0f)
                curveTo(x1 = 27.09f, y1 = 17.0f, x2 = 30.0f, y2 = 14.09f, x3 = 30.0f, y3 = 10.5f)
                curveTo(x1 = 30.0f, y1 = 6.91f, x2 = 27.09f, y2 = 4.0f, x3 = 23.5f, y3 = 4.0f)
                curveTo(x1 = 19.91f, y1 = 4.0f, x2 = 17.0f, y2 = 6.91f, x3 = 17.0f, y3 = 10.5f)
                curveTo(x1 = 17.0f, y1 = 14.09f, x2 = 19.91f, y2 = 17.0f, x3 = 23.5f, y3 = 17.0f)
                close()
                moveTo(x = 23.5f, y = 16.0f)
                curveTo(x1 = 26.538f, y1 = 16.0f, x2 = 29.0f, y2 = 13.538f, x3 = 29.0f, y3 =
                        10.5f)
                curveTo(x1 = 29.0f, y1 = 7.462f, x2 = 26.538f, y2 = 5.0f, x3 = 23.5f, y3 = 5.0f)
                curveTo(x1 = 20.462f, y1 = 5.0f, x2 = 18.0f, y2 = 7.462f, x3 = 18.0f, y3 = 10.5f)
                curveTo(x1 = 18.0f, y1 = 13.538f, x2 = 20.462f, y2 = 16.0f, x3 = 23.5f, y3 = 16.0f)
                close()
            }
        }
        .build()
    }

@Composable
@Preview(showBackground = true)
fun Icon32ListIconsAddCarDarkPreview() {
    Column {
        // Reading the property here triggers the lazy build on the first preview render. At 128
        // dp, each viewport unit spans 4 dp.
        Image(imageVector = VolvoAssets.Icon32ListIconsAddCarDark, contentDescription =
                "Icon32ListIconsAddCarDark", modifier = Modifier.size(128.0.dp))
    }
}
