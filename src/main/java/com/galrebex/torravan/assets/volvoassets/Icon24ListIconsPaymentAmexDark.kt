/*
 * Builds a 24×24 dp vector icon from two filled paths and exposes it as a `VolvoAssets` extension
 * property. The icon is created lazily on first read and then shared. The first path fills an
 * inset square. The second path, in another color, covers that square except for a notched inner
 * area, and fills shapes inside that area. A Compose preview renders the result at 128 dp.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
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
import kotlin.Lazy

/**
 * Kotlin's default `lazy` is synchronized, so the builder runs once even under concurrent first
 * reads, and every later read returns the same `ImageVector`.
 */
private val Icon24ListIconsPaymentAmexDarkLazy: Lazy<ImageVector> = lazy {
    // The default size of 24 dp matches the 24-unit viewport, so one path unit maps to one dp at
    // default size. A larger drawn size scales all the coordinates below.
    ImageVector
        .Builder(
            name = "Icon24ListIconsPaymentAmexDark",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        .apply {
            // The group applies no transform. Its paths are painted in order, so the second path
            // draws over the first.
            group {
                // This path fills the square from (1,1) to (23,23), leaving a 1-unit margin on
                // every side of the viewport.
                path(
                    fill = SolidColor(Color(4294967295L)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // Some corners are reached in two collinear steps, for example through y
                    // 11.965 to 23. The extra points lie on straight edges and do not change the
                    // filled shape.
                    moveTo(1.0f, 1.0f)
                    verticalLineTo(11.965f)
                    verticalLineTo(23.0f)
                    horizontalLineTo(12.0f)
                    horizontalLineTo(23.0f)
                    verticalLineTo(12.0f)
                    verticalLineTo(1.0f)
                    horizontalLineTo(12.004f)
                    horizontalLineTo(1.0f)
                    close()
                }

                // With NonZero filling, a subpath wound opposite to an enclosing one cancels it. A
                // winding count of +1 plus −1 gives 0, which leaves a hole.
                path(
                    fill = SolidColor(Color(4278218703L)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4f,
                    pathFillType = PathFillType.NonZero,
                ) {
                    // This subpath runs around the whole 1–23 border. Its edge then turns inward
                    // along x 9.052 and y 4.485, so the region inside that notch stays unfilled
                    // and shows the first path's color.
                    moveTo(19.075f, 6.399f)
                    lineTo(19.779f, 4.485f)
                    horizontalLineTo(23.0f)
                    verticalLineTo(1.0f)
                    horizontalLineTo(1.0f)
                    verticalLineTo(23.0f)
                    horizontalLineTo(23.0f)
                    verticalLineTo(19.524f)
                    horizontalLineTo(19.964f)
                    lineTo(18.842f, 18.204f)
                    lineTo(17.676f, 19.524f)
                    horizontalLineTo(9.052f)
                    verticalLineTo(12.537f)
                    horizontalLineTo(6.205f)
                    lineTo(9.765f, 4.485f)
                    horizontalLineTo(13.223f)
                    lineTo(14.059f, 6.311f)
                    verticalLineTo(4.485f)
                    horizontalLineTo(18.358f)
                    lineTo(19.075f, 6.399f)
                    close()
                    // The subpaths from here on lie inside the notched region. They paint this
                    // path's color over the first path's fill.
                    moveTo(16.651f, 7.666f)
                    verticalLineTo(6.896f)
                    lineTo(16.946f, 7.666f)
                    lineTo(18.376f, 11.485f)
                    horizontalLineTo(19.788f)
                    lineTo(21.24f, 7.666f)
                    lineTo(21.517f, 6.905f)
                    verticalLineTo(11.485f)
                    horizontalLineTo(23.0f)
                    verticalLineTo(5.62f)
                    horizontalLineTo(20.514f)
                    lineTo(19.383f, 8.599f)
                    lineTo(19.084f, 9.404f)
                    lineTo(18.776f, 8.599f)
                    lineTo(17.641f, 5.62f)
                    horizontalLineTo(15.155f)
                    verticalLineTo(11.485f)
                    horizontalLineTo(16.651f)
                    verticalLineTo(7.666f)
                    close()
                    moveTo(13.43f, 11.485f)
                    horizontalLineTo(15.155f)
                    lineTo(12.572f, 5.62f)
                    horizontalLineTo(10.57f)
                    lineTo(7.974f, 11.485f)
                    horizontalLineTo(9.677f)
                    lineTo(10.117f, 10.359f)
                    horizontalLineTo(12.964f)
                    lineTo(13.404f, 11.485f)
                    horizontalLineTo(13.43f)
                    close()
                    // This small shape sits inside the previous subpath but is traced in the
                    // opposite direction, so under NonZero it cuts a hole rather than adding fill.
                    moveTo(11.261f, 7.6f)
                    lineTo(11.56f, 6.874f)
                    lineTo(11.846f, 7.6f)
                    lineTo(12.44f, 9.087f)
                    horizontalLineTo(10.636f)
                    lineTo(11.261f, 7.6f)
                    close()
                    // This shape is a vertical bar at x 10.24–11.749 with three arms reaching to x
                    // about 15.1, at y 12.541, 14.838–16.101 and 17.117–18.389.
                    moveTo(10.24f, 12.541f)
                    verticalLineTo(18.389f)
                    horizontalLineTo(15.155f)
                    verticalLineTo(17.117f)
                    horizontalLineTo(11.749f)
                    verticalLineTo(16.101f)
                    horizontalLineTo(15.08f)
                    verticalLineTo(14.838f)
                    horizontalLineTo(11.749f)
                    verticalLineTo(13.813f)
                    horizontalLineTo(15.155f)
                    verticalLineTo(12.541f)
                    horizontalLineTo(10.24f)
                    close()
                    moveTo(20.602f, 18.389f)
                    horizontalLineTo(22.56f)
                    lineTo(19.814f, 15.454f)
                    lineTo(22.56f, 12.541f)
                    horizontalLineTo(20.633f)
                    lineTo(18.873f, 14.442f)
                    lineTo(17.113f, 12.541f)
                    horizontalLineTo(15.155f)
                    lineTo(17.887f, 15.476f)
                    lineTo(15.155f, 18.389f)
                    horizontalLineTo(17.047f)
                    lineTo(18.829f, 16.479f)
                    lineTo(20.589f, 18.389f)
                    horizontalLineTo(20.602f)
                    close()
                    // This triangle's base lies on the right edge at x 23, from y 13.782 to
                    // 17.135, and its tip points left to x 21.341.
                    moveTo(21.341f, 15.445f)
                    lineTo(23.0f, 17.135f)
                    verticalLineTo(13.782f)
                    lineTo(21.341f, 15.445f)
                    close()
                }
            }
        }
        .build()
}

/**
 * Every read returns the single shared instance held by the lazy above.
 */
public val VolvoAssets.icon24ListIconsPaymentAmexDark: ImageVector
    get() {
        return Icon24ListIconsPaymentAmexDarkLazy.value
    }

/**
 * Renders only in the IDE preview. The icon is shown at 128 dp, about 5.3 times its 24 dp default,
 * and uses the asset name as its content description.
 */
@Preview
@Composable
public fun Icon24ListIconsPaymentAmexDarkPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.icon24ListIconsPaymentAmexDark,
            contentDescription = "Icon24ListIconsPaymentAmexDark",
            modifier = Modifier.size(128.dp),
        )
    }
}
