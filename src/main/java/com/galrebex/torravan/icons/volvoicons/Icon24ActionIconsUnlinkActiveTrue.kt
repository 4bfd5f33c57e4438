/*
 * Lazily builds a 24 by 24 vector image on VolvoIcons from six filled outlines in one group, then
 * previews it. Four curved bands form a left and a right bracket. Two bars run in from the edges
 * along y 12 to 13 and stop at x 8 and x 16, leaving an 8-unit gap in the middle. The pieces are
 * mirror images: left and right map x to 24 minus x, and top and bottom map y to 25 minus y, so
 * editing one piece means editing its partners to keep the symmetry.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

public val VolvoIcons.Icon24ActionIconsUnlinkActiveTrue: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsUnlinkActiveTrue",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).group {
        // Top-left band: an outer curve from (8.5, 7) down to (3.207, 11) and an inner curve from
        // (4.256, 11) back to (8.5, 8), joined by straight runs out to x 10, give a band 1 unit
        // thick.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ) {
            moveTo(10.0f, 7.0f)
            horizontalLineTo(8.5f)
            curveTo(5.982f, 7.0f, 3.86f, 8.691f, 3.207f, 11.0f)
            horizontalLineTo(4.256f)
            curveTo(4.874f, 9.252f, 6.541f, 8.0f, 8.5f, 8.0f)
            horizontalLineTo(10.0f)
            verticalLineTo(7.0f)
            close()
        }
        // Top-right band mirrors the top-left one across x 12: 24 minus 3.207 gives 20.793, and 24
        // minus 4.256 gives 19.744.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ) {
            moveTo(14.0f, 8.0f)
            verticalLineTo(7.0f)
            horizontalLineTo(15.5f)
            curveTo(18.018f, 7.0f, 20.14f, 8.691f, 20.793f, 11.0f)
            horizontalLineTo(19.744f)
            curveTo(19.126f, 9.252f, 17.459f, 8.0f, 15.5f, 8.0f)
            horizontalLineTo(14.0f)
            close()
        }
        // Bottom-left band mirrors the top-left one about y 12.5, so 7 becomes 18, 8 becomes 17
        // and 11 becomes 14.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ) {
            moveTo(10.0f, 17.0f)
            horizontalLineTo(8.5f)
            curveTo(6.541f, 17.0f, 4.874f, 15.748f, 4.256f, 14.0f)
            horizontalLineTo(3.207f)
            curveTo(3.86f, 16.309f, 5.982f, 18.0f, 8.5f, 18.0f)
            horizontalLineTo(10.0f)
            verticalLineTo(17.0f)
            close()
        }
        // Bottom-right band applies both mirrorings to the top-left band.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ) {
            moveTo(14.0f, 18.0f)
            verticalLineTo(17.0f)
            horizontalLineTo(15.5f)
            curveTo(17.459f, 17.0f, 19.126f, 15.748f, 19.744f, 14.0f)
            horizontalLineTo(20.793f)
            curveTo(20.14f, 16.309f, 18.018f, 18.0f, 15.5f, 18.0f)
            horizontalLineTo(14.0f)
            close()
        }
        // Left bar covers x 0 to 8 and y 12 to 13. It runs through the opening between the left
        // bands, which end at y 11 and y 14, so the bar touches neither band.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f
        ) {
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
            strokeLineMiter = 4f
        ) {
            // Right bar mirrors the left one over x 16 to 24. It is wound the other way, which
            // changes nothing under the default nonzero fill, because the outline does not cross
            // itself.
            moveTo(24.0f, 12.0f)
            horizontalLineTo(16.0f)
            verticalLineTo(13.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(12.0f)
            close()
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon24ActionIconsUnlinkActiveTruePreview() {
    // Shows the icon at 128 dp, scaled from its 24 dp default, with the default tint from Icon
    // applied.
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsUnlinkActiveTrue,
            contentDescription = "Icon24ActionIconsUnlinkActiveTrue",
            modifier = Modifier.size(128.dp)
        )
    }
}
