/*
 * Defines a warning glyph, an exclamation-style mark inside a thin circular ring, as an
 * ImageVector extension on VolvoIcons, plus an IDE preview of it. A lazy delegate builds the
 * vector once: an ImageVector.Builder with an 80 by 80 viewport receives three filled black paths
 * in order, and build() turns them into the finished vector. The preview only reads the property,
 * so rendering it is what triggers the first construction.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate runs the builder on first access and returns the same ImageVector afterward,
 * whatever VolvoIcons receiver is used; Kotlin's default synchronized lazy builds it only once
 * even under concurrent first reads.
 */
public val VolvoIcons.Icon80OverlayProgressStateWarningGeneral: ImageVector by lazy {
    // The viewport matches the 80.dp default size, so one path unit is one dp at that size; drawn
    // at 128.dp, every coordinate scales by 1.6.
    ImageVector.Builder(
        name = "Icon80OverlayProgressStateWarningGeneral",
        defaultWidth = 80.dp,
        defaultHeight = 80.dp,
        viewportWidth = 80f,
        viewportHeight = 80f,
    ).apply {
        // Lower dot: a 4.8 by 6.384 rectangle (x 37.587 to 42.387, y 50.695 to 57.079), filled
        // with no stroke, so the stroke settings have no visible effect.
        path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.387f, 50.695f)
                verticalLineTo(57.079f)
                horizontalLineTo(37.587f)
                verticalLineTo(50.695f)
                horizontalLineTo(42.387f)
                close()
            }
        // Stem: a trapezoid from y 22.999 to 46.999, about 4.9 wide at the top and 3.8 at the
        // bottom, leaving a gap of about 3.7 units above the dot.
        path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(42.435f, 22.999f)
                lineTo(41.907f, 46.999f)
                horizontalLineTo(38.115f)
                lineTo(37.539f, 22.999f)
                horizontalLineTo(42.435f)
                close()
            }
        // Both circles below are traced in the same direction, so EvenOdd is what leaves their
        // shared interior unpainted and draws only a 2-unit ring between radius 34 and 36; NonZero
        // would fill the whole disk.
        path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd,
            ) {
                moveTo(76.0f, 40.0f)
                // Each curveTo is one quarter of a circle centred at (40,40) with radius 36;
                // control points sit 19.882 from the endpoints, about 0.552 of the radius, the
                // usual cubic approximation of a quarter arc.
                curveTo(76.0f, 59.882f, 59.882f, 76.0f, 40.0f, 76.0f)
                curveTo(20.118f, 76.0f, 4.0f, 59.882f, 4.0f, 40.0f)
                curveTo(4.0f, 20.118f, 20.118f, 4.0f, 40.0f, 4.0f)
                curveTo(59.882f, 4.0f, 76.0f, 20.118f, 76.0f, 40.0f)
                close()
                moveTo(74.0f, 40.0f)
                // Same construction at radius 34: 58.778 is 40 plus 18.778, again about 0.552
                // times the radius.
                curveTo(74.0f, 58.778f, 58.778f, 74.0f, 40.0f, 74.0f)
                curveTo(21.222f, 74.0f, 6.0f, 58.778f, 6.0f, 40.0f)
                curveTo(6.0f, 21.222f, 21.222f, 6.0f, 40.0f, 6.0f)
                curveTo(58.778f, 6.0f, 74.0f, 21.222f, 74.0f, 40.0f)
                close()
            }
    }.build()
}

/**
 * The Material Icon tints with the current content color by default, so the preview shows that
 * tint rather than the path's own black fill.
 */
@Preview
@Composable
private fun Icon80OverlayProgressStateWarningGeneralPreview() {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon80OverlayProgressStateWarningGeneral,
            contentDescription = "Icon80OverlayProgressStateWarningGeneral",
            modifier = Modifier.size(128.dp)
        )
    }
}
