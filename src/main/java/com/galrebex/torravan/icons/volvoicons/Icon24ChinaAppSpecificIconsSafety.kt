/*
 * Builds a 24 by 24 vector icon from five separately filled paths and exposes it as a VolvoIcons
 * extension property. A lazy holder assembles the vector on first read and reuses it afterwards.
 * Each path uses the even-odd rule, which lets an inner subpath cut a hole in its outer one. Holes
 * never cross path boundaries, because every path is filled on its own. A private preview
 * composable displays the result at 128 dp.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Synchronized by default: the first read builds the vector once even with concurrent readers, and
 * later reads return the same instance.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    Builder(
        name = "Icon24ChinaAppSpecificIconsSafety",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // Two circles centred at (12, 3.5) with radius 2.5 and then 1.5. Under even-odd fill the
        // inner disc is left unfilled, giving a ring one unit wide.
        path(
            fill = SolidColor(
                Color(
                    0xFF000000
                )
            ),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(12.0f, 6.0f)
            // Each quarter arc is a cubic whose control points sit 1.381 from its ends, which is
            // 0.552 of the 2.5 radius, the usual factor for approximating a circle. The inner
            // circle uses 0.828 over 1.5 for the same ratio.
            curveTo(13.381f, 6.0f, 14.5f, 4.881f, 14.5f, 3.5f)
            curveTo(14.5f, 2.119f, 13.381f, 1.0f, 12.0f, 1.0f)
            curveTo(10.619f, 1.0f, 9.5f, 2.119f, 9.5f, 3.5f)
            curveTo(9.5f, 4.881f, 10.619f, 6.0f, 12.0f, 6.0f)
            close()
            moveTo(12.0f, 5.0f)
            curveTo(12.828f, 5.0f, 13.5f, 4.328f, 13.5f, 3.5f)
            curveTo(13.5f, 2.672f, 12.828f, 2.0f, 12.0f, 2.0f)
            curveTo(11.172f, 2.0f, 10.5f, 2.672f, 10.5f, 3.5f)
            curveTo(10.5f, 4.328f, 11.172f, 5.0f, 12.0f, 5.0f)
            close()
        }
        path(
            fill = SolidColor(
                Color(
                    0xFF000000
                )
            ),
            pathFillType = PathFillType.EvenOdd
        ) {
            // The outer edge reaches y 23 and the inner return edge y 22, so the bottom band of
            // this closed outline is one unit thick.
            moveTo(7.166f, 19.435f)
            lineTo(8.117f, 23.0f)
            horizontalLineTo(15.885f)
            lineTo(16.813f, 19.522f)
            curveTo(16.537f, 19.39f, 16.227f, 19.259f, 15.881f, 19.136f)
            lineTo(15.117f, 22.0f)
            horizontalLineTo(8.885f)
            lineTo(8.11f, 19.093f)
            curveTo(7.77f, 19.201f, 7.455f, 19.316f, 7.166f, 19.435f)
            close()
        }
        path(
            fill = SolidColor(
                Color(
                    0xFF000000
                )
            ),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(13.72f, 7.66f)
            curveTo(13.19f, 7.879f, 12.609f, 8.0f, 12.001f, 8.0f)
            curveTo(11.198f, 8.0f, 10.442f, 7.789f, 9.789f, 7.42f)
            lineTo(8.557f, 8.651f)
            curveTo(8.491f, 8.717f, 8.445f, 8.801f, 8.424f, 8.892f)
            lineTo(7.204f, 14.175f)
            lineTo(6.068f, 15.312f)
            curveTo(6.018f, 15.093f, 6.019f, 14.865f, 6.07f, 14.646f)
            lineTo(7.449f, 8.667f)
            curveTo(7.512f, 8.393f, 7.651f, 8.143f, 7.85f, 7.944f)
            lineTo(9.659f, 6.135f)
            lineTo(10.003f, 6.374f)
            curveTo(10.569f, 6.769f, 11.257f, 7.0f, 12.001f, 7.0f)
            curveTo(12.745f, 7.0f, 13.433f, 6.769f, 13.999f, 6.374f)
            lineTo(14.343f, 6.135f)
            lineTo(14.794f, 6.586f)
            lineTo(13.72f, 7.66f)
            close()
        }
        path(
            fill = SolidColor(
                Color(
                    0xFF000000
                )
            ),
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(16.656f, 16.23f)
            lineTo(16.954f, 15.112f)
            curveTo(16.975f, 15.033f, 16.976f, 14.95f, 16.958f, 14.87f)
            lineTo(15.794f, 9.828f)
            lineTo(16.628f, 8.994f)
            lineTo(17.932f, 14.646f)
            curveTo(17.987f, 14.884f, 17.983f, 15.133f, 17.92f, 15.369f)
            lineTo(17.596f, 16.585f)
            curveTo(17.304f, 16.462f, 16.99f, 16.342f, 16.656f, 16.23f)
            close()
        }
        path(
            fill = SolidColor(
                Color(
                    0xFF000000
                )
            ),
            pathFillType = PathFillType.EvenOdd
        ) {
            // The first two points and the last two are offset by (0.708, 0.708), so the straight
            // diagonal part of this outline is a band about one unit wide, since 0.708 times the
            // square root of two is about 1.0.
            moveTo(17.646f, 5.146f)
            lineTo(3.646f, 19.146f)
            lineTo(4.317f, 19.88f)
            curveTo(4.32f, 19.884f, 4.32f, 19.884f, 4.32f, 19.884f)
            lineTo(4.324f, 19.881f)
            lineTo(4.345f, 19.864f)
            curveTo(4.364f, 19.849f, 4.395f, 19.825f, 4.437f, 19.794f)
            curveTo(4.521f, 19.731f, 4.65f, 19.639f, 4.82f, 19.528f)
            curveTo(5.161f, 19.306f, 5.67f, 19.006f, 6.332f, 18.705f)
            curveTo(7.655f, 18.104f, 9.585f, 17.5f, 12.0f, 17.5f)
            curveTo(14.414f, 17.5f, 16.213f, 18.103f, 17.401f, 18.697f)
            curveTo(17.997f, 18.995f, 18.44f, 19.291f, 18.731f, 19.509f)
            curveTo(18.877f, 19.619f, 18.984f, 19.708f, 19.054f, 19.769f)
            curveTo(19.088f, 19.799f, 19.113f, 19.822f, 19.129f, 19.837f)
            lineTo(19.145f, 19.852f)
            lineTo(19.147f, 19.854f)
            // The first control point of each of these two curves equals the current point, so
            // each bends only toward its second control point on the way through (19.5, 19.5).
            curveTo(19.147f, 19.854f, 19.146f, 19.854f, 19.5f, 19.5f)
            curveTo(19.854f, 19.146f, 19.853f, 19.146f, 19.853f, 19.146f)
            lineTo(19.852f, 19.145f)
            lineTo(19.849f, 19.142f)
            lineTo(19.841f, 19.134f)
            curveTo(19.834f, 19.127f, 19.824f, 19.118f, 19.813f, 19.107f)
            curveTo(19.789f, 19.085f, 19.756f, 19.054f, 19.712f, 19.016f)
            curveTo(19.625f, 18.94f, 19.498f, 18.835f, 19.331f, 18.709f)
            curveTo(18.998f, 18.459f, 18.503f, 18.13f, 17.849f, 17.803f)
            curveTo(16.538f, 17.147f, 14.586f, 16.5f, 12.0f, 16.5f)
            curveTo(9.887f, 16.5f, 8.118f, 16.932f, 6.764f, 17.444f)
            lineTo(18.354f, 5.854f)
            lineTo(17.646f, 5.146f)
            close()
        }
    }.build()
}

/**
 * Returns the lazily built vector; the first access anywhere in the app pays the path-building
 * cost.
 */
public val VolvoIcons.Icon24ChinaAppSpecificIconsSafety: ImageVector
    get() = iconLazy.value

/**
 * Preview only and private: it shows the icon at 128 dp, about 5.33 times the 24 dp default, in a
 * Column with no other children.
 */
@Preview
@Composable
private fun Icon24ChinaAppSpecificIconsSafetyPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ChinaAppSpecificIconsSafety,
            contentDescription = "Icon24ChinaAppSpecificIconsSafety",
            modifier = Modifier.size(128.dp)
        )
    }
}
