/*
 * Builds a 32 by 32 vector icon from six solid black filled paths and exposes it as an extension
 * property on VolvoIcons, along with a composable that shows it. The ImageVector is assembled
 * once, inside a lazy block, the first time the property is read, and every later read returns
 * that same instance. Each addPath call appends one layer in order, so later paths draw over
 * earlier ones where they overlap. Two of the paths use even-odd filling, so their inner subpaths
 * cut holes into the outer contour.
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
 * Kotlin's lazy defaults to synchronized mode, so even concurrent first reads run this builder
 * block only once, and the built vector is then kept in this top-level value.
 */
private val lazyIcon = lazy {
    // The default size equals the viewport, so one path unit maps to one dp when the icon is drawn
    // at its default 32 dp. Drawn at 128 dp, as in the composable below, each unit becomes 4 dp.
    val buildImageVector = ImageVector.Builder(
        name = "Icon32ListIconsConnectedCars",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f,
    )

    // The first layer is a closed polygon of straight segments only, spanning roughly x 3.6 to 7.8
    // and y 13.1 to 15.4 in viewport units. No stroke brush is passed here or in any later
    // addPath, so the stroke width, miter, cap and join arguments draw nothing and only the fill
    // is visible.
    buildImageVector.addPath(
        pathData = PathBuilder().apply {
            moveTo(4.651f, 13.765f)
            lineTo(4.59f, 13.148f)
            lineTo(3.618f, 13.086f)
            lineTo(3.741f, 15.375f)
            lineTo(4.765f, 15.437f)
            lineTo(4.703f, 14.758f)
            lineTo(7.752f, 14.943f)
            lineTo(7.813f, 13.95f)
            lineTo(6.363f, 13.858f)
            lineTo(4.651f, 13.765f)
            // The last lineTo already lands back on the moveTo point, so the segment close() adds
            // has zero length.
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    // The second layer repeats the first polygon reflected left to right. Each x here equals about
    // 31.901 minus the matching x above, for example 4.651 becomes 27.25 and 7.752 becomes 24.149,
    // while the y values are unchanged.
    buildImageVector.addPath(
        pathData = PathBuilder().apply {
            moveTo(27.25f, 13.765f)
            lineTo(27.311f, 13.148f)
            lineTo(28.283f, 13.086f)
            lineTo(28.16f, 15.375f)
            lineTo(27.136f, 15.437f)
            lineTo(27.197f, 14.758f)
            lineTo(24.149f, 14.943f)
            lineTo(24.087f, 13.95f)
            lineTo(25.537f, 13.858f)
            lineTo(27.25f, 13.765f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    // The third layer is filled with EvenOdd. Its outer contour spans x 9 to 23 and y 13 to 18,
    // and the two later subpaths lie inside it. Points inside them are covered twice and are left
    // empty, so those subpaths become holes rather than extra fill.
    buildImageVector.addPath(
        pathData = PathBuilder().apply {
            // The outer contour starts near the top right and passes through the top middle at
            // (16, 13). It rounds each corner with cubic curves before closing.
            moveTo(22.475f, 13.32f)
            curveTo(21.542f, 13.192f, 19.267f, 13.0f, 16.0f, 13.0f)
            curveTo(12.734f, 13.0f, 10.459f, 13.192f, 9.467f, 13.32f)
            curveTo(9.175f, 13.32f, 9.0f, 13.641f, 9.0f, 13.962f)
            verticalLineTo(16.141f)
            curveTo(9.0f, 16.59f, 9.292f, 17.038f, 9.642f, 17.167f)
            curveTo(9.642f, 17.167f, 10.984f, 17.743f, 11.742f, 17.872f)
            curveTo(12.733f, 18.0f, 15.767f, 18.0f, 16.0f, 18.0f)
            curveTo(16.234f, 18.0f, 19.267f, 18.0f, 20.259f, 17.872f)
            curveTo(21.017f, 17.808f, 22.359f, 17.167f, 22.359f, 17.167f)
            curveTo(22.767f, 17.038f, 23.0f, 16.59f, 23.0f, 16.141f)
            verticalLineTo(13.962f)
            curveTo(23.0f, 13.641f, 22.767f, 13.384f, 22.475f, 13.32f)
            close()
            // The first hole begins at the inner left edge, x 10, one unit inside the outer left
            // edge at x 9.
            moveTo(10.0f, 14.265f)
            verticalLineTo(16.141f)
            curveTo(10.0f, 16.146f, 10.001f, 16.159f, 10.007f, 16.18f)
            curveTo(10.014f, 16.2f, 10.024f, 16.221f, 10.035f, 16.239f)
            curveTo(10.038f, 16.243f, 10.04f, 16.247f, 10.042f, 16.25f)
            lineTo(10.048f, 16.253f)
            lineTo(10.088f, 16.27f)
            curveTo(10.123f, 16.284f, 10.176f, 16.306f, 10.241f, 16.333f)
            curveTo(10.372f, 16.386f, 10.553f, 16.458f, 10.757f, 16.534f)
            curveTo(11.177f, 16.691f, 11.613f, 16.833f, 11.89f, 16.882f)
            curveTo(11.939f, 16.889f, 11.993f, 16.894f, 12.052f, 16.9f)
            // This straight edge runs parallel to the edge from (14.113, 16.983) to (19.853,
            // 14.099) in the next subpath, both with a slope of about -0.5. The strip between
            // them, roughly 2 units wide horizontally, lies in neither hole, so it stays filled as
            // a slanted band.
            lineTo(17.783f, 14.02f)
            curveTo(17.229f, 14.007f, 16.634f, 14.0f, 16.0f, 14.0f)
            curveTo(13.165f, 14.0f, 11.1f, 14.146f, 10.0f, 14.265f)
            close()
            // The second hole covers the right part of the interior, from the diagonal edge to the
            // inner right edge at x 22, one unit inside the outer right edge at x 23.
            moveTo(16.0f, 17.0f)
            curveTo(15.859f, 17.0f, 15.021f, 16.999f, 14.113f, 16.983f)
            lineTo(19.853f, 14.099f)
            curveTo(20.784f, 14.15f, 21.508f, 14.213f, 22.0f, 14.269f)
            verticalLineTo(16.141f)
            curveTo(22.0f, 16.167f, 21.997f, 16.194f, 21.99f, 16.218f)
            curveTo(21.989f, 16.225f, 21.986f, 16.231f, 21.984f, 16.237f)
            lineTo(21.928f, 16.264f)
            lineTo(21.926f, 16.265f)
            lineTo(21.918f, 16.269f)
            lineTo(21.88f, 16.287f)
            curveTo(21.846f, 16.302f, 21.795f, 16.326f, 21.731f, 16.354f)
            curveTo(21.604f, 16.41f, 21.426f, 16.486f, 21.229f, 16.564f)
            curveTo(20.797f, 16.733f, 20.393f, 16.857f, 20.174f, 16.875f)
            lineTo(20.152f, 16.877f)
            lineTo(20.13f, 16.88f)
            curveTo(19.221f, 16.998f, 16.276f, 17.0f, 16.0f, 17.0f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    // The fourth layer is another EvenOdd pair. The outer contour reaches from x 1 to about 31 and
    // from y about 4.35 to 27, and the inner contour follows it about one unit inside, so only a
    // band about one unit wide is painted. Under EvenOdd, the winding direction of the two
    // contours does not matter, only how many of them cover a point.
    buildImageVector.addPath(
        pathData = PathBuilder().apply {
            moveTo(5.872f, 7.318f)
            curveTo(4.851f, 9.066f, 4.188f, 10.189f, 4.188f, 10.189f)
            lineTo(2.363f, 11.833f)
            curveTo(1.722f, 12.451f, 1.007f, 14.021f, 1.007f, 14.876f)
            lineTo(1.007f, 14.976f)
            // Across this cubic, y runs from 14.976 to 24.739 while x only moves from 1.007 to
            // 1.0, so it draws a near-vertical straight left side.
            curveTo(1.007f, 15.969f, 1.007f, 21.62f, 1.0f, 24.739f)
            curveTo(1.0f, 25.988f, 2.013f, 27.0f, 3.265f, 27.0f)
            horizontalLineTo(5.627f)
            curveTo(6.223f, 27.0f, 6.737f, 26.561f, 6.834f, 25.966f)
            lineTo(7.132f, 23.5f)
            lineTo(8.398f, 23.0f)
            // This bottom edge, from x 8.398 to 23.602, sits at y 23. That is four units above the
            // lowest outer points at y 27 and 27.034 on either side.
            horizontalLineTo(23.602f)
            lineTo(24.868f, 23.5f)
            lineTo(25.167f, 26.0f)
            curveTo(25.264f, 26.595f, 25.778f, 27.034f, 26.374f, 27.034f)
            horizontalLineTo(28.736f)
            curveTo(29.987f, 27.034f, 31.001f, 26.022f, 31.001f, 24.772f)
            verticalLineTo(14.876f)
            curveTo(31.001f, 14.021f, 30.285f, 12.443f, 29.644f, 11.833f)
            lineTo(27.819f, 10.189f)
            lineTo(26.128f, 7.318f)
            curveTo(25.547f, 6.321f, 23.99f, 4.528f, 23.148f, 4.528f)
            curveTo(22.822f, 4.528f, 22.62f, 4.562f, 22.496f, 4.599f)
            curveTo(22.423f, 4.621f, 22.363f, 4.649f, 22.306f, 4.699f)
            curveTo(22.306f, 4.699f, 18.863f, 4.35f, 16.002f, 4.35f)
            horizontalLineTo(15.987f)
            curveTo(13.319f, 4.35f, 10.112f, 4.647f, 9.739f, 4.692f)
            horizontalLineTo(9.71f)
            lineTo(9.683f, 4.691f)
            curveTo(9.673f, 4.69f, 9.664f, 4.688f, 9.657f, 4.685f)
            curveTo(9.621f, 4.676f, 9.585f, 4.662f, 9.543f, 4.646f)
            curveTo(9.41f, 4.597f, 9.226f, 4.528f, 8.852f, 4.528f)
            curveTo(8.011f, 4.528f, 6.454f, 6.321f, 5.872f, 7.318f)
            close()
            // The inner contour starts near the top right, and its bottom edge at y 22 sits one
            // unit above the outer edge at y 23, matching the one-unit offset on the left (x 1
            // versus 2) and at the bottom (y 27 versus 26).
            moveTo(22.638f, 5.738f)
            lineTo(22.861f, 5.543f)
            lineTo(22.867f, 5.542f)
            curveTo(22.92f, 5.536f, 22.998f, 5.53f, 23.104f, 5.529f)
            lineTo(23.106f, 5.529f)
            curveTo(23.128f, 5.538f, 23.2f, 5.567f, 23.329f, 5.654f)
            curveTo(23.528f, 5.788f, 23.768f, 5.994f, 24.025f, 6.253f)
            curveTo(24.542f, 6.775f, 25.022f, 7.406f, 25.264f, 7.822f)
            lineTo(27.035f, 10.83f)
            lineTo(28.963f, 12.566f)
            curveTo(29.147f, 12.745f, 29.417f, 13.152f, 29.65f, 13.672f)
            curveTo(29.89f, 14.206f, 30.001f, 14.66f, 30.001f, 14.876f)
            verticalLineTo(24.772f)
            curveTo(30.001f, 25.468f, 29.436f, 26.034f, 28.736f, 26.034f)
            horizontalLineTo(26.374f)
            curveTo(26.277f, 26.034f, 26.18f, 25.961f, 26.156f, 25.852f)
            lineTo(25.791f, 22.789f)
            lineTo(23.793f, 22.0f)
            horizontalLineTo(8.207f)
            lineTo(6.21f, 22.789f)
            lineTo(5.844f, 25.818f)
            curveTo(5.821f, 25.927f, 5.724f, 26.0f, 5.627f, 26.0f)
            horizontalLineTo(3.265f)
            curveTo(2.564f, 26.0f, 2.0f, 25.435f, 2.0f, 24.739f)
            curveTo(2.007f, 21.619f, 2.007f, 15.969f, 2.007f, 14.977f)
            lineTo(2.007f, 14.876f)
            curveTo(2.007f, 14.66f, 2.117f, 14.208f, 2.357f, 13.675f)
            curveTo(2.588f, 13.159f, 2.859f, 12.749f, 3.047f, 12.563f)
            lineTo(4.972f, 10.83f)
            lineTo(5.05f, 10.698f)
            lineTo(5.17f, 10.494f)
            curveTo(5.248f, 10.361f, 5.363f, 10.166f, 5.51f, 9.916f)
            curveTo(5.803f, 9.416f, 6.225f, 8.697f, 6.736f, 7.822f)
            curveTo(6.978f, 7.407f, 7.458f, 6.775f, 7.975f, 6.253f)
            curveTo(8.232f, 5.994f, 8.472f, 5.788f, 8.671f, 5.654f)
            curveTo(8.8f, 5.567f, 8.872f, 5.538f, 8.894f, 5.529f)
            lineTo(8.895f, 5.529f)
            curveTo(9.025f, 5.532f, 9.086f, 5.548f, 9.11f, 5.554f)
            curveTo(9.129f, 5.56f, 9.147f, 5.566f, 9.189f, 5.582f)
            lineTo(9.197f, 5.585f)
            curveTo(9.224f, 5.595f, 9.285f, 5.618f, 9.356f, 5.639f)
            curveTo(9.459f, 5.672f, 9.544f, 5.682f, 9.587f, 5.686f)
            lineTo(9.616f, 5.689f)
            lineTo(9.691f, 5.692f)
            horizontalLineTo(9.799f)
            lineTo(9.858f, 5.685f)
            curveTo(10.203f, 5.644f, 13.369f, 5.35f, 15.987f, 5.35f)
            horizontalLineTo(16.002f)
            curveTo(17.398f, 5.35f, 18.947f, 5.435f, 20.155f, 5.522f)
            curveTo(20.758f, 5.565f, 21.271f, 5.609f, 21.634f, 5.641f)
            curveTo(21.816f, 5.657f, 21.959f, 5.671f, 22.057f, 5.68f)
            lineTo(22.168f, 5.691f)
            lineTo(22.196f, 5.693f)
            lineTo(22.638f, 5.738f)
            close()
        }.nodes,
        pathFillType = PathFillType.EvenOdd,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    // The fifth layer is a small closed shape near the top left, about x 1 to 3.8 and y 8.4 to
    // 10.6. It uses NonZero with a single contour, so it is filled solid.
    buildImageVector.addPath(
        pathData = PathBuilder().apply {
            moveTo(3.783f, 8.774f)
            curveTo(3.783f, 8.465f, 3.351f, 8.465f, 3.351f, 8.465f)
            curveTo(2.487f, 8.403f, 1.932f, 8.588f, 1.747f, 8.65f)
            curveTo(1.315f, 8.774f, 1.192f, 8.959f, 1.068f, 9.205f)
            curveTo(0.973f, 9.348f, 0.988f, 9.676f, 1.0f, 9.931f)
            curveTo(1.003f, 10.006f, 1.007f, 10.075f, 1.007f, 10.131f)
            curveTo(1.068f, 10.316f, 1.377f, 10.563f, 1.562f, 10.563f)
            horizontalLineTo(3.228f)
            curveTo(3.552f, 10.509f, 3.64f, 10.312f, 3.698f, 10.182f)
            curveTo(3.706f, 10.163f, 3.714f, 10.146f, 3.721f, 10.131f)
            curveTo(3.783f, 10.008f, 3.783f, 9.144f, 3.783f, 8.774f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    // The sixth layer roughly mirrors the fifth across the vertical centre: 3.783 on the left
    // pairs with 28.285 here, and the same y span of 8.465 to 10.563 is kept.
    buildImageVector.addPath(
        pathData = PathBuilder().apply {
            moveTo(28.717f, 8.465f)
            curveTo(28.717f, 8.465f, 28.285f, 8.465f, 28.285f, 8.774f)
            curveTo(28.285f, 9.144f, 28.285f, 10.008f, 28.347f, 10.131f)
            curveTo(28.356f, 10.148f, 28.364f, 10.168f, 28.374f, 10.19f)
            curveTo(28.431f, 10.321f, 28.514f, 10.51f, 28.779f, 10.563f)
            horizontalLineTo(30.445f)
            curveTo(30.63f, 10.563f, 30.938f, 10.316f, 31.0f, 10.131f)
            curveTo(31.062f, 9.946f, 31.062f, 9.452f, 31.0f, 9.267f)
            curveTo(30.989f, 9.25f, 30.977f, 9.232f, 30.965f, 9.214f)
            curveTo(30.851f, 9.037f, 30.713f, 8.824f, 30.321f, 8.712f)
            curveTo(30.074f, 8.588f, 29.581f, 8.403f, 28.717f, 8.465f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        name = "",
        fill = SolidColor(Color(0xFF000000)),
        strokeLineWidth = 0.0f,
        strokeLineMiter = 4.0f,
        strokeLineCap = StrokeCap.Butt,
        strokeLineJoin = StrokeJoin.Miter,
    )

    // build() turns the paths accumulated so far into the ImageVector that lazy stores, and the
    // layers render in the order they were added above.
    buildImageVector.build()
}

/**
 * Reading this property runs the lazy block on first access only. The receiver is never used in
 * the getter, so any VolvoIcons receiver returns the same ImageVector.
 */
val VolvoIcons.Icon32ListIconsConnectedCars: ImageVector
    get() = lazyIcon.value
// Preview
@Composable
fun Icon32ListIconsConnectedCarsPreview() {
    // With Top arrangement and Start alignment, the single icon sits in the top-left corner of
    // whatever space the caller gives this Column.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The material Icon applies its default tint from the current content colour, so the black
        // fill set above shows in that tint here. The 128 dp size scales the 32-unit viewport by
        // 4.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsConnectedCars,
            contentDescription = "Icon32ListIconsConnectedCars",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
