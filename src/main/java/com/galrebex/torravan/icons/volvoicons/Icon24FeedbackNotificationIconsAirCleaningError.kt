/*
 * Defines a 24 by 24 icon as a lazily built ImageVector: a closed outline with a diagonal bar
 * across it, plus a preview. The property builds the vector on its first read and reuses it after
 * that. Both paths sit in one group that has no transforms. The preview draws the result at 128
 * dp.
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

val VolvoIcons.Icon24FeedbackNotificationIconsAirCleaningError: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24FeedbackNotificationIconsAirCleaningError", defaultWidth = 24.dp,
        defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f,
    ).apply {
        group {
            // The fill alpha is 00, so this shape shows only as an outline; the one-unit white
            // stroke is centred on the path, so half of its width lies outside the traced edge.
            path(
                fill = SolidColor(Color(0x00000000)),
                stroke = SolidColor(Color(0xFFffffff)),
                strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // Starts near the lower right, curves down-left through the bottom, runs up the
                // left side to the top tip near (19.971, 1.798), and comes back down the right
                // side to close.
                moveTo(18.647f, 18.077f)
                lineTo(18.645f, 18.08f)
                curveTo(16.444f, 21.405f, 13.128f, 22.622f, 10.349f, 22.622f)
                curveTo(9.563f, 22.622f, 8.813f, 22.402f, 8.24f, 22.211f)
                curveTo(7.706f, 22.033f, 7.39f, 21.892f, 6.646f, 21.397f)
                curveTo(6.294f, 21.162f, 5.969f, 20.872f, 5.728f, 20.635f)
                curveTo(5.608f, 20.518f, 5.512f, 20.417f, 5.446f, 20.345f)
                curveTo(5.413f, 20.309f, 5.387f, 20.281f, 5.371f, 20.262f)
                lineTo(5.361f, 20.251f)
                curveTo(3.577f, 17.727f, 2.703f, 13.303f, 5.485f, 9.154f)
                lineTo(5.485f, 9.153f)
                curveTo(7.376f, 6.33f, 10.507f, 4.508f, 13.468f, 3.378f)
                curveTo(16.293f, 2.3f, 18.898f, 1.876f, 19.971f, 1.798f)
                curveTo(20.319f, 2.82f, 20.924f, 5.399f, 20.996f, 8.439f)
                curveTo(21.072f, 11.62f, 20.563f, 15.227f, 18.647f, 18.077f)
                close()
            }
            // This bar is drawn after the outline in the same group, so where the two overlap the
            // opaque bar paints over the stroke.
            path(
                fill = SolidColor(Color(0xFFffffff)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd,
            ) {
                // The bar runs from the point (17.106, 8.0) down to y 24.814, past the 24-unit
                // viewport height; its two lower corners are about 1.1 units apart.
                moveTo(17.106f, 8.0f)
                curveTo(17.106f, 8.0f, 14.748f, 11.88f, 11.98f, 15.929f)
                curveTo(9.11f, 20.132f, 5.897f, 24.814f, 5.897f, 24.814f)
                lineTo(4.973f, 24.175f)
                curveTo(4.973f, 24.175f, 7.975f, 19.957f, 10.793f, 15.754f)
                curveTo(13.561f, 11.654f, 17.106f, 8.0f, 17.106f, 8.0f)
                close()
            }
        }
    }.build()
}

@Preview(showBackground = true)
@Composable
fun Icon24FeedbackNotificationIconsAirCleaningErrorPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24FeedbackNotificationIconsAirCleaningError,
            modifier = Modifier.size(128.dp),
            contentDescription = "Icon24FeedbackNotificationIconsAirCleaningError",
        )
    }
}
