/*
 * Draws the same white ring, radius 11 to 12, as the sibling pin icons, here around a glyph made
 * of a stem with one enclosed bowl. The icon is exposed through a VolvoIcons extension property.
 * That property is backed by an ImageVector built lazily once and then cached. The even-odd fill
 * turns the area inside radius 11 and the bowl's counter into holes, and leaves the ring and glyph
 * filled.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
 * This holder is private to this file, so it does not collide with same-named holders elsewhere.
 * The builder runs only on the first read of the property.
 */
private val iconLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24PinIconsPinParking",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        group {
            path(
                fill = SolidColor(Color(0xFFFFFFFF)),
                fillAlpha = 1.0f,
                strokeAlpha = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // These two concentric circles form the ring. A point in the band between radius
                // 11 and 12 lies in one subpath and is filled. A point inside radius 11 lies in
                // two and stays empty unless the glyph covers it.
                moveTo(23f, 12f)
                curveTo(23f, 18.075f, 18.075f, 23f, 12f, 23f)
                curveTo(5.925f, 23f, 1f, 18.075f, 1f, 12f)
                curveTo(1f, 5.925f, 5.925f, 1f, 12f, 1f)
                curveTo(18.075f, 1f, 23f, 5.925f, 23f, 12f)
                close()
                moveTo(12f, 24f)
                curveTo(18.627f, 24f, 24f, 18.627f, 24f, 12f)
                curveTo(24f, 5.373f, 18.627f, 0f, 12f, 0f)
                curveTo(5.373f, 0f, 0f, 5.373f, 0f, 12f)
                curveTo(0f, 18.627f, 5.373f, 24f, 12f, 24f)
                close()
                // This is the glyph outline. The bowl sits on the right and the top edge is at y
                // 6.328. The stem spans x 8.008 to 9.16 (1.152 wide) and descends to y 19.036. The
                // outline returns up to y 13.312, where the bowl's lower edge starts. Inside it a
                // point is within three subpaths, so it is filled.
                moveTo(17.368f, 11.17f)
                curveTo(17.512f, 10.798f, 17.584f, 10.354f, 17.584f, 9.838f)
                verticalLineTo(9.82f)
                curveTo(17.584f, 9.736f, 17.581f, 9.61f, 17.575f, 9.442f)
                curveTo(17.569f, 9.274f, 17.542f, 9.079f, 17.494f, 8.857f)
                curveTo(17.446f, 8.635f, 17.374f, 8.404f, 17.278f, 8.164f)
                curveTo(17.182f, 7.924f, 17.044f, 7.69f, 16.864f, 7.462f)
                curveTo(16.648f, 7.186f, 16.411f, 6.973f, 16.153f, 6.823f)
                curveTo(15.895f, 6.673f, 15.607f, 6.562f, 15.289f, 6.49f)
                curveTo(14.971f, 6.418f, 14.62f, 6.373f, 14.236f, 6.355f)
                curveTo(13.852f, 6.337f, 13.42f, 6.328f, 12.94f, 6.328f)
                horizontalLineTo(8.008f)
                verticalLineTo(19.036f)
                horizontalLineTo(9.16f)
                verticalLineTo(13.312f)
                horizontalLineTo(13.696f)
                curveTo(13.912f, 13.312f, 14.155f, 13.303f, 14.425f, 13.285f)
                curveTo(14.695f, 13.267f, 14.974f, 13.219f, 15.262f, 13.141f)
                curveTo(15.55f, 13.063f, 15.835f, 12.94f, 16.117f, 12.772f)
                curveTo(16.399f, 12.604f, 16.654f, 12.376f, 16.882f, 12.088f)
                curveTo(17.062f, 11.848f, 17.224f, 11.542f, 17.368f, 11.17f)
                close()
                // This is the counter inside the bowl, spanning y 7.336 to 12.25 with its left
                // wall at x 9.16. It is the fourth nested subpath, so it becomes a hole. About one
                // unit of solid remains above it (6.328 to 7.336) and below it (12.25 to 13.312).
                moveTo(16.333f, 9.001f)
                curveTo(16.387f, 9.319f, 16.414f, 9.574f, 16.414f, 9.766f)
                verticalLineTo(9.892f)
                curveTo(16.414f, 10.204f, 16.375f, 10.48f, 16.297f, 10.72f)
                curveTo(16.219f, 10.96f, 16.114f, 11.164f, 15.982f, 11.332f)
                curveTo(15.826f, 11.548f, 15.652f, 11.716f, 15.46f, 11.836f)
                curveTo(15.268f, 11.956f, 15.07f, 12.046f, 14.866f, 12.106f)
                curveTo(14.662f, 12.166f, 14.458f, 12.205f, 14.254f, 12.223f)
                curveTo(14.05f, 12.241f, 13.858f, 12.25f, 13.678f, 12.25f)
                horizontalLineTo(9.16f)
                verticalLineTo(7.336f)
                horizontalLineTo(13.354f)
                curveTo(13.942f, 7.336f, 14.44f, 7.375f, 14.848f, 7.453f)
                curveTo(15.256f, 7.531f, 15.604f, 7.744f, 15.892f, 8.092f)
                curveTo(16.132f, 8.38f, 16.279f, 8.683f, 16.333f, 9.001f)
                close()
            }
        }
    }.build()
}

/**
 * Each read returns the cached vector. The first read triggers the one-time build.
 */
public val VolvoIcons.Icon24PinIconsPinParking: ImageVector
    get() = iconLazy.value

@Preview(name = "Icon24PinIconsPinParking")
@Composable
private fun Icon24PinIconsPinParkingPreview() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The preview at 128 dp scales the 24-unit viewport by about 5.33. Icon applies its
        // default content-color tint, so the white fill is replaced on screen.
        Icon(
            imageVector = VolvoIcons.Icon24PinIconsPinParking, contentDescription =
            "Icon24PinIconsPinParking",
            modifier = Modifier.size(128.dp)
        )
    }
}
