/*
 * Builds a 32 by 32 icon of two interlocked links as a Compose ImageVector, each link a rounded
 * band tilted 45 degrees. Each of the two filled paths draws one link, and its band ends stop
 * short where the other link crosses it. The vector is built once on first use and shared by every
 * caller through an extension property. A private preview renders it enlarged.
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

/**
 * The lazy delegate builds the vector on the first read and stores it, so later reads skip
 * assembling the paths.
 */
private val connectedAppsIcon: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsConnectedApps",
        defaultWidth = 32.0.dp,
        defaultHeight = 32.0.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // NonZero is enough because each link is one closed contour. It runs out along one edge of
        // the band and back along the other, so no area is covered twice.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Lower-left link: the lines to (17.298, 22.543) and from (18.506, 22.749) form the
            // cut end near the other link. The second line moves 5.657 on each axis, which makes
            // it a 45-degree line.
            moveTo(12.142f, 27.699f)
            lineTo(17.298f, 22.543f)
            curveTo(17.777f, 22.57f, 18.258f, 22.558f, 18.736f, 22.508f)
            curveTo(18.661f, 22.59f, 18.585f, 22.67f, 18.506f, 22.749f)
            lineTo(12.849f, 28.406f)
            curveTo(10.116f, 31.14f, 5.683f, 31.14f, 2.95f, 28.406f)
            curveTo(0.216f, 25.672f, 0.216f, 21.24f, 2.95f, 18.506f)
            lineTo(8.607f, 12.85f)
            curveTo(11.34f, 10.116f, 15.772f, 10.116f, 18.506f, 12.85f)
            curveTo(19.555f, 13.899f, 20.202f, 15.199f, 20.446f, 16.556f)
            curveTo(20.162f, 16.807f, 19.851f, 17.011f, 19.523f, 17.168f)
            curveTo(19.384f, 15.849f, 18.81f, 14.567f, 17.799f, 13.557f)
            curveTo(16.229f, 11.986f, 14.005f, 11.469f, 12.003f, 12.003f)
            curveTo(12.003f, 12.003f, 12.003f, 12.003f, 12.003f, 12.004f)
            curveTo(11.623f, 12.105f, 11.25f, 12.245f, 10.892f, 12.423f)
            curveTo(10.892f, 12.422f, 10.892f, 12.422f, 10.892f, 12.422f)
            curveTo(10.322f, 12.704f, 9.788f, 13.082f, 9.314f, 13.557f)
            lineTo(3.657f, 19.213f)
            // Inner arcs trail the outer ones by 0.707 on each axis, for example (3.657, 27.699)
            // against (2.95, 28.406). That is 1 unit across the diagonal, so the band is 1 unit
            // thick.
            curveTo(1.314f, 21.557f, 1.314f, 25.356f, 3.657f, 27.699f)
            curveTo(6.0f, 30.042f, 9.799f, 30.042f, 12.142f, 27.699f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.NonZero,
        ) {
            // The upper-right link is the first one turned 180 degrees about (15.678, 15.678).
            // Paired points sum to 31.356 on each axis, so (12.849, 28.406) in the first path maps
            // to (18.507, 2.95) here.
            moveTo(18.933f, 20.465f)
            curveTo(18.933f, 20.465f, 18.933f, 20.465f, 18.933f, 20.465f)
            curveTo(19.346f, 20.398f, 19.753f, 20.293f, 20.151f, 20.152f)
            curveTo(20.151f, 20.152f, 20.151f, 20.152f, 20.151f, 20.152f)
            curveTo(21.1f, 19.814f, 21.99f, 19.266f, 22.749f, 18.507f)
            lineTo(28.406f, 12.85f)
            curveTo(31.14f, 10.116f, 31.14f, 5.684f, 28.406f, 2.95f)
            curveTo(25.673f, 0.216f, 21.24f, 0.216f, 18.507f, 2.95f)
            lineTo(12.85f, 8.607f)
            curveTo(12.771f, 8.686f, 12.694f, 8.767f, 12.619f, 8.849f)
            curveTo(13.097f, 8.799f, 13.578f, 8.788f, 14.057f, 8.814f)
            lineTo(19.214f, 3.657f)
            curveTo(21.557f, 1.314f, 25.356f, 1.314f, 27.699f, 3.657f)
            curveTo(30.042f, 6.0f, 30.042f, 9.799f, 27.699f, 12.142f)
            lineTo(22.042f, 17.799f)
            curveTo(21.568f, 18.274f, 21.034f, 18.652f, 20.464f, 18.934f)
            curveTo(18.22f, 20.046f, 15.426f, 19.668f, 13.557f, 17.799f)
            curveTo(12.547f, 16.789f, 11.972f, 15.508f, 11.833f, 14.189f)
            curveTo(11.505f, 14.346f, 11.194f, 14.55f, 10.91f, 14.8f)
            curveTo(11.154f, 16.158f, 11.801f, 17.457f, 12.85f, 18.507f)
            curveTo(14.506f, 20.163f, 16.786f, 20.816f, 18.933f, 20.465f)
            close()
        }
    }.build()
}

/**
 * Each read returns the one cached vector.
 */
public val VolvoIcons.Icon32ListIconsConnectedApps: ImageVector get() = connectedAppsIcon

@Preview
@Composable
private fun Icon32ListIconsConnectedAppsPreview() {
    Column {
        // Shown at 128dp, four times its default size, so the 1-unit bands render 4dp wide.
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsConnectedApps,
            contentDescription = "Icon32ListIconsConnectedApps",
            modifier = Modifier.size(128.dp),
        )
    }
}
