/*
 * Builds and caches a 48 by 48 vector icon of a hollow square frame inside a hollow circle,
 * exposed as an extension property on the icons object with a design-time preview. Each shape is a
 * separate filled path whose outer and inner subpaths wind in the same direction. The even-odd
 * fill type is therefore what leaves only the one-unit band between them painted. The lazy holder
 * builds the vector on the first property read and reuses it afterward.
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

/**
 * Private top-level members are file scoped, so each icon file keeps its own lazyIcon under the
 * same name.
 */
private val lazyIcon: Lazy<ImageVector> =
    lazy {
        ImageVector
            .Builder("Icon48ActionIconsEngineStop", 48.dp, 48.dp, 48f, 48f)
            .apply {
                // With nonzero fill this path would paint the whole square solid, because both
                // squares run clockwise on screen: right, down, left, up.
                path(
                    fill = SolidColor(Color(0xff000000)),
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The outer square spans 16 to 32 and the inner one 17 to 31, so the frame is
                    // one unit thick and shares the circle's centre at 24.
                    moveTo(16.000f, 16.000f)
                    horizontalLineTo(32.000f)
                    verticalLineTo(32.000f)
                    horizontalLineTo(16.000f)
                    verticalLineTo(16.000f)
                    close()
                    moveTo(17.000f, 17.000f)
                    horizontalLineTo(31.000f)
                    verticalLineTo(31.000f)
                    horizontalLineTo(17.000f)
                    verticalLineTo(17.000f)
                    close()
                }
                path(
                    fill = SolidColor(Color(0xff000000)),
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.EvenOdd,
                ) {
                    // The outer circle has radius 22 around 24,24 and is drawn as four cubic
                    // quarter arcs; each control point sits 22 times about 0.552, that is 12.15,
                    // from its end point, which gives 36.15 and 11.85.
                    moveTo(46.000f, 24.000f)
                    curveTo(46.000f, 36.150f, 36.150f, 46.000f, 24.000f, 46.000f)
                    curveTo(11.850f, 46.000f, 2.000f, 36.150f, 2.000f, 24.000f)
                    curveTo(2.000f, 11.850f, 11.850f, 2.000f, 24.000f, 2.000f)
                    curveTo(36.150f, 2.000f, 46.000f, 11.850f, 46.000f, 24.000f)
                    close()
                    // The inner circle has radius 21: 21 times about 0.552 is 11.598, which gives
                    // 35.598 and 12.402 and leaves a ring one unit wide.
                    moveTo(45.000f, 24.000f)
                    curveTo(45.000f, 35.598f, 35.598f, 45.000f, 24.000f, 45.000f)
                    curveTo(12.402f, 45.000f, 3.000f, 35.598f, 3.000f, 24.000f)
                    curveTo(3.000f, 12.402f, 12.402f, 3.000f, 24.000f, 3.000f)
                    curveTo(35.598f, 3.000f, 45.000f, 12.402f, 45.000f, 24.000f)
                    close()
                }
            }.build()
    }

/**
 * The first read of this property runs the builder, and later reads return the cached vector.
 */
val VolvoIcons.Icon48ActionIconsEngineStop get() = lazyIcon.value

/**
 * The preview draws the icon at 128dp, so the 48-unit artwork scales by 128/48, about 2.67.
 */
@Preview("48ActionIconsEngineStop")
@Composable
fun previewEngineStop() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsEngineStop,
            contentDescription = "Icon48ActionIconsEngineStop",
            modifier = Modifier.size(128.dp),
        )
    }
}
