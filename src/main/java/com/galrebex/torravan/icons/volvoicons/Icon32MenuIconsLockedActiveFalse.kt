/*
 * Lazily builds a 32-by-32 outline icon made of two filled paths and caches it as an extension
 * property, plus a preview that draws it. The first path is an arch band 1 unit thick, spanning y
 * 2 to 12. The second is a rounded rectangular frame from (6, 14) to (26, 30) with its interior
 * cut out. Both paths share one opaque fill and have no stroke.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon32MenuIconsLockedActiveFalse: ImageVector
    by lazy {
        Builder(
            name = "Icon32MenuIconsLockedActiveFalse", defaultWidth = 32.0.dp,
            defaultHeight = 32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero
            ) {
                // The outer edge of the arch is a half-round of radius 7 about x 16, running from
                // x 9 to 23. The inner edge comes back from x 22 to 10 and peaks at y 3, leaving a
                // band 1 unit wide.
                moveTo(16.0f, 2.0f)
                curveTo(19.866f, 2.0f, 23.0f, 5.134f, 23.0f, 9.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(22.0f)
                verticalLineTo(9.333f)
                curveTo(22.0f, 5.836f, 19.314f, 3.0f, 16.0f, 3.0f)
                curveTo(12.686f, 3.0f, 10.0f, 5.836f, 10.0f, 9.333f)
                verticalLineTo(12.0f)
                horizontalLineTo(9.0f)
                verticalLineTo(9.0f)
                curveTo(9.0f, 5.134f, 12.134f, 2.0f, 16.0f, 2.0f)
                close()
            }
            // EvenOdd is what hollows the frame. Both subpaths wind the same way on screen, so
            // NonZero would fill the inner rectangle solid; with EvenOdd, points inside both are
            // crossed twice and left empty.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                0.0f, strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = EvenOdd
            ) {
                moveTo(6.0f, 14.0f)
                horizontalLineTo(26.0f)
                verticalLineTo(27.0f)
                // The bottom corners are quarter circles of radius 3 on the outer edge and radius
                // 2 on the inner edge; 1.657 and 1.105 are the cubic control offsets for those
                // radii.
                curveTo(26.0f, 28.657f, 24.657f, 30.0f, 23.0f, 30.0f)
                horizontalLineTo(9.0f)
                curveTo(7.343f, 30.0f, 6.0f, 28.657f, 6.0f, 27.0f)
                verticalLineTo(14.0f)
                close()
                // The inner subpath is inset by 1 on every side, from (7, 15) to (25, 29), which
                // sets the frame thickness.
                moveTo(7.0f, 27.0f)
                verticalLineTo(15.0f)
                horizontalLineTo(25.0f)
                verticalLineTo(27.0f)
                curveTo(25.0f, 28.105f, 24.105f, 29.0f, 23.0f, 29.0f)
                horizontalLineTo(9.0f)
                curveTo(7.895f, 29.0f, 7.0f, 28.105f, 7.0f, 27.0f)
                close()
            }
        }.build()
    }

/**
 * This preview draws the cached vector at 128.dp through Icon, which applies the current content
 * color as the tint.
 */
@Composable
@Preview
fun Icon32MenuIconsLockedActiveFalsePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32MenuIconsLockedActiveFalse,
            contentDescription = "Icon32MenuIconsLockedActiveFalse",
            Modifier.size(128.dp)
        )
    }
}
