/*
 * Builds a 24 by 24 dp vector icon once, on first read, and caches it as an extension property,
 * plus a preview that renders it. One zero-offset group holds two black filled paths: a
 * one-unit-wide hooked arc whose left leg ends well above the box, and a box outline made hollow
 * by an even-odd inner contour.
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

/**
 * Lazy runs the builder once and returns the same ImageVector to every later reader, so
 * recomposition never rebuilds the paths.
 */
public val VolvoIcons.Icon24ListIconsUnlocked: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsUnlocked", 
        defaultWidth = 24.0.dp, 
        defaultHeight = 24.0.dp, 
        viewportWidth = 24.0f, 
        viewportHeight = 24.0f
    ).apply {
        
        group(translationX = 0.0f, translationY = 0.0f) {
            /* path1 */
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // One closed band: the inner arc runs right to left, steps outward at the left
                // end, then the outer arc comes back; the step from (8.845, 5.463) to (7.979,
                // 4.963) measures about 1.0 unit, which is the band's width.
                moveTo(18.115f, 7.408f)
                curveTo(19.209f, 5.513f, 18.48f, 2.895f, 16.263f, 1.615f)
                curveTo(14.047f, 0.335f, 11.415f, 1.013f, 10.32f, 2.908f)
                lineTo(8.845f, 5.463f)
                lineTo(7.979f, 4.963f)
                lineTo(9.454f, 2.408f)
                curveTo(10.86f, -0.027f, 14.132f, -0.77f, 16.763f, 0.749f)
                curveTo(19.394f, 2.268f, 20.386f, 5.473f, 18.981f, 7.908f)
                lineTo(17.505f, 10.464f)
                lineTo(16.639f, 9.963f)
                lineTo(18.115f, 7.408f)
                close()
            }
            
            /* path2 */
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                moveTo(4.0f, 20.999f)
                verticalLineTo(10.999f)
                horizontalLineTo(20.0f)
                verticalLineTo(20.999f)
                curveTo(20.0f, 22.104f, 19.105f, 22.999f, 18.0f, 22.999f)
                horizontalLineTo(6.0f)
                curveTo(4.895f, 22.999f, 4.0f, 22.104f, 4.0f, 20.999f)
                close()
                // The inner contour lies one unit inside the outer one, which spans x 4 to 20 with
                // bottom corner radius 2; EvenOdd leaves the overlap unfilled, giving a 1-unit
                // outline.
                moveTo(5.0f, 11.999f)
                horizontalLineTo(19.0f)
                verticalLineTo(20.999f)
                curveTo(19.0f, 21.551f, 18.552f, 21.999f, 18.0f, 21.999f)
                horizontalLineTo(6.0f)
                curveTo(5.448f, 21.999f, 5.0f, 21.551f, 5.0f, 20.999f)
                verticalLineTo(11.999f)
                close()
            }
        }
    }.build()
}

// Icon previews

@Preview
@Composable
fun Icon24ListIconsUnlockedPreview() {
    Column {
        // Icon tints with the current content color by default, replacing the black fill; 128 dp
        // scales the 24-unit viewport by about 5.33.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsUnlocked, 
            contentDescription = "Icon24ListIconsUnlocked",
            modifier = Modifier.size(128.dp)
        )
    }
}
