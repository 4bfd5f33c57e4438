/*
 * Builds a 12×12 vector icon as a lazily created extension property on VolvoIcons, and adds a
 * preview composable that draws it. The builder adds four filled black paths in order, and
 * together they make the whole image. None of the paths has a stroke. The ImageVector is built on
 * the first read, and every later read returns that same instance. The preview is the only reader
 * shown.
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
 * Kotlin's default lazy is synchronized, so the builder runs once even if threads race on the
 * first read, and the result is then cached.
 */
val VolvoIcons.Icon12AllUncategorisedMapWalk: ImageVector by lazy {
    // The viewport matches the default size in dp, so one path unit is 1 dp at natural size and 2
    // dp when drawn at 24 dp; y grows downward.
    ImageVector.Builder(
        name = "Icon12AllUncategorisedMapWalk",
        defaultWidth = 12.0.dp,
        defaultHeight = 12.0.dp,
        viewportWidth = 12.0f,
        viewportHeight = 12.0f
    ).apply {
        // With stroke null, the stroke alpha, width, cap, join and miter values are not used, and
        // only the opaque black fill paints.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Four cubic curves through (5.0,1.327), (5.884,0.443), (6.767,1.327) and
            // (5.884,2.211) approximate a circle of radius 0.884 about (5.884,1.327); each handle
            // is 0.489 long, which is 0.553 of the radius and gives the usual near-circular arc.
            moveTo(5.0f, 1.327f)
            curveTo(5.0f, 0.838f, 5.394f, 0.443f, 5.884f, 0.443f)
            curveTo(6.373f, 0.443f, 6.767f, 0.838f, 6.767f, 1.327f)
            curveTo(6.767f, 1.816f, 6.373f, 2.211f, 5.884f, 2.211f)
            curveTo(5.394f, 2.211f, 5.0f, 1.816f, 5.0f, 1.327f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // One closed outline with three straight strips; the strip ends are rounded by pairs
            // of curves, and the joints between strips are softened by short curves.
            moveTo(6.759f, 3.449f)
            curveTo(6.758f, 3.424f, 6.754f, 3.398f, 6.75f, 3.372f)
            curveTo(6.723f, 3.224f, 6.652f, 3.093f, 6.548f, 2.986f)
            curveTo(6.389f, 2.805f, 6.156f, 2.689f, 5.896f, 2.685f)
            curveTo(5.771f, 2.671f, 5.639f, 2.675f, 5.505f, 2.699f)
            curveTo(5.086f, 2.775f, 4.757f, 3.03f, 4.626f, 3.341f)
            // Straight edge from (4.626,3.341) down to (3.077,6.023); the next two curves turn
            // around the strip's end to (4.072,6.598).
            lineTo(3.077f, 6.023f)
            curveTo(2.918f, 6.298f, 3.013f, 6.649f, 3.287f, 6.808f)
            curveTo(3.562f, 6.967f, 3.914f, 6.872f, 4.072f, 6.598f)
            // Returns up the strip's other edge to (5.0,4.991), then the vertical line keeps x at
            // 5.0 and goes down to y 6.221.
            lineTo(5.0f, 4.991f)
            verticalLineTo(6.221f)
            curveTo(5.0f, 6.459f, 5.094f, 6.676f, 5.248f, 6.835f)
            curveTo(5.261f, 6.852f, 5.276f, 6.868f, 5.291f, 6.883f)
            lineTo(6.718f, 8.309f)
            // Straight run to (8.092,10.69); the two curves round that end over to (9.164,10.071),
            // and the line at 74 comes back up to (7.756,7.633).
            lineTo(8.092f, 10.69f)
            curveTo(8.263f, 10.986f, 8.641f, 11.088f, 8.937f, 10.917f)
            curveTo(9.233f, 10.746f, 9.335f, 10.367f, 9.164f, 10.071f)
            lineTo(7.756f, 7.633f)
            curveTo(7.729f, 7.587f, 7.697f, 7.545f, 7.661f, 7.508f)
            curveTo(7.647f, 7.491f, 7.632f, 7.474f, 7.616f, 7.458f)
            lineTo(6.767f, 6.609f)
            // Keeps x at 6.767 and climbs from 6.609 to 3.569; the last curve lands on the start
            // point (6.759,3.449), so close() adds no visible edge.
            verticalLineTo(3.569f)
            curveTo(6.767f, 3.528f, 6.765f, 3.488f, 6.759f, 3.449f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Small closed shape: a short diagonal, a rounded end from (7.35,6.118) to
            // (8.163,5.306), a diagonal back to (7.211,4.354), then straight down to the start.
            moveTo(7.211f, 5.979f)
            lineTo(7.35f, 6.118f)
            curveTo(7.575f, 6.343f, 7.938f, 6.343f, 8.163f, 6.118f)
            curveTo(8.387f, 5.894f, 8.387f, 5.53f, 8.163f, 5.306f)
            lineTo(7.211f, 4.354f)
            verticalLineTo(5.979f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Narrow strip from (5.858,8.015) through (4.947,7.128) down to (3.356,9.884), rounded
            // at (3.356,9.884)–(4.423,10.5); the last lineTo ends on the start point.
            moveTo(5.858f, 8.015f)
            lineTo(4.947f, 7.128f)
            lineTo(3.356f, 9.884f)
            curveTo(3.186f, 10.179f, 3.287f, 10.556f, 3.582f, 10.726f)
            curveTo(3.876f, 10.896f, 4.253f, 10.795f, 4.423f, 10.5f)
            lineTo(5.858f, 8.015f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon12AllUncategorisedMapWalkPreview() {
    // Compose previews are rendered by the IDE tooling, and at 128 dp each of the 12 viewport
    // units becomes about 10.7 dp.
    Column(
        modifier = Modifier,
    ) {
        Icon(
            modifier = Modifier.size(128.dp),
            imageVector = VolvoIcons.Icon12AllUncategorisedMapWalk,
            contentDescription = "Icon12AllUncategorisedMapWalk",
        )
    }
}
