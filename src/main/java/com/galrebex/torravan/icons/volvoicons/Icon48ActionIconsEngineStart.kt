/*
 * Builds and caches a 48 by 48 vector icon made of a short vertical bar inside a circular ring
 * that is open at the top, and exposes it as an extension property on the icons object with a
 * design-time preview. One filled path holds both outlines as separate subpaths. The lazy holder
 * builds the vector on the first read of the property and returns the same instance afterward.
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
import kotlin.Lazy
import kotlin.lazy

private val lazyIcon: Lazy<ImageVector> =
    lazy {
        ImageVector
            .Builder("Icon48ActionIconsEngineStart", 48.dp, 48.dp, 48f, 48f)
            .apply {
                path(
                    fill = SolidColor(Color(0xff000000)),
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The first subpath is a rectangle from x 23.5 to 24.5 and y 2 to 24, a bar
                    // one unit wide that ends at the circle's centre.
                    moveTo(23.500f, 2.000f)
                    verticalLineTo(24.000f)
                    horizontalLineTo(24.500f)
                    verticalLineTo(2.000f)
                    horizontalLineTo(23.500f)
                    close()
                    // The second subpath traces the ring as one closed outline: inner arc of
                    // radius 21, a step out at the top-left gap edge, outer arc of radius 22
                    // around the bottom, a step in at the top-right edge, then the inner arc back;
                    // the gap spans x about 13 to 35, so the bar never overlaps the ring and
                    // even-odd fill leaves both painted.
                    moveTo(3.000f, 24.000f)
                    curveTo(3.000f, 16.302f, 7.140f, 9.573f, 13.315f, 5.917f)
                    lineTo(12.806f, 5.056f)
                    curveTo(6.337f, 8.886f, 2.000f, 15.936f, 2.000f, 24.000f)
                    // Arc control points sit radius times about 0.552 from each end point: 24
                    // minus 22 times 0.552 gives 11.848, and 24 plus it gives 36.152.
                    curveTo(2.000f, 36.152f, 11.848f, 46.000f, 24.000f, 46.000f)
                    curveTo(36.152f, 46.000f, 46.000f, 36.152f, 46.000f, 24.000f)
                    curveTo(46.000f, 15.802f, 41.518f, 8.652f, 34.870f, 4.868f)
                    lineTo(34.376f, 5.738f)
                    curveTo(40.722f, 9.350f, 45.000f, 16.174f, 45.000f, 24.000f)
                    curveTo(45.000f, 35.600f, 35.600f, 45.000f, 24.000f, 45.000f)
                    curveTo(12.400f, 45.000f, 3.000f, 35.600f, 3.000f, 24.000f)
                    close()
                }
            }.build()
    }

val VolvoIcons.Icon48ActionIconsEngineStart get() = lazyIcon.value

/**
 * Each file's preview function has its own name, because public top-level functions with the same
 * signature in one package would conflict.
 */
@Preview("48ActionIconsEngineStart")
@Composable
fun previewEngineStart() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsEngineStart,
            contentDescription = "Icon48ActionIconsEngineStart",
            modifier = Modifier.size(128.dp),
        )
    }
}
