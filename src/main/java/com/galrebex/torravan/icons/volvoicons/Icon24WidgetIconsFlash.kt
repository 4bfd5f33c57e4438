/*
 * Builds a 24 by 24 vector image once, on first use, and exposes it as a read-only extension
 * property on VolvoIcons, with a Compose preview that shows it at 128 dp. The image has six filled
 * paths in black. The first is an outlined closed shape on the right. The other five are
 * horizontal bars on the left, each one unit tall, spaced three units apart from y 5.002 to y
 * 17.002. Every caller shares the one cached ImageVector that the lazy initializer builds.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * The default lazy mode synchronizes the first build, so concurrent first readers still get one
 * shared instance and the path building runs only once.
 */
private val icon24WidgetIconsFlash: Lazy<ImageVector> = lazy {
    // The viewport matches the 24 dp default size, so one path unit is one dp at default size; at
    // 128 dp each unit is drawn about 5.33 dp wide.
    ImageVector.Builder(
        name = "Icon24WidgetIconsFlash",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Even-odd fill matters here: the second subpath lies wholly inside the first, so only the
        // band between them is painted, leaving a hollow outline about one unit thick, e.g. the
        // left edge at x 10 outside against x 11 inside, and the top at y 4.002 against y 5.002.
        addPath(
            pathData = PathBuilder().apply {
                // The outer contour starts at the bottom and runs through its left end near x 10,
                // its top at y 4.002 and its right end near x 22.5 before the curves close it at
                // the start point.
                moveTo(13.382f, 19.002f)
                curveTo(12.387f, 19.002f, 11.311f, 18.695f, 11.311f, 18.695f)
                curveTo(10.0f, 15.653f, 10.0f, 11.313f, 10.0f, 11.313f)
                curveTo(10.0f, 11.313f, 10.0f, 5.786f, 11.311f, 3.93f)
                curveTo(11.311f, 3.93f, 12.391f, 4.002f, 13.382f, 4.002f)
                curveTo(14.831f, 4.002f, 17.064f, 4.255f, 19.279f, 5.488f)
                curveTo(20.983f, 6.439f, 21.957f, 7.864f, 22.511f, 9.13f)
                curveTo(23.164f, 10.616f, 23.164f, 12.388f, 22.511f, 13.874f)
                curveTo(21.957f, 15.139f, 20.983f, 16.565f, 19.279f, 17.516f)
                curveTo(17.064f, 18.749f, 14.831f, 19.002f, 13.382f, 19.002f)
                close()
                // The inner contour begins on x 11. The run of tiny line and curve steps near y
                // 11.3 keeps that left edge almost vertical before it bends toward the top at y
                // 5.002 and back to the bottom at y 18.002.
                moveTo(11.0f, 11.312f)
                lineTo(11.0f, 11.31f)
                lineTo(11.0f, 11.3f)
                lineTo(11.0f, 11.258f)
                curveTo(11.001f, 11.22f, 11.001f, 11.162f, 11.002f, 11.088f)
                curveTo(11.005f, 10.939f, 11.01f, 10.723f, 11.02f, 10.457f)
                curveTo(11.04f, 9.925f, 11.08f, 9.198f, 11.159f, 8.418f)
                curveTo(11.238f, 7.635f, 11.356f, 6.817f, 11.526f, 6.097f)
                curveTo(11.634f, 5.639f, 11.756f, 5.259f, 11.883f, 4.963f)
                lineTo(11.929f, 4.965f)
                curveTo(12.33f, 4.983f, 12.865f, 5.002f, 13.382f, 5.002f)
                curveTo(14.725f, 5.002f, 16.774f, 5.238f, 18.792f, 6.361f)
                curveTo(20.255f, 7.178f, 21.102f, 8.405f, 21.594f, 9.531f)
                lineTo(21.595f, 9.533f)
                curveTo(22.136f, 10.762f, 22.136f, 12.242f, 21.595f, 13.471f)
                lineTo(21.594f, 13.473f)
                curveTo(21.102f, 14.599f, 20.255f, 15.826f, 18.792f, 16.642f)
                curveTo(16.774f, 17.766f, 14.725f, 18.002f, 13.382f, 18.002f)
                curveTo(12.975f, 18.002f, 12.528f, 17.938f, 12.165f, 17.867f)
                curveTo(12.124f, 17.859f, 12.085f, 17.851f, 12.047f, 17.843f)
                curveTo(11.566f, 16.546f, 11.301f, 15.03f, 11.158f, 13.752f)
                curveTo(11.079f, 13.046f, 11.039f, 12.431f, 11.019f, 11.993f)
                curveTo(11.01f, 11.775f, 11.005f, 11.602f, 11.002f, 11.484f)
                curveTo(11.001f, 11.426f, 11.001f, 11.381f, 11.0f, 11.352f)
                lineTo(11.0f, 11.32f)
                lineTo(11.0f, 11.312f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        )
        // Top bar, y 5.002 to 6.002: it spans from x 1 to 8.709 at its top edge and narrows to
        // 8.478 at its bottom edge, curving along the outline's left side.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(1.0f, 5.002f)
                horizontalLineTo(8.709f)
                curveTo(8.672f, 5.139f, 8.638f, 5.274f, 8.607f, 5.406f)
                curveTo(8.56f, 5.602f, 8.518f, 5.801f, 8.478f, 6.002f)
                horizontalLineTo(1.0f)
                verticalLineTo(5.002f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
        // Second bar, y 8.002 to 9.002: its right end runs from 8.186 down to 8.097. The gap to
        // the outline stays roughly two units.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(1.0f, 8.002f)
                horizontalLineTo(8.186f)
                lineTo(8.174f, 8.115f)
                curveTo(8.143f, 8.422f, 8.117f, 8.719f, 8.097f, 9.002f)
                horizontalLineTo(1.0f)
                verticalLineTo(8.002f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
        // Middle bar, y 11.002 to 12.002: many near-zero steps keep its right edge at about x 8.0
        // to 8.017. This matches the point where the outline reaches furthest left, at x 10.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(1.0f, 11.002f)
                horizontalLineTo(8.003f)
                lineTo(8.003f, 11.038f)
                curveTo(8.001f, 11.122f, 8.001f, 11.188f, 8.0f, 11.234f)
                lineTo(8.0f, 11.289f)
                lineTo(8.0f, 11.305f)
                lineTo(8.0f, 11.311f)
                curveTo(8.0f, 11.311f, 8.0f, 11.312f, 8.0f, 11.313f)
                curveTo(8.0f, 11.313f, 8.0f, 11.313f, 8.0f, 11.313f)
                lineTo(8.0f, 11.316f)
                lineTo(8.0f, 11.32f)
                lineTo(8.0f, 11.335f)
                lineTo(8.0f, 11.382f)
                curveTo(8.001f, 11.421f, 8.002f, 11.476f, 8.003f, 11.546f)
                curveTo(8.005f, 11.661f, 8.01f, 11.815f, 8.017f, 12.002f)
                horizontalLineTo(1.0f)
                verticalLineTo(11.002f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
        // Bottom bar, drawn from its lower right corner (8.939, 18.002): the first curve climbs to
        // y 17.002, and the other edges run back left to x 1.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(8.939f, 18.002f)
                curveTo(8.839f, 17.669f, 8.751f, 17.334f, 8.672f, 17.002f)
                horizontalLineTo(1.0f)
                verticalLineTo(18.002f)
                horizontalLineTo(8.939f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
        // Fourth bar, y 14.002 to 15.002: it starts at the curved right end, goes around the
        // rectangle, and closes with a curve from 8.294 back to the start.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(8.176f, 14.085f)
                lineTo(8.167f, 14.002f)
                horizontalLineTo(1.0f)
                verticalLineTo(15.002f)
                horizontalLineTo(8.294f)
                curveTo(8.247f, 14.681f, 8.208f, 14.374f, 8.176f, 14.085f)
                close()
            }.nodes,
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        )
    }.build()
}

/**
 * Each read returns the cached lazy value. The first read anywhere triggers the build above, and
 * later reads reuse the same ImageVector.
 */
val VolvoIcons.Icon24WidgetIconsFlash: ImageVector
    get() = icon24WidgetIconsFlash.value

/**
 * The preview function is private and only used by the tooling preview. It draws the icon enlarged
 * so the thin outline and bar ends can be checked.
 */
@Preview
@Composable
private fun Icon24WidgetIconsFlashPreview() {
    Column {
        // Material Icon tints the vector with the current content color by default, so the black
        // fill set above is replaced by that tint when drawn here.
        Icon(
            imageVector = VolvoIcons.Icon24WidgetIconsFlash,
            contentDescription = "Icon24WidgetIconsFlash",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
