/*
 * Builds a 24 by 24 vector icon once, on first use, and exposes it through a read-only extension
 * property on VolvoIcons, with a small composable that displays it. The drawing is eighteen filled
 * paths. Sixteen short arc segments form a dashed ring between radius 10 and 11 around the
 * viewport centre (12, 12). A small rectangle and a hooked outline shaped like a question mark sit
 * inside the ring. The builder runs inside a lazy initializer, so every read of the property
 * returns the same ImageVector and no paths are rebuilt per recomposition.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * lazy without a mode argument uses synchronized initialization. If several threads read the icon
 * at once, the builder still runs a single time and all callers receive the one cached instance.
 */
private val lazyIcon = lazy {
    // The default size of 24.dp matches the 24-unit viewport, so one path unit is one dp at
    // natural size. When a caller resizes the icon the whole viewport scales uniformly; for
    // example, 128.dp in the preview gives about 5.33 dp per unit.
    ImageVector.Builder(
        name = "Icon24ListIconsWarningGrey",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // Every path here passes the same settings: an opaque black SolidColor fill and no stroke
        // brush. The stroke width, cap, join and miter values therefore have nothing to apply to,
        // and only the fill is painted.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // This is the first of sixteen dashes, centred on the positive x axis; each later path
            // sits 22.5 degrees further round, counterclockwise on screen. A dash is an outer arc
            // at radius 11, a radial step in to radius 10, an inner arc back, then a step out
            // again. Each dash spans 11.25 degrees, and 11 times sin(5.625 degrees) is about
            // 1.079, giving y = 12 ± 1.079, which is 10.921 and 13.079 here.
            moveTo(22.948f, 13.079f)
            curveTo(22.982f, 12.724f, 23f, 12.364f, 23f, 12f)
            curveTo(23f, 11.636f, 22.982f, 11.276f, 22.948f, 10.921f)
            // This step runs along the same ray as the outer corner: 0.982/9.952 and 1.079/10.948
            // both give a slope of about 0.0986. The dash's ends are radial cuts rather than
            // vertical ones.
            lineTo(21.952f, 11.018f)
            curveTo(21.984f, 11.341f, 22f, 11.668f, 22f, 12f)
            curveTo(22f, 12.332f, 21.984f, 12.659f, 21.952f, 12.982f)
            lineTo(22.948f, 13.079f)
            // Each dash outline is a simple loop that never crosses itself, so the NonZero fill
            // rule gives the same result as EvenOdd would.
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // This dash is centred 22.5 degrees above the x axis and spans 16.875 to 28.125
            // degrees, leaving an 11.25-degree gap after the first dash, equal to the dash width.
            // Off-axis dashes use a single cubic per arc.
            moveTo(22.529f, 8.806f)
            curveTo(22.318f, 8.11f, 22.041f, 7.444f, 21.703f, 6.814f)
            lineTo(20.822f, 7.286f)
            curveTo(21.128f, 7.858f, 21.381f, 8.464f, 21.572f, 9.096f)
            lineTo(22.529f, 8.806f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(20.503f, 5.022f)
            curveTo(20.046f, 4.465f, 19.535f, 3.954f, 18.978f, 3.497f)
            lineTo(18.344f, 4.269f)
            curveTo(18.85f, 4.685f, 19.315f, 5.15f, 19.731f, 5.656f)
            lineTo(20.503f, 5.022f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(17.186f, 2.297f)
            curveTo(16.556f, 1.96f, 15.89f, 1.682f, 15.194f, 1.471f)
            lineTo(14.904f, 2.428f)
            curveTo(15.536f, 2.619f, 16.142f, 2.872f, 16.714f, 3.178f)
            lineTo(17.186f, 2.297f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The top dash is the right dash rotated a quarter turn about (12, 12); for example,
            // offset (10.948, 1.079) becomes (1.079, -10.948), giving (13.079, 1.052). Like every
            // dash centred on an axis, it splits each arc into two cubics that meet on that axis.
            moveTo(13.079f, 1.052f)
            curveTo(12.724f, 1.018f, 12.364f, 1f, 12f, 1f)
            curveTo(11.636f, 1f, 11.276f, 1.018f, 10.921f, 1.052f)
            lineTo(11.018f, 2.048f)
            curveTo(11.341f, 2.016f, 11.668f, 2f, 12f, 2f)
            curveTo(12.332f, 2f, 12.659f, 2.016f, 12.982f, 2.048f)
            lineTo(13.079f, 1.052f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(8.806f, 1.471f)
            curveTo(8.11f, 1.682f, 7.444f, 1.96f, 6.814f, 2.297f)
            lineTo(7.286f, 3.178f)
            curveTo(7.858f, 2.872f, 8.464f, 2.619f, 9.096f, 2.428f)
            lineTo(8.806f, 1.471f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(5.022f, 3.497f)
            curveTo(4.465f, 3.954f, 3.954f, 4.465f, 3.497f, 5.022f)
            lineTo(4.269f, 5.656f)
            curveTo(4.685f, 5.15f, 5.15f, 4.685f, 5.656f, 4.269f)
            lineTo(5.022f, 3.497f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(2.297f, 6.814f)
            curveTo(1.96f, 7.444f, 1.682f, 8.11f, 1.471f, 8.806f)
            lineTo(2.428f, 9.096f)
            curveTo(2.619f, 8.464f, 2.872f, 7.858f, 3.178f, 7.286f)
            lineTo(2.297f, 6.814f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The left dash mirrors the right one about x = 12, but it starts on the axis point
            // (1, 12) instead of at a corner. It therefore needs a third cubic at the end to
            // return to its start.
            moveTo(1f, 12f)
            curveTo(1f, 11.636f, 1.018f, 11.276f, 1.052f, 10.921f)
            lineTo(2.048f, 11.018f)
            curveTo(2.016f, 11.341f, 2f, 11.668f, 2f, 12f)
            curveTo(2f, 12.332f, 2.016f, 12.659f, 2.048f, 12.982f)
            lineTo(1.052f, 13.079f)
            curveTo(1.018f, 12.724f, 1f, 12.364f, 1f, 12f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(1.471f, 15.194f)
            curveTo(1.682f, 15.89f, 1.96f, 16.556f, 2.297f, 17.186f)
            lineTo(3.178f, 16.714f)
            curveTo(2.872f, 16.142f, 2.619f, 15.536f, 2.428f, 14.904f)
            lineTo(1.471f, 15.194f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(3.497f, 18.978f)
            curveTo(3.954f, 19.535f, 4.465f, 20.046f, 5.022f, 20.503f)
            lineTo(5.656f, 19.731f)
            curveTo(5.15f, 19.315f, 4.685f, 18.85f, 4.269f, 18.344f)
            lineTo(3.497f, 18.978f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(6.814f, 21.703f)
            curveTo(7.444f, 22.041f, 8.11f, 22.318f, 8.806f, 22.529f)
            lineTo(9.096f, 21.572f)
            curveTo(8.464f, 21.381f, 7.858f, 21.128f, 7.286f, 20.822f)
            lineTo(6.814f, 21.703f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(10.921f, 22.948f)
            curveTo(11.276f, 22.982f, 11.636f, 23f, 12f, 23f)
            curveTo(12.364f, 23f, 12.724f, 22.982f, 13.079f, 22.948f)
            lineTo(12.982f, 21.952f)
            curveTo(12.659f, 21.984f, 12.332f, 22f, 12f, 22f)
            curveTo(11.668f, 22f, 11.341f, 21.984f, 11.018f, 21.952f)
            lineTo(10.921f, 22.948f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(15.194f, 22.529f)
            curveTo(15.89f, 22.318f, 16.556f, 22.041f, 17.186f, 21.703f)
            lineTo(16.714f, 20.822f)
            curveTo(16.142f, 21.128f, 15.536f, 21.381f, 14.904f, 21.572f)
            lineTo(15.194f, 22.529f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(18.978f, 20.503f)
            curveTo(19.535f, 20.046f, 20.046f, 19.535f, 20.503f, 18.978f)
            lineTo(19.731f, 18.344f)
            curveTo(19.315f, 18.85f, 18.85f, 19.315f, 18.344f, 19.731f)
            lineTo(18.978f, 20.503f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // This is the last dash, centred at 337.5 degrees. Sixteen steps of 22.5 degrees make
            // a full 360, so the gap before the first dash matches all the others.
            moveTo(21.703f, 17.186f)
            curveTo(22.041f, 16.556f, 22.318f, 15.89f, 22.529f, 15.194f)
            lineTo(21.572f, 14.904f)
            curveTo(21.381f, 15.536f, 21.128f, 16.142f, 20.822f, 16.714f)
            lineTo(21.703f, 17.186f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The rectangle spans x 11.305 to 12.705 and y 15.138 to 17: it is 1.4 units wide and
            // 1.862 tall, centred near x = 12, below the hook. It uses only horizontal and
            // vertical lines.
            moveTo(12.705f, 15.138f)
            verticalLineTo(17f)
            horizontalLineTo(11.305f)
            verticalLineTo(15.138f)
            horizontalLineTo(12.705f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero
        ) {
            // The hook's outline is traced once around. It starts at the right end of the stem's
            // bottom edge, runs left 1.106 units and climbs the stem. It then follows the curl's
            // inner edge over its top near y 7.872 and down to the left tip at y 10.434. Finally
            // it returns along the outer edge, which peaks at y 6.864 and reaches x 15.155 on the
            // right, back down to the stem.
            moveTo(12.551f, 14.06f)
            horizontalLineTo(11.445f)
            lineTo(11.431f, 13.136f)
            curveTo(11.41f, 12.206f, 12.021f, 11.758f, 12.638f, 11.306f)
            curveTo(13.257f, 10.852f, 13.881f, 10.393f, 13.881f, 9.44f)
            curveTo(13.881f, 8.614f, 13.139f, 7.872f, 11.879f, 7.872f)
            curveTo(10.731f, 7.872f, 9.807f, 8.516f, 9.807f, 9.664f)
            curveTo(9.807f, 9.944f, 9.821f, 10.224f, 9.877f, 10.434f)
            // This is a flat cut across the curl's left tip, 9.877 − 8.715 = 1.162 units wide,
            // close to the stem's 1.106.
            horizontalLineTo(8.715f)
            curveTo(8.645f, 10.238f, 8.617f, 9.972f, 8.617f, 9.706f)
            curveTo(8.617f, 7.942f, 9.975f, 6.864f, 11.921f, 6.864f)
            curveTo(13.853f, 6.864f, 15.155f, 7.9f, 15.155f, 9.398f)
            curveTo(15.155f, 10.772f, 14.326f, 11.371f, 13.609f, 11.889f)
            curveTo(13.068f, 12.28f, 12.591f, 12.625f, 12.579f, 13.22f)
            lineTo(12.551f, 14.06f)
            close()
        }
    }.build()
}

/**
 * The first read triggers the builder above, and later reads return the cached ImageVector. The
 * receiver is not used inside the getter.
 */
val VolvoIcons.getIcon24ListIconsWarningGrey: ImageVector
    get() = lazyIcon.value

/**
 * Shows the icon at 128.dp, about 5.33 times its default size, centred horizontally at the top of
 * a Column. Its internal visibility limits callers to the same module.
 */
@Composable
internal fun Icon24ListIconsWarningGreyPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // No tint is passed, so the Material Icon paints with the current content colour instead
        // of the paths' black fill. contentDescription gives accessibility services the icon's
        // name to announce.
        Icon(
            imageVector = VolvoIcons.getIcon24ListIconsWarningGrey,
            contentDescription = "Icon24ListIconsWarningGrey",
            modifier = Modifier.size(128.dp)
        )
    }
}
