/*
 * Defines a 32-by-32 outlined lightning-bolt icon as a Compose ImageVector, built once on demand,
 * exposed as a VolvoIcons extension property and shown by a composable.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons
import kotlin.Lazy
import kotlin.lazy

/**
 * The vector is built on the first read of value, and every later read returns the same cached
 * instance.
 */
private val iconVector: Lazy<ImageVector> = lazy {
    ImageVector.Builder(name="Icon32EntryPageIconsElectricGuide", defaultWidth=32.0.dp, defaultHeight=32.0.dp,
        viewportWidth=32.0f, viewportHeight=32.0f).apply {
        // EvenOdd fill turns the inner bolt, which lies inside the outer one, into a hole, so only
        // the band between the two outlines is painted.
        path(fill=SolidColor(Color(4279505940)), fillAlpha=1.0f, stroke=null, strokeAlpha=1.0f,
            strokeLineWidth=0.0f, strokeLineCap=Butt, strokeLineJoin=Miter,
            strokeLineMiter=4.0f, pathFillType=EvenOdd) {
            // Inner bolt runs from (16,18) down to (16,27.553), across to (22.42,14), then up to
            // its top tip at (16,4.447).
            moveTo(16.0f, 18.0f)
            verticalLineTo(27.553f)
            lineTo(22.42f, 14.0f)
            horizontalLineTo(16.0f)
            verticalLineTo(4.447f)
            lineTo(9.58f, 18.0f)
            horizontalLineTo(16.0f)
            close()
            // Outer bolt spans the full viewport height, from its top tip at (17,0) to its bottom
            // tip at (15,32).
            moveTo(8.0f, 19.0f)
            horizontalLineTo(15.0f)
            verticalLineTo(32.0f)
            lineTo(24.0f, 13.0f)
            horizontalLineTo(17.0f)
            verticalLineTo(0.0f)
            lineTo(8.0f, 19.0f)
            close()
        }
    }.build()
}

val VolvoIcons.Icon32EntryPageIconsElectricGuide: ImageVector
        get() {
            return iconVector.value
        }


@Composable
public fun Icon32EntryPageIconsElectricGuidePreview() {
    Column() {
        // Drawn at 128dp, four times the 32dp default, so the thin outline is easy to see.
        Icon(imageVector = VolvoIcons.Icon32EntryPageIconsElectricGuide, contentDescription = "Icon32EntryPageIconsElectricGuide", Modifier.size(128.dp))
    }
}
