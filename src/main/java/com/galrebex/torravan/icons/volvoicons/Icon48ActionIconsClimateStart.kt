/*
 * Builds a 48 by 48 black vector icon lazily, once, and caches it on the extension property that
 * the preview function reads. One path holds two shapes. The first is a one-unit-wide vertical bar
 * from near the top edge down to the centre. The second is a one-unit-thick ring around (24,24)
 * that is open at the top, where the bar passes through. NonZero filling is enough because the
 * shapes do not overlap and each is a single closed contour.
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

public val VolvoIcons.Icon48ActionIconsClimateStart: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsClimateStart",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f
    ).apply {
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // The bar runs from x 23.5 to 24.5, which centres it on x = 24, the same centre as the
            // ring.
            moveTo(23.5f, 2.0f)
            verticalLineTo(24.0f)
            horizontalLineTo(24.5f)
            verticalLineTo(2.0f)
            horizontalLineTo(23.5f)
            close()
            // The ring starts on the inner arc (radius 21) at (3,24) and rises to the left end of
            // the gap. It steps out to the outer arc (radius 22) and runs round to the right end
            // of the gap. Then it steps back in and returns along the inner arc, so one contour
            // encloses the whole band.
            moveTo(3.0f, 24.0f)
            curveTo(3.0f, 16.302f, 7.14f, 9.573f, 13.315f, 5.917f)
            lineTo(12.806f, 5.056f)
            curveTo(6.337f, 8.886f, 2.0f, 15.936f, 2.0f, 24.0f)
            // Control points lie 12.152 from each arc end, which is 22 × 0.5524, the usual factor
            // for a quarter circle drawn as one cubic curve. The inner arcs use 11.6, which is 21
            // × 0.5524.
            curveTo(2.0f, 36.152f, 11.848f, 46.0f, 24.0f, 46.0f)
            curveTo(36.152f, 46.0f, 46.0f, 36.152f, 46.0f, 24.0f)
            curveTo(46.0f, 15.802f, 41.518f, 8.652f, 34.87f, 4.868f)
            lineTo(34.376f, 5.738f)
            curveTo(40.722f, 9.35f, 45.0f, 16.174f, 45.0f, 24.0f)
            curveTo(45.0f, 35.6f, 35.6f, 45.0f, 24.0f, 45.0f)
            curveTo(12.4f, 45.0f, 3.0f, 35.6f, 3.0f, 24.0f)
            close()
        }
    }.build()
}

/**
 * The 128 dp modifier overrides the 48 dp default size.
 */
@Composable
@Preview
fun Icon48ActionIconsClimateStartPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsClimateStart,
            contentDescription = "Icon48ActionIconsClimateStart",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
