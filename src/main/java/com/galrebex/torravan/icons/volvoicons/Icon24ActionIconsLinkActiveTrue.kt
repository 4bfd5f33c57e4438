/*
 * Builds a 24 by 24 vector lazily on VolvoIcons and previews it. It has four solid black shapes: a
 * rounded band across the top, its mirror across the bottom, and two bars that run in from the
 * side edges at mid height. Each band stops three units short of the other at the sides, and the
 * bars pass through that gap.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate is top-level, so the receiver is ignored. One ImageVector is built on the
 * first read and reused by every caller.
 */
public val VolvoIcons.Icon24ActionIconsLinkActiveTrue: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsLinkActiveTrue",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        group {
        }
        group {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Traces the top band as one closed outline. It runs along the inner edge at y 8,
                // down the right curve to y 11, and back along the outer edge at y 7, so the band
                // is one unit thick.
                moveTo(8.5f, 8.0f)
                horizontalLineTo(15.5f)
                curveTo(17.459f, 8.0f, 19.126f, 9.252f, 19.744f, 11.0f)
                // The step from 19.744 to 20.793 at y 11 is the band's cut end, and the left side
                // mirrors it at 3.207 to 4.256.
                horizontalLineTo(20.793f)
                curveTo(20.14f, 8.691f, 18.018f, 7.0f, 15.5f, 7.0f)
                horizontalLineTo(8.5f)
                curveTo(5.982f, 7.0f, 3.86f, 8.691f, 3.207f, 11.0f)
                horizontalLineTo(4.256f)
                curveTo(4.874f, 9.252f, 6.541f, 8.0f, 8.5f, 8.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Mirrors the top band about y 12.5: each y here is 25 minus the top path's y, so
                // 7 becomes 18 and 11 becomes 14.
                moveTo(4.256f, 14.0f)
                horizontalLineTo(3.207f)
                curveTo(3.86f, 16.309f, 5.982f, 18.0f, 8.5f, 18.0f)
                horizontalLineTo(15.5f)
                curveTo(18.018f, 18.0f, 20.14f, 16.309f, 20.793f, 14.0f)
                horizontalLineTo(19.744f)
                curveTo(19.126f, 15.748f, 17.459f, 17.0f, 15.5f, 17.0f)
                horizontalLineTo(8.5f)
                curveTo(6.541f, 17.0f, 4.874f, 15.748f, 4.256f, 14.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Left bar from x 0 to 8 and y 12 to 13, flush with the viewport edge.
                moveTo(0.0f, 12.0f)
                horizontalLineTo(8.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(0.0f)
                verticalLineTo(12.0f)
                close()
            }
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
            ) {
                // Right bar from x 16 to 24 at the same height, which leaves an eight-unit gap
                // around the centre.
                moveTo(24.0f, 12.0f)
                horizontalLineTo(16.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(24.0f)
                verticalLineTo(12.0f)
                close()
            }
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
public fun Icon24ActionIconsLinkActiveTruePreview() {
    Column {
        // Material Icon tints with LocalContentColor by default, so the black fill shows in that
        // colour. At 128 dp each viewport unit is about 5.33 dp.
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsLinkActiveTrue,
            contentDescription = "Icon24ActionIconsLinkActiveTrue",
            modifier = Modifier.size(128.dp),
        )
    }
}
