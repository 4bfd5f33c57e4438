/*
 * Defines a 24 by 24 black vector icon as an extension property on VolvoIcons, plus a design-time
 * preview that shows it. The ImageVector is built the first time the property is read, and every
 * later read returns that same cached instance. Six filled paths are drawn in order on a 24-unit
 * viewport: a rounded outline shape in the upper right, four short horizontal bars to its left,
 * and an outlined body with a ring below it. The preview composable only reads the property and
 * renders it enlarged.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The VolvoIcons receiver is never used inside the builder, so this is a single top-level lazy
 * value. Kotlin's default lazy mode is synchronized, so concurrent first reads still build the
 * vector only once.
 */
public val VolvoIcons.Icon24WidgetIconsFlashHonk: ImageVector
    by lazy {
        // The 24 dp default size matches the 24-unit viewport, so one path unit is one dp at
        // default size. At the preview's 128 dp, each unit scales by 128/24, about 5.33.
        Builder(
            name = "Icon24WidgetIconsFlashHonk",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // EvenOdd fill makes the second subpath, which starts at x 11.001, cut a hole in the
            // first, which reaches out to x 10.001. The result is an outline band about one unit
            // thick rather than a solid shape.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // The outer contour runs from the lower left at 11.11,12.756 through its widest
                // point near x 21.139 around y 6.3. It reaches the top left at 11.11,1.0, then
                // returns down a left edge that bulges to x 10.001 at y 6.878.
                moveTo(11.11f, 12.756f)
                curveTo(11.11f, 12.756f, 12.02f, 13.0f, 12.862f, 13.0f)
                curveTo(14.089f, 13.0f, 15.978f, 12.799f, 17.852f, 11.817f)
                curveTo(19.294f, 11.059f, 20.118f, 9.925f, 20.586f, 8.917f)
                curveTo(21.139f, 7.734f, 21.139f, 6.323f, 20.586f, 5.14f)
                curveTo(20.118f, 4.133f, 19.294f, 2.998f, 17.852f, 2.241f)
                curveTo(15.978f, 1.259f, 14.089f, 1.058f, 12.862f, 1.058f)
                curveTo(12.024f, 1.058f, 11.11f, 1.0f, 11.11f, 1.0f)
                curveTo(10.001f, 2.478f, 10.001f, 6.878f, 10.001f, 6.878f)
                curveTo(10.001f, 6.878f, 10.001f, 10.334f, 11.11f, 12.756f)
                close()
                // This is the inner contour that becomes the hole. The very short lineTo steps
                // near x 11.001 end exactly back at 11.001,6.878, the start point, before close.
                moveTo(11.001f, 6.878f)
                lineTo(11.001f, 6.883f)
                lineTo(11.001f, 6.907f)
                curveTo(11.001f, 6.929f, 11.002f, 6.964f, 11.003f, 7.009f)
                curveTo(11.005f, 7.101f, 11.009f, 7.236f, 11.017f, 7.408f)
                curveTo(11.034f, 7.751f, 11.067f, 8.235f, 11.133f, 8.791f)
                curveTo(11.249f, 9.767f, 11.46f, 10.908f, 11.833f, 11.891f)
                lineTo(11.851f, 11.894f)
                curveTo(12.155f, 11.95f, 12.527f, 12.0f, 12.862f, 12.0f)
                curveTo(13.991f, 12.0f, 15.704f, 11.813f, 17.387f, 10.931f)
                curveTo(18.59f, 10.299f, 19.279f, 9.356f, 19.68f, 8.496f)
                lineTo(19.68f, 8.494f)
                curveTo(20.108f, 7.579f, 20.108f, 6.478f, 19.68f, 5.564f)
                lineTo(19.68f, 5.562f)
                curveTo(19.279f, 4.701f, 18.59f, 3.758f, 17.387f, 3.126f)
                curveTo(15.704f, 2.245f, 13.991f, 2.058f, 12.862f, 2.058f)
                curveTo(12.445f, 2.058f, 12.014f, 2.044f, 11.68f, 2.03f)
                curveTo(11.597f, 2.232f, 11.515f, 2.484f, 11.439f, 2.786f)
                curveTo(11.298f, 3.345f, 11.2f, 3.983f, 11.134f, 4.6f)
                curveTo(11.068f, 5.214f, 11.034f, 5.787f, 11.017f, 6.207f)
                curveTo(11.009f, 6.417f, 11.005f, 6.587f, 11.003f, 6.704f)
                curveTo(11.002f, 6.762f, 11.002f, 6.807f, 11.001f, 6.836f)
                lineTo(11.001f, 6.869f)
                lineTo(11.001f, 6.877f)
                lineTo(11.001f, 6.878f)
                close()
            }
            // This is the first of four bars, each one unit tall and starting at x 4.001, at y 2,
            // 5, 8 and 11, three units apart. Each bar is a single contour with no hole, so
            // NonZero fill fills it solid.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Traced: the bar starts at 9.594,2, goes left to 4.001, down to y 3, then right
                // to 9.354. It then curves back up to 9.594,2, so the right end slants instead of
                // being square.
                moveTo(9.594f, 2.0f)
                horizontalLineTo(4.001f)
                verticalLineTo(3.0f)
                horizontalLineTo(9.354f)
                curveTo(9.397f, 2.779f, 9.445f, 2.559f, 9.5f, 2.344f)
                curveTo(9.528f, 2.231f, 9.56f, 2.116f, 9.594f, 2.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // Here the top edge is longer than the bottom, 9.089 against 9.025, so the right
                // end leans the other way from the first bar.
                moveTo(9.089f, 5.0f)
                horizontalLineTo(4.001f)
                verticalLineTo(6.0f)
                horizontalLineTo(9.025f)
                curveTo(9.038f, 5.714f, 9.058f, 5.373f, 9.089f, 5.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // The bottom edge reaches 9.143, past the top edge's 9.049, and the closing curve
                // joins the two.
                moveTo(9.049f, 8.0f)
                horizontalLineTo(4.001f)
                verticalLineTo(9.0f)
                horizontalLineTo(9.143f)
                curveTo(9.1f, 8.632f, 9.07f, 8.293f, 9.049f, 8.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = NonZero,
            ) {
                // This bar's right end spans x 9.485 at the top to 9.756 at the bottom, the widest
                // of the four.
                moveTo(9.485f, 11.0f)
                horizontalLineTo(4.001f)
                verticalLineTo(12.0f)
                horizontalLineTo(9.756f)
                curveTo(9.651f, 11.667f, 9.562f, 11.332f, 9.485f, 11.0f)
                close()
            }
            // EvenOdd fill again. The outer contour at 152 spans x 3.949 to 20.001 and y 13.921 to
            // about 23.526. The contour at 173 cuts a hole leaving a one-unit band, and the
            // contour at 183 cuts a hole in the rounded lobe below y 20.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0f,
                strokeLineCap = Butt,
                strokeLineJoin = Miter,
                strokeLineMiter = 4f,
                pathFillType = EvenOdd,
            ) {
                // The outer edge drops below y 20 only between x 9.686 and 17.606, forming that
                // lower lobe with its bottom at y 23.526.
                moveTo(5.001f, 13.921f)
                horizontalLineTo(3.949f)
                verticalLineTo(22.985f)
                horizontalLineTo(5.001f)
                curveTo(5.577f, 21.206f, 7.234f, 20.0f, 9.104f, 20.0f)
                horizontalLineTo(9.87f)
                curveTo(9.741f, 20.277f, 9.686f, 20.577f, 9.686f, 20.886f)
                curveTo(9.686f, 22.233f, 11.359f, 23.526f, 13.646f, 23.526f)
                curveTo(15.932f, 23.526f, 17.606f, 22.233f, 17.606f, 20.886f)
                curveTo(17.606f, 20.579f, 17.547f, 20.278f, 17.416f, 20.0f)
                horizontalLineTo(17.861f)
                curveTo(18.258f, 20.0f, 18.646f, 20.086f, 19.001f, 20.247f)
                curveTo(19.298f, 20.382f, 19.572f, 20.571f, 19.807f, 20.806f)
                lineTo(20.001f, 21.0f)
                lineTo(20.001f, 15.862f)
                lineTo(19.823f, 16.064f)
                curveTo(19.589f, 16.33f, 19.31f, 16.545f, 19.001f, 16.702f)
                curveTo(18.619f, 16.896f, 18.193f, 17.0f, 17.756f, 17.0f)
                horizontalLineTo(9.194f)
                curveTo(7.274f, 17.0f, 5.576f, 15.753f, 5.001f, 13.921f)
                close()
                // This hole runs from x 4.949 to 19.001, so about one unit of fill remains on the
                // left and right sides of the body.
                moveTo(17.861f, 19.0f)
                horizontalLineTo(9.104f)
                curveTo(7.453f, 19.0f, 5.937f, 19.763f, 4.949f, 21.002f)
                verticalLineTo(15.935f)
                curveTo(5.951f, 17.212f, 7.502f, 18.0f, 9.194f, 18.0f)
                horizontalLineTo(17.756f)
                curveTo(18.184f, 18.0f, 18.605f, 17.927f, 19.001f, 17.787f)
                lineTo(19.001f, 19.177f)
                curveTo(18.636f, 19.061f, 18.252f, 19.0f, 17.861f, 19.0f)
                close()
                // This hole spans x 10.686 to 16.606 and y 20.0 to 22.526. It lies one unit inside
                // the lobe's edge, so the lobe appears as a ring.
                moveTo(10.818f, 20.345f)
                curveTo(10.881f, 20.239f, 10.985f, 20.118f, 11.166f, 20.0f)
                horizontalLineTo(16.121f)
                curveTo(16.501f, 20.253f, 16.606f, 20.56f, 16.606f, 20.886f)
                curveTo(16.606f, 21.129f, 16.445f, 21.518f, 15.911f, 21.891f)
                curveTo(15.392f, 22.253f, 14.607f, 22.526f, 13.646f, 22.526f)
                curveTo(12.685f, 22.526f, 11.899f, 22.253f, 11.381f, 21.891f)
                curveTo(10.846f, 21.518f, 10.686f, 21.129f, 10.686f, 20.886f)
                curveTo(10.686f, 20.66f, 10.734f, 20.485f, 10.818f, 20.345f)
                close()
            }
        }
            .build()
    }

/**
 * The preview is grouped under IconsWidget24 so it appears with related icons in the IDE preview
 * pane. It is private and only runs at design time.
 */
@Preview("Icon24WidgetIconsFlashHonk", group = "IconsWidget24")
@Composable
private fun Icon24WidgetIconsFlashHonkPreview() {
    Column {
        // Material Icon tints the vector with the current content color by default, so the black
        // fill above shows only when that color is black. The fixed 128 dp size overrides the 24
        // dp default.
        Icon(
            imageVector = VolvoIcons.Icon24WidgetIconsFlashHonk,
            contentDescription = "Icon24WidgetIconsFlashHonk",
            modifier = Modifier.size(128.dp),
        )
    }
}
