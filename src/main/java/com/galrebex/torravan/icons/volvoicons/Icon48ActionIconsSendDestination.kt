/*
 * Defines a 48 by 48 vector image as a lazily built extension property on VolvoIcons, plus a
 * preview composable that displays it. The viewport matches the default size, so at default size
 * one path unit equals one dp. All three drawn paths are outlines only: their fill colour has zero
 * alpha, and a one-unit black stroke draws them. Reading the property from the preview triggers
 * the single build on first access.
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
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

@Suppress(
    "SpellCheckingInspection",
)
/**
 * Built once on first access through lazy; every later read returns the same ImageVector instance.
 */
public val VolvoIcons.Icon48ActionIconsSendDestination: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsSendDestination",
        defaultWidth = 48.dp,
        defaultHeight = 48.dp,
        viewportWidth = 48f,
        viewportHeight = 48f,
    ).apply {
        // Leading empty group
        group(
            name = "",
            clipPathData = emptyList(),
        ) {
        }
        group(
            name = "",
            clipPathData = emptyList(),
        ) {
            // The fill colour is fully transparent, so only the stroke shows, and the fill type
            // has no visible effect.
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Four cubic curves approximate a circle centred near (17.01, 23.969), with a
                // radius of about 13.51 (30.52 minus 17.01).
                moveTo(17.01f, 37.479f)
                curveTo(24.472f, 37.479f, 30.52f, 31.43f, 30.52f, 23.969f)
                curveTo(30.52f, 16.507f, 24.472f, 10.458f, 17.01f, 10.458f)
                curveTo(9.549f, 10.458f, 3.5f, 16.507f, 3.5f, 23.969f)
                curveTo(3.5f, 31.43f, 9.549f, 37.479f, 17.01f, 37.479f)
                close()
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // A horizontal stroke runs from the circle's centre x (17) to 46.5, sitting half a
                // unit below the circle's centre y.
                moveTo(17.0f, 24.5f)
                horizontalLineTo(46.5f)
            }
            path(
                fill = SolidColor(Color(0x00000000)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                // An open chevron whose vertex (46.5, 24.5) meets the end of the line and forms an
                // arrowhead; with no close(), it stays two strokes.
                moveTo(38.0f, 16.5f)
                lineTo(46.5f, 24.5f)
                lineTo(38.5f, 33.0f)
            }
        }
    }.build()
}

@Suppress(
    "SpellCheckingInspection",
)
@Preview
@Composable
public fun Icon48ActionIconsSendDestinationPreview() {
    // At 128dp, the 48-unit viewport is scaled by about 2.67 for inspection.
    Column(
        content = {
            Icon(
                imageVector = VolvoIcons.Icon48ActionIconsSendDestination,
                contentDescription = "Icon48ActionIconsSendDestination",
                modifier = Modifier.size(size = 128.dp),
            )
        }
    )
}
