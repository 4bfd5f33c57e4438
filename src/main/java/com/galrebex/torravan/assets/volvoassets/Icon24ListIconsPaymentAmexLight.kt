/*
 * Defines a 24 by 24 vector icon as an extension property, built once from two filled paths, plus
 * a private preview. The public getter only forwards to a lazily built private value, so every
 * read after the first returns the same ImageVector. The opaque white square is painted first and
 * the second path over it, so wherever the second outline leaves a gap, the white shows through.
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
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * The receiver only scopes the name and is not read; each access returns the shared cached
 * instance below.
 */
public val VolvoAssets.Icon24ListIconsPaymentAmexLight: ImageVector
    get() = _icon24ListIconsPaymentAmexLight

/**
 * Kotlin lazy runs the builder block on first access only, and its default synchronized mode still
 * builds it once under concurrent first reads.
 */
private val _icon24ListIconsPaymentAmexLight: ImageVector by lazy {
    // Viewport and default size are both 24, so one path unit is one dp at default size; at 128.dp
    // each unit becomes 128/24, about 5.33 dp.
    Builder(name = "Icon24ListIconsPaymentAmexLight", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
        // A group with default parameters applies no rotation, scale, translation or clip, so the
        // paths use viewport coordinates directly.
        group {
            // stroke is null, so no outline is drawn and the width, cap, join and miter settings
            // have no visible effect.
            path(fill = SolidColor(Color(0xFFFFFFFF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // Closed square from (1,1) to (23,23), 22 units per side, leaving a one-unit
                // margin at each viewport edge.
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
            // Painted after the white square, so it covers it wherever this path fills.
            path(fill = SolidColor(Color(0xFF006FCF)), stroke = null,
                    strokeLineWidth = 0.0f, strokeLineCap = Butt, strokeLineJoin = Miter,
                    strokeLineMiter = 4.0f, pathFillType = NonZero) {
                // The outer subpath follows the top, left and bottom of the square but turns
                // inward from (23,19.524) through (9.052,19.524), (6.205,12.537) and (9.765,4.485)
                // back to (23,4.485), so the region right of that edge shows the white square; the
                // later subpaths lie inside it.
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
                // All subpaths fill under the nonzero rule: a spot stays unfilled only where the
                // windings covering it sum to zero, so reversing a subpath's point order can
                // change whether it paints.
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
                moveTo(11.261f, 7.6f)
                lineTo(11.56f, 6.874f)
                lineTo(11.846f, 7.6f)
                lineTo(12.44f, 9.087f)
                horizontalLineTo(10.636f)
                lineTo(11.261f, 7.6f)
                close()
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
                // Last subpath, a triangle with two corners on x 23 (y 13.782 and 17.135) and its
                // tip at (21.341,15.445).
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
 * Private, so nothing outside this file can call it.
 */
@Preview(name = "dark")
@Composable
private fun Icon24ListIconsPaymentAmexLightPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Enlarges the cached icon to 128.dp; contentDescription passes the name string as the
        // accessibility label.
        Image(
            imageVector = VolvoAssets.Icon24ListIconsPaymentAmexLight, contentDescription =
                    "Icon24ListIconsPaymentAmexLight", modifier = Modifier
                    .size(128.dp)
        )
    }
}
