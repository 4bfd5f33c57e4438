/*
 * Builds a 24 by 24 multi-colour vector image once, on first read, and exposes it as a read-only
 * VolvoAssets extension property, with a Compose preview that renders it. The builder's apply
 * block adds one untransformed, unclipped group holding five filled paths, each an opaque solid
 * colour, and build() produces the finished image. Paths are painted in declaration order, so
 * later shapes cover earlier ones where they overlap. Several shapes share vertices exactly, so
 * their edges meet at the same points. The Lazy holder is private to this file, so the getter is
 * the only way in, and every read returns the same cached instance.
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
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * Extension properties cannot have a backing field, so the vector is cached in this top-level
 * Lazy. Its default synchronized mode runs the builder at most once, even if several threads read
 * first.
 */
private val lightIconLazy = lazy {
    // Viewport and default size match, so one path unit is one dp at 24 dp. At 128 dp, as in the
    // preview, coordinates scale by 128 / 24, about 5.33.
    ImageVector.Builder(
            name = "Icon24ListIconsGoogleMapsLight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        )
        .apply {
            // Zero rotation and translation, unit scale and an EmptyPath clip make this group a
            // plain wrapper, so child coordinates are used as written.
            group(
                    name = "",
                    rotate = 0f,
                    pivotX = 0f,
                    pivotY = 0f,
                    scaleX = 1f,
                    scaleY = 1f,
                    translationX = 0f,
                    translationY = 0f,
                    clipPathData = EmptyPath,
                ) {
                    // Drawn first, so all four later paths paint over it wherever they overlap.
                    path(
                        name = "",
                        fill = SolidColor(Color(0xFF34A853)),
                        pathFillType = PathFillType.NonZero,
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                    ) {
                                // The start point (8.418, 17.043) is also where the second path's
                                // first curve ends, so the two shapes share this corner.
                                moveTo(8.418f, 17.043f)
                                curveTo(9.128f, 17.931f, 9.851f, 19.044f, 10.23f, 19.719f)
                                curveTo(10.692f, 20.596f, 10.881f, 21.188f, 11.225f, 22.242f)
                                curveTo(11.426f, 22.822f, 11.615f, 23.0f, 12.018f, 23.0f)
                                curveTo(12.456f, 23.0f, 12.658f, 22.704f, 12.812f, 22.242f)
                                curveTo(13.131f, 21.247f, 13.38f, 20.489f, 13.771f, 19.767f)
                                curveTo(14.541f, 18.381f, 15.512f, 17.149f, 16.459f, 15.965f)
                                curveTo(16.72f, 15.633f, 18.378f, 13.679f, 19.124f, 12.128f)
                                curveTo(19.124f, 12.128f, 20.036f, 10.434f, 20.036f, 8.065f)
                                curveTo(20.036f, 5.851f, 19.136f, 4.311f, 19.136f, 4.311f)
                                // These closely spaced straight segments, from (16.530, 5.01) to
                                // (8.998, 13.644), trace this edge with lines instead of curves.
                                lineTo(16.530f, 5.01f)
                                lineTo(14.943f, 9.179f)
                                lineTo(14.553f, 9.747f)
                                lineTo(14.47f, 9.854f)
                                lineTo(14.363f, 9.984f)
                                lineTo(14.185f, 10.197f)
                                lineTo(13.925f, 10.458f)
                                lineTo(12.516f, 11.606f)
                                lineTo(8.998f, 13.644f)
                                // This segment already returns to the start point, so close() adds
                                // a zero-length edge and only ends the contour.
                                lineTo(8.418f, 17.043f)
                                close()
                    }
                    path(
                        name = "",
                        fill = SolidColor(Color(0xFFFBBC04)),
                        pathFillType = PathFillType.NonZero,
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                    ) {
                                // Starts at (4.782, 11.844), the point where the fifth path also
                                // starts and ends.
                                moveTo(4.782f, 11.844f)
                                curveTo(5.646f, 13.810f, 7.293f, 15.527f, 8.418f, 17.043f)
                                // This vertex lies 0.012 units right of the first path's vertex
                                // (14.363, 9.984), on the same y.
                                lineTo(14.375f, 9.984f)
                                curveTo(14.375f, 9.984f, 13.534f, 11.086f, 12.018f, 11.086f)
                                curveTo(10.324f, 11.086f, 8.950f, 9.736f, 8.950f, 8.030f)
                                // (9.649, 6.052) is also a vertex of the third and fourth paths,
                                // so three shapes meet here.
                                curveTo(8.950f, 6.858f, 9.649f, 6.052f, 9.649f, 6.052f)
                                lineTo(5.611f, 7.130f)
                                lineTo(4.782f, 11.844f)
                                close()
                    }
                    path(
                        name = "",
                        fill = SolidColor(Color(0xFF4285F4)),
                        pathFillType = PathFillType.NonZero,
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                    ) {
                                moveTo(14.446f, 0.367f)
                                curveTo(16.424f, 1.007f, 18.118f, 2.345f, 19.136f, 4.323f)
                                // Uses y 9.996, not the 9.984 of the second path, so those corners
                                // sit 0.012 apart.
                                lineTo(14.375f, 9.996f)
                                curveTo(14.375f, 9.996f, 15.074f, 9.179f, 15.074f, 8.018f)
                                curveTo(15.074f, 6.277f, 13.605f, 4.962f, 12.018f, 4.962f)
                                curveTo(10.514f, 4.962f, 9.649f, 6.052f, 9.649f, 6.052f)
                                lineTo(9.649f, 2.475f)
                                lineTo(14.446f, 0.367f)
                                close()
                    }
                    path(
                        name = "",
                        fill = SolidColor(Color(0xFF1A73E8)),
                        pathFillType = PathFillType.NonZero,
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                    ) {
                                // The start point is repeated by the last lineTo. The bottom edge
                                // runs 3.387 units along y = 6.052, from 9.649 to 6.262.
                                moveTo(5.872f, 2.866f)
                                curveTo(7.056f, 1.457f, 9.128f, 0f, 11.995f, 0f)
                                curveTo(13.380f, 0f, 14.434f, 0.367f, 14.434f, 0.367f)
                                lineTo(9.649f, 6.052f)
                                lineTo(6.262f, 6.052f)
                                lineTo(5.872f, 2.866f)
                                close()
                    }
                    // Painted last, so it covers every earlier path where they overlap.
                    path(
                        name = "",
                        fill = SolidColor(Color(0xFFEA4335)),
                        pathFillType = PathFillType.NonZero,
                        stroke = null,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                    ) {
                                moveTo(4.782f, 11.844f)
                                curveTo(4.782f, 11.844f, 4.0f, 10.292f, 4.0f, 8.054f)
                                curveTo(4.0f, 5.934f, 4.829f, 4.086f, 5.883f, 2.878f)
                                // Offset by 0.012 in both x and y from (9.649, 6.052), the vertex
                                // the other paths share.
                                lineTo(9.661f, 6.064f)
                                lineTo(4.782f, 11.844f)
                                close()
                    }
                }
        }
        .build()
}

/**
 * The first read builds the vector. Later reads return the cached ImageVector.
 */
val VolvoAssets.Icon24ListIconsGoogleMapsLight: ImageVector
    get() = lightIconLazy.value

/**
 * The 128 dp modifier enlarges the 24-unit viewport so the path detail shows in tooling previews.
 */
@Preview(name = "Icon24ListIconsGoogleMapsLight", showBackground = true)
@Composable
fun Icon24ListIconsGoogleMapsLightPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Image(
            imageVector = VolvoAssets.Icon24ListIconsGoogleMapsLight,
            contentDescription = "Icon24ListIconsGoogleMapsLight",
            modifier = Modifier.size(128.dp),
        )
    }
}
