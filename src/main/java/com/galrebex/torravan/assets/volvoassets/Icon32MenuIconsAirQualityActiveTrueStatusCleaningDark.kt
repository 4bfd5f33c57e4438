/*
 * Builds the dark variant of a 32 by 32 icon from an even-odd outline and a disc, both in the same
 * opaque fill, and caches it in a lazy value. The ThemedIcon getter passes this getter's result as
 * the dark half of its pair. The preview composable reads the same cached instance.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

/**
 * A first use through either this getter or the ThemedIcon getter runs the builder once; every
 * later call returns the cached ImageVector.
 */
public fun VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatusCleaningDark(): ImageVector = lazyIconCleaningDark.value
private val lazyIconCleaningDark: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32MenuIconsAirQualityActiveTrueStatusCleaningDark",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32.0f,
        viewportHeight = 32.0f
    ).apply {
        // The outline starts at (25.313, 3.237), and the final curve lands exactly on that point,
        // so close() joins two coincident points and adds no visible edge.
        path(
            fill = SolidColor(Color(0xFF2387EB)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(25.313f, 3.237f)
            curveTo(25.291f, 3.192f, 25.277f, 3.155f, 25.265f, 3.124f)
            curveTo(25.245f, 3.073f, 25.231f, 3.037f, 25.194f, 3.0f)
            horizontalLineTo(24.957f)
            curveTo(22.583f, 3.119f, 12.139f, 4.958f, 7.569f, 11.783f)
            curveTo(4.187f, 16.827f, 5.255f, 22.227f, 7.451f, 25.312f)
            curveTo(7.451f, 25.312f, 7.982f, 25.936f, 8.697f, 26.491f)
            curveTo(9.975f, 24.618f, 11.753f, 22.001f, 13.496f, 19.401f)
            curveTo(16.701f, 14.654f, 20.618f, 10.5f, 20.618f, 10.5f)
            curveTo(20.618f, 10.5f, 18.656f, 13.613f, 16.106f, 17.417f)
            curveTo(15.528f, 18.191f, 14.946f, 19.002f, 14.387f, 19.831f)
            curveTo(11.124f, 24.697f, 7.741f, 29.622f, 7.741f, 29.622f)
            lineTo(8.531f, 30.238f)
            curveTo(8.531f, 30.238f, 9.274f, 29.155f, 10.392f, 27.522f)
            curveTo(10.603f, 27.615f, 10.813f, 27.692f, 11.057f, 27.773f)
            curveTo(11.73f, 27.998f, 12.673f, 28.279f, 13.682f, 28.279f)
            curveTo(15.872f, 28.279f, 18.336f, 27.657f, 20.526f, 26.123f)
            // Both paths share one fill colour, so the clearance this curve keeps from the disc is
            // the only thing separating the shapes: (20.055, 23.787) lies about 5.95 units from
            // (26, 24), which is roughly 2 units beyond the radius of 4.
            curveTo(20.223f, 25.405f, 20.055f, 24.616f, 20.055f, 23.787f)
            curveTo(20.055f, 20.517f, 22.671f, 17.858f, 25.925f, 17.789f)
            curveTo(27.469f, 11.669f, 25.96f, 4.992f, 25.313f, 3.237f)
            close()
        }
        // Both arcs sweep in the same direction, so under NonZero the whole disc is filled. The
        // subpath is left open, and the fill closes it implicitly.
        path(
            fill = SolidColor(Color(0xFF2387EB)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // Circle of radius 4 around (26, 24), drawn as two half arcs
            moveTo(26.0f, 24.0f)
            // The arcs go from (22, 24) to (30, 24) and back. They are split into two halves
            // because an arc whose endpoints coincide would be dropped.
            moveToRelative(-4.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, 8.0f, 0.0f)
            arcToRelative(4.0f, 4.0f, 0.0f, true, true, -8.0f, 0.0f)
        }
    }.build()
}

/**
 * The image is shown at 128 dp, scaling each viewport unit to 4 dp, and is labelled with the
 * icon's name.
 */
@Composable
public fun Icon32MenuIconsAirQualityActiveTrueStatusCleaningDarkPreview() {
    Column {
        Image(
            imageVector = VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatusCleaningDark(),
            contentDescription = "Icon32MenuIconsAirQualityActiveTrueStatusCleaningDark",
            modifier = Modifier.size(128.dp)
        )
    }
}
