/*
 * Builds one 24 by 24 vector image out of eleven filled path blocks and caches it in a lazily
 * initialised private value. A read-only extension property returns that cached value. The image
 * is assembled only on the first read of the property, so every later caller shares the same
 * ImageVector instance. A private preview composable reads the property and draws it at 128 dp
 * inside a Column, which only affects the tooling preview.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy uses the synchronized mode by default, so concurrent first reads still run the
 * builder block only once.
 */
private val icon: Lazy<ImageVector> =
    lazy {
        // The viewport equals the default size, so one path unit maps to one dp. Drawn at 128 dp,
        // as in the preview, each unit scales by 128 / 24, about 5.33. The name string is only
        // metadata on the ImageVector.
        ImageVector.Builder(
            name = "Icon24ListIconsWasherFluidStatusNormal",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Every block fills with opaque black (ARGB 0xFF000000) and passes a null stroke, so
            // the stroke width, cap, join and miter arguments have no visible effect. When drawn
            // through the material Icon, its default tint recolours the filled area, so the black
            // acts only as a shape mask. This block is a closed sliver between two nearly parallel
            // curves from about x 16.6 to 18.8 near the top edge, y 1.6 to 3.4.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.629f, 2.557f)
                curveTo(17.194f, 2.692f, 17.734f, 2.967f, 18.184f, 3.352f)
                lineTo(18.834f, 2.592f)
                curveTo(18.259f, 2.102f, 17.579f, 1.757f, 16.864f, 1.582f)
                lineTo(16.629f, 2.557f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // A 1 by 2 unit rectangle from (11, 10) to (12, 12), traced with axis-aligned
                // segments back to its start.
                moveTo(11f, 10f)
                horizontalLineTo(12f)
                verticalLineTo(12f)
                horizontalLineTo(11f)
                verticalLineTo(10f)
                close()
            }
            // Even-odd filling turns this block's three subpaths into an outline. The second and
            // third subpaths lie inside the first, so points inside them cross two boundaries and
            // are left empty, while the regions between them stay filled. With NonZero the result
            // would depend on winding direction, and the holes could fill in.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer boundary: straight sides run from (23, 10.43) and (0, 10.43) inward to
                // (17.774, 20.965) and (5.226, 20.965). A curved top reaches y 7.5 at x 11.499,
                // and a curved bottom reaches y 19.465 at the middle.
                moveTo(17.774f, 20.965f)
                lineTo(23.0f, 10.43f)
                curveTo(19.385f, 8.56f, 15.811f, 7.5f, 11.499f, 7.5f)
                curveTo(7.183f, 7.5f, 3.61f, 8.56f, 0.0f, 10.43f)
                lineTo(5.226f, 20.965f)
                curveTo(6.847f, 20.25f, 9.627f, 19.465f, 11.499f, 19.465f)
                curveTo(13.372f, 19.465f, 16.153f, 20.25f, 17.774f, 20.965f)
                close()
                // First hole: its top follows the outer top about one unit inside, from (1.339,
                // 10.879) to (21.661, 10.88). Its bottom is a wavy edge of repeated curve pairs
                // near y 15.3 to 15.7, running right to left.
                moveTo(3.669f, 15.577f)
                lineTo(1.339f, 10.879f)
                curveTo(4.532f, 9.346f, 7.716f, 8.5f, 11.499f, 8.5f)
                curveTo(15.278f, 8.5f, 18.464f, 9.346f, 21.661f, 10.88f)
                lineTo(19.327f, 15.585f)
                curveTo(19.235f, 15.526f, 19.142f, 15.439f, 19.053f, 15.318f)
                curveTo(18.694f, 14.825f, 18.184f, 14.531f, 17.627f, 14.531f)
                curveTo(17.07f, 14.531f, 16.56f, 14.825f, 16.2f, 15.318f)
                curveTo(15.995f, 15.6f, 15.765f, 15.694f, 15.582f, 15.694f)
                curveTo(15.399f, 15.694f, 15.169f, 15.6f, 14.963f, 15.318f)
                curveTo(14.604f, 14.825f, 14.094f, 14.531f, 13.537f, 14.531f)
                curveTo(12.98f, 14.531f, 12.47f, 14.825f, 12.11f, 15.318f)
                curveTo(12.074f, 15.368f, 12.037f, 15.411f, 12.0f, 15.45f)
                // These three segments push the hole's edge up to y 13.5 between x 11 and 12,
                // leaving a 1-unit-wide filled strip from y 13.5 down to the wavy edge. Without
                // them the wavy edge would run straight across, and that strip would fall inside
                // the hole and stay empty.
                verticalLineTo(13.5f)
                horizontalLineTo(11.0f)
                verticalLineTo(15.466f)
                curveTo(10.957f, 15.424f, 10.915f, 15.375f, 10.873f, 15.318f)
                curveTo(10.514f, 14.825f, 10.003f, 14.531f, 9.447f, 14.531f)
                curveTo(8.89f, 14.531f, 8.38f, 14.825f, 8.02f, 15.318f)
                curveTo(7.815f, 15.6f, 7.585f, 15.694f, 7.402f, 15.694f)
                curveTo(7.218f, 15.694f, 6.989f, 15.6f, 6.783f, 15.318f)
                curveTo(6.424f, 14.825f, 5.913f, 14.531f, 5.357f, 14.531f)
                curveTo(4.8f, 14.531f, 4.29f, 14.825f, 3.93f, 15.318f)
                curveTo(3.846f, 15.434f, 3.757f, 15.518f, 3.669f, 15.577f)
                close()
                // Second hole, below the first: a wavy edge about one unit lower, y 15.5 to 16.7,
                // forms its top. A curve from (5.711, 19.692) to (17.289, 19.692), reaching y
                // 18.465 at x 11.499, forms its bottom. This leaves a filled band about one unit
                // thick between the two wavy edges, and another along the outer bottom, 18.465 to
                // 19.465 at the middle.
                moveTo(4.115f, 16.476f)
                lineTo(5.711f, 19.692f)
                curveTo(7.42f, 19.059f, 9.765f, 18.465f, 11.499f, 18.465f)
                curveTo(13.234f, 18.465f, 15.58f, 19.059f, 17.289f, 19.692f)
                lineTo(18.881f, 16.483f)
                curveTo(18.64f, 16.348f, 18.424f, 16.152f, 18.245f, 15.907f)
                curveTo(18.04f, 15.625f, 17.81f, 15.531f, 17.627f, 15.531f)
                curveTo(17.444f, 15.531f, 17.214f, 15.625f, 17.008f, 15.907f)
                curveTo(16.649f, 16.4f, 16.139f, 16.694f, 15.582f, 16.694f)
                curveTo(15.025f, 16.694f, 14.515f, 16.4f, 14.155f, 15.907f)
                curveTo(13.95f, 15.625f, 13.72f, 15.531f, 13.537f, 15.531f)
                curveTo(13.354f, 15.531f, 13.124f, 15.625f, 12.918f, 15.907f)
                curveTo(12.559f, 16.4f, 12.049f, 16.694f, 11.492f, 16.694f)
                curveTo(10.935f, 16.694f, 10.425f, 16.4f, 10.065f, 15.907f)
                curveTo(9.86f, 15.625f, 9.63f, 15.531f, 9.447f, 15.531f)
                curveTo(9.263f, 15.531f, 9.034f, 15.625f, 8.828f, 15.907f)
                curveTo(8.469f, 16.4f, 7.958f, 16.694f, 7.402f, 16.694f)
                curveTo(6.845f, 16.694f, 6.335f, 16.4f, 5.975f, 15.907f)
                curveTo(5.77f, 15.625f, 5.54f, 15.531f, 5.357f, 15.531f)
                curveTo(5.173f, 15.531f, 4.944f, 15.625f, 4.738f, 15.907f)
                curveTo(4.563f, 16.148f, 4.351f, 16.341f, 4.115f, 16.476f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // A small closed shape centred near x 11.5, spanning y 4.47 to 6.5, with a flat
                // bottom edge at y 6.504 from x 11.026 to 11.976.
                moveTo(11.682f, 4.632f)
                curveTo(11.669f, 4.597f, 11.655f, 4.562f, 11.641f, 4.527f)
                lineTo(12.321f, 4.822f)
                curveTo(12.156f, 5.202f, 12.051f, 5.601f, 12.006f, 6.011f)
                lineTo(12.006f, 6.014f)
                curveTo(11.986f, 6.174f, 11.976f, 6.339f, 11.976f, 6.504f)
                horizontalLineTo(11.026f)
                curveTo(11.026f, 6.339f, 11.016f, 6.174f, 10.996f, 6.014f)
                curveTo(11.046f, 5.499f, 11.166f, 5.004f, 11.361f, 4.529f)
                lineTo(11.501f, 4.469f)
                lineTo(11.641f, 4.529f)
                curveTo(11.655f, 4.563f, 11.669f, 4.597f, 11.682f, 4.632f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // This block and the one starting at (9.645, 3.392) mirror each other about x =
                // 11.5. For example, 12.689 + 10.306 = 22.995 and 13.349 + 9.645 = 22.994, both
                // about 23, twice 11.5. The same pairing holds for the blocks starting at (16.629,
                // 2.557) and (4.16, 2.592), where 16.629 + 6.365 = 22.994. It also holds for those
                // at (19.246, 4.769) and (2.385, 6.504).
                moveTo(12.689f, 2.642f)
                lineTo(13.349f, 3.392f)
                curveTo(13.795f, 2.997f, 14.33f, 2.717f, 14.889f, 2.572f)
                lineTo(14.644f, 1.602f)
                curveTo(13.929f, 1.782f, 13.255f, 2.142f, 12.689f, 2.642f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // A thin curved sliver on the right, from (19.246, 4.769) to a one-unit flat
                // bottom at y 6.504 between x 19.616 and 20.616.
                moveTo(19.246f, 4.769f)
                lineTo(20.156f, 4.359f)
                curveTo(20.461f, 5.029f, 20.611f, 5.754f, 20.616f, 6.504f)
                horizontalLineTo(19.616f)
                curveTo(19.616f, 5.899f, 19.491f, 5.314f, 19.246f, 4.769f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left counterpart of the sliver near (16.6, 2.6); here 4.16 + 18.834 = 22.994
                // pairs its outer corner with that block's.
                moveTo(4.16f, 2.592f)
                lineTo(4.81f, 3.352f)
                curveTo(5.265f, 2.967f, 5.8f, 2.692f, 6.365f, 2.557f)
                lineTo(6.135f, 1.582f)
                curveTo(5.415f, 1.752f, 4.735f, 2.102f, 4.16f, 2.592f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // Each of these single-subpath blocks fills the same area whichever way it is
                // traced, because under NonZero a lone closed subpath has no other boundary to
                // cancel against.
                moveTo(9.645f, 3.392f)
                curveTo(9.2f, 3.002f, 8.665f, 2.717f, 8.105f, 2.572f)
                lineTo(8.35f, 1.602f)
                curveTo(9.065f, 1.787f, 9.74f, 2.142f, 10.306f, 2.642f)
                lineTo(9.645f, 3.392f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left counterpart of the sliver at (19.246, 4.769), with its one-unit flat edge
                // at y 6.504 from x 2.385 to 3.385.
                moveTo(2.385f, 6.504f)
                horizontalLineTo(3.385f)
                curveTo(3.385f, 5.894f, 3.51f, 5.314f, 3.755f, 4.769f)
                lineTo(2.845f, 4.359f)
                curveTo(2.54f, 5.029f, 2.385f, 5.754f, 2.385f, 6.504f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // A narrow sliver just left of the central shape, from (10.68, 4.822) up to
                // (11.36, 4.527). It lies in its own block, so any overlap with its neighbour is
                // painted twice in the same colour rather than cancelling.
                moveTo(10.995f, 6.012f)
                curveTo(10.95f, 5.602f, 10.845f, 5.202f, 10.68f, 4.822f)
                lineTo(11.36f, 4.527f)
                curveTo(11.165f, 5.002f, 11.04f, 5.497f, 10.995f, 6.012f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 0.0F,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0F,
                pathFillType = PathFillType.NonZero,
            ) {
                // A second 1 by 2 rectangle, x 11 to 12 and y 21 to 23, below the middle of the
                // outer bottom edge at y 19.465, leaving a 1.5 unit gap.
                moveTo(12f, 21f)
                horizontalLineTo(11f)
                verticalLineTo(23f)
                horizontalLineTo(12f)
                verticalLineTo(21f)
                close()
            }
        }.build()
    }

/**
 * Each read returns icon.value, so the builder runs on the first read only and later reads get the
 * same cached instance. An extension property cannot hold a backing field, so the private lazy
 * value carries the state.
 */
public val VolvoIcons.Icon24ListIconsWasherFluidStatusNormal: ImageVector
    get() = icon.value

/**
 * Seen only by preview tooling; the 128 by 128 frame matches the icon's 128 dp size, so the image
 * fills it against the shown background.
 */
@Preview(widthDp = 128, heightDp = 128, showBackground = true)
@Composable
private fun Icon24ListIconsWasherFluidStatusNormalPreview() {
    Column {
        // contentDescription supplies an accessibility label; passing null instead would mark the
        // icon as decorative.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsWasherFluidStatusNormal,
            contentDescription = "Icon24ListIconsWasherFluidStatusNormal",
            modifier = Modifier.size(128.dp)
        )
    }
}
