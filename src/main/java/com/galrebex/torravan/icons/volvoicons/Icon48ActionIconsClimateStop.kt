/*
 * Builds a 48 by 48 black vector icon lazily and caches it on the extension property that the
 * preview function shows at 128 dp. The icon uses two separate paths, a square outline and a
 * circular ring, both centred on (24,24). Each path pairs an outer closed contour with an inner
 * one that is one unit smaller on every side. Each path uses even-odd filling, so the inner
 * contour cuts a hole and only a one-unit band is painted.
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

public val VolvoIcons.Icon48ActionIconsClimateStop: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsClimateStop",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f
    ).apply {
        // For the square, the outer contour spans 16 to 32 and the inner spans 17 to 31. The
        // painted band is therefore 1 unit wide on each side, and the hollow centre is 14 by 14.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(16.0f, 16.0f)
            horizontalLineTo(32.0f)
            verticalLineTo(32.0f)
            horizontalLineTo(16.0f)
            verticalLineTo(16.0f)
            close()
            moveTo(17.0f, 17.0f)
            horizontalLineTo(31.0f)
            verticalLineTo(31.0f)
            horizontalLineTo(17.0f)
            verticalLineTo(17.0f)
            close()
        }
        // The circle has an outer contour of radius 22 (2 to 46) and an inner contour of radius 21
        // (3 to 45), each built from four cubic quarter arcs. The square's corners lie about 11.3
        // units from the centre (8 × √2), well inside the ring's inner edge, so the two shapes
        // never touch.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(46.0f, 24.0f)
            // Control points sit 12.15 from each arc end, which is 22 × 0.552. The inner contour
            // below uses 11.598, which is 21 × 0.552, the usual constant for approximating a
            // quarter circle with one cubic curve.
            curveTo(46.0f, 36.15f, 36.15f, 46.0f, 24.0f, 46.0f)
            curveTo(11.85f, 46.0f, 2.0f, 36.15f, 2.0f, 24.0f)
            curveTo(2.0f, 11.85f, 11.85f, 2.0f, 24.0f, 2.0f)
            curveTo(36.15f, 2.0f, 46.0f, 11.85f, 46.0f, 24.0f)
            close()
            moveTo(45.0f, 24.0f)
            curveTo(45.0f, 35.598f, 35.598f, 45.0f, 24.0f, 45.0f)
            curveTo(12.402f, 45.0f, 3.0f, 35.598f, 3.0f, 24.0f)
            curveTo(3.0f, 12.402f, 12.402f, 3.0f, 24.0f, 3.0f)
            curveTo(35.598f, 3.0f, 45.0f, 12.402f, 45.0f, 24.0f)
            close()
        }
    }.build()
}

/**
 * The 128 dp modifier overrides the 48 dp default size. Column only supplies a layout parent.
 */
@Composable
@Preview
fun Icon48ActionIconsClimateStopPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsClimateStop,
            contentDescription = "Icon48ActionIconsClimateStop",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
