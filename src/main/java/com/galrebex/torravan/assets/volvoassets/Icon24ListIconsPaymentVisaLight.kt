/*
 * Builds a 24 by 24 vector icon on the first read of the VolvoAssets extension property and caches
 * it in a Kotlin lazy holder. Later reads return that same ImageVector. The single path is filled
 * with one solid colour and is made of five closed subpaths. The preview composable reads the
 * property to render the icon at a larger size. Kotlin's default lazy mode synchronizes the first
 * build, so two threads reading at once still get one shared instance.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Reading this property is the only way in: the first read runs the initializer below, and every
 * later read returns the cached instance.
 */
public val VolvoAssets.icon24ListIconsPaymentVisaLight: ImageVector
    get() = icon24ListIconsPaymentVisaLightLazy.value

private val icon24ListIconsPaymentVisaLightLazy = lazy(
    initializer = {
        val width = 24.0.dp
        val height = 24.0.dp
        val viewportWidth = 24.0f
        val viewportHeight = 24.0f
        ImageVector
            .Builder(
                name = "Icon24ListIconsPaymentVisaLight",
                defaultWidth = width,
                defaultHeight = height,
                viewportWidth = viewportWidth,
                viewportHeight = viewportHeight
            )
            .apply {
                // The colour literal is ARGB with alpha FF, so the fill is fully opaque. Because
                // stroke is null, no outline is drawn, and the width, cap, join and miter values
                // have no visible effect.
                path(
                    fill = SolidColor(Color(0xFF1434CB)),
                    stroke = null,
                    strokeLineWidth = 0.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0f,
                    pathFillType = PathFillType.NonZero
                ) {
                    // The first subpath's top edge lies on y 8.386 and its lowest point on y
                    // 15.883, the same two values that bound the third and fifth subpaths.
                    moveTo(x = 9.112f, y = 8.386f)
                    lineTo(x = 5.97f, y = 15.883f)
                    horizontalLineTo(x = 3.92f)
                    lineTo(x = 2.373f, y = 9.901f)
                    curveTo(
                        x1 = 2.28f, y1 = 9.532f,
                        x2 = 2.198f, y2 = 9.397f,
                        x3 = 1.912f, y3 = 9.242f
                    )
                    // These two curves carry the edge out to x 0, the left boundary of the
                    // viewport, before it climbs back to y 8.386.
                    curveTo(
                        x1 = 1.446f, y1 = 8.989f,
                        x2 = 0.677f, y2 = 8.752f,
                        x3 = 0.0f, y3 = 8.604f
                    )
                    lineTo(x = 0.046f, y = 8.386f)
                    horizontalLineTo(x = 3.346f)
                    curveTo(
                        x1 = 3.767f, y1 = 8.386f,
                        x2 = 4.145f, y2 = 8.666f,
                        x3 = 4.24f, y3 = 9.151f
                    )
                    lineTo(x = 5.057f, y = 13.488f)
                    lineTo(x = 7.075f, y = 8.386f)
                    lineTo(x = 9.112f, y = 8.386f)
                    close()
                    // The second subpath is a chain of cubic curves and two short lines that ends
                    // back at (17.144, 13.435), so close() adds no visible segment.
                    moveTo(x = 17.144f, y = 13.435f)
                    curveTo(
                        x1 = 17.152f, y1 = 11.457f,
                        x2 = 14.408f, y2 = 11.348f,
                        x3 = 14.427f, y3 = 10.464f
                    )
                    curveTo(
                        x1 = 14.433f, y1 = 10.195f,
                        x2 = 14.689f, y2 = 9.909f,
                        x3 = 15.25f, y3 = 9.836f
                    )
                    curveTo(
                        x1 = 15.527f, y1 = 9.799f,
                        x2 = 16.293f, y2 = 9.772f,
                        x3 = 17.162f, y3 = 10.171f
                    )
                    lineTo(x = 17.503f, y = 8.581f)
                    curveTo(
                        x1 = 17.036f, y1 = 8.412f,
                        x2 = 16.436f, y2 = 8.249f,
                        x3 = 15.689f, y3 = 8.249f
                    )
                    curveTo(
                        x1 = 13.772f, y1 = 8.249f,
                        x2 = 12.423f, y2 = 9.268f,
                        x3 = 12.411f, y3 = 10.727f
                    )
                    curveTo(
                        x1 = 12.399f, y1 = 11.806f,
                        x2 = 13.374f, y2 = 12.409f,
                        x3 = 14.109f, y3 = 12.767f
                    )
                    curveTo(
                        x1 = 14.865f, y1 = 13.134f,
                        x2 = 15.118f, y2 = 13.37f,
                        x3 = 15.116f, y3 = 13.699f
                    )
                    curveTo(
                        x1 = 15.11f, y1 = 14.202f,
                        x2 = 14.513f, y2 = 14.424f,
                        x3 = 13.954f, y3 = 14.433f
                    )
                    curveTo(
                        x1 = 12.979f, y1 = 14.448f,
                        x2 = 12.414f, y2 = 14.169f,
                        x3 = 11.963f, y3 = 13.959f
                    )
                    lineTo(x = 11.612f, y = 15.602f)
                    curveTo(
                        x1 = 12.065f, y1 = 15.809f,
                        x2 = 12.901f, y2 = 15.991f,
                        x3 = 13.768f, y3 = 16.0f
                    )
                    curveTo(
                        x1 = 15.806f, y1 = 16.0f,
                        x2 = 17.138f, y2 = 14.994f,
                        x3 = 17.144f, y3 = 13.435f
                    )
                    close()
                    // The third subpath reaches x 24, the right edge of the viewport, so the path
                    // spans the full width from 0 to 24.
                    moveTo(x = 22.206f, y = 15.883f)
                    horizontalLineTo(x = 24.0f)
                    lineTo(x = 22.434f, y = 8.386f)
                    horizontalLineTo(x = 20.778f)
                    curveTo(
                        x1 = 20.601f, y1 = 8.384f,
                        x2 = 20.428f, y2 = 8.436f,
                        x3 = 20.281f, y3 = 8.534f
                    )
                    curveTo(
                        x1 = 20.134f, y1 = 8.632f,
                        x2 = 20.02f, y2 = 8.772f,
                        x3 = 19.953f, y3 = 8.936f
                    )
                    lineTo(x = 17.043f, y = 15.883f)
                    horizontalLineTo(x = 19.08f)
                    lineTo(x = 19.483f, y = 14.763f)
                    horizontalLineTo(x = 21.972f)
                    lineTo(x = 22.206f, y = 15.883f)
                    close()
                    // This triangle lies inside the third subpath but winds the other way. The
                    // outer outline runs right along y 15.883 and then up, while this one runs up
                    // from (20.042, 13.226), then down and back left. Under NonZero fill the two
                    // windings cancel, so the triangle is left unfilled as a hole.
                    moveTo(x = 20.042f, y = 13.226f)
                    lineTo(x = 21.063f, y = 10.412f)
                    lineTo(x = 21.651f, y = 13.226f)
                    horizontalLineTo(x = 20.042f)
                    close()
                    // The top edge runs from 9.944 to 11.883 and the bottom edge from 8.34 to
                    // 10.279. Both are 1.939 wide, so this subpath is a slanted band.
                    moveTo(x = 11.883f, y = 8.386f)
                    lineTo(x = 10.279f, y = 15.883f)
                    horizontalLineTo(x = 8.34f)
                    lineTo(x = 9.944f, y = 8.386f)
                    horizontalLineTo(x = 11.883f)
                    close()
                }
            }
            .build()
    }
)

/**
 * Tooling renders this composable for preview, and it reads the same cached property, so it also
 * triggers the lazy build.
 */
@Preview
@Composable
fun Icon24ListIconsPaymentVisaLightPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The 128 dp size modifier overrides the 24 dp default, scaling the viewport up about 5.3
        // times. contentDescription supplies the accessibility text.
        Image(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoAssets.icon24ListIconsPaymentVisaLight,
            contentDescription = "Icon24ListIconsPaymentVisaLight",
        )
    }
}
