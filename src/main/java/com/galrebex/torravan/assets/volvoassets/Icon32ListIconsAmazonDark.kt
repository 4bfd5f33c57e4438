/*
 * Builds a 32-unit vector icon from two filled outlines. The first is a ring of outer radius 13
 * and inner radius 10.833 about (16, 16), open at the upper right with rounded ends. The second is
 * a rounded diagonal bar of the same 2.167 width. It is built once, on the first getter call, and
 * then reused.
 */
package com.galrebex.torravan.assets.volvoassets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.assets.VolvoAssets

@Suppress("LocalVariableName")
private val iconDarkLazy: Lazy<ImageVector> = lazy {
    Builder(
        name = "Icon32ListIconsAmazonDark", defaultWidth = 32.0.dp, defaultHeight =
        32.0.dp, viewportWidth = 32.0f, viewportHeight = 32.0f
    ).apply {
        path(
            fill = Brush.radialGradient(*arrayOf<Pair<Float, Color>>(), center = Offset(16.0f, 16.0f), radius = 13.0f), stroke =
            null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
            StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
        ) {
            // Start on the outer circle: offsets 9.367 and 9.015 from (16, 16) give 9.367² +
            // 9.015² ≈ 169, so radius 13.
            moveTo(25.367f, 6.985f)
            // These two curves cap the gap's edge across the ring's 2.167 thickness, which is 13
            // minus 10.833, and end on the inner circle.
            curveTo(25.781f, 7.416f, 25.768f, 8.102f, 25.337f, 8.517f)
            curveTo(24.906f, 8.932f, 24.221f, 8.919f, 23.806f, 8.488f)
            curveTo(21.776f, 6.379f, 18.986f, 5.167f, 16.0f, 5.167f)
            // Quarter arcs put their control points 5.983 from their ends, which is 10.833 ×
            // 0.552, the usual cubic circle approximation; the outer arcs use 7.18, which is 13 ×
            // 0.552.
            curveTo(10.017f, 5.167f, 5.167f, 10.017f, 5.167f, 16.0f)
            curveTo(5.167f, 21.983f, 10.017f, 26.833f, 16.0f, 26.833f)
            curveTo(21.983f, 26.833f, 26.833f, 21.983f, 26.833f, 16.0f)
            // The inner arc stops at (25.537, 10.857); the next two curves cap across to the outer
            // circle, leaving the gap between both caps.
            curveTo(26.833f, 14.178f, 26.384f, 12.423f, 25.537f, 10.857f)
            curveTo(25.253f, 10.331f, 25.449f, 9.673f, 25.975f, 9.389f)
            curveTo(26.502f, 9.104f, 27.159f, 9.301f, 27.443f, 9.827f)
            curveTo(28.46f, 11.708f, 29.0f, 13.816f, 29.0f, 16.0f)
            curveTo(29.0f, 23.18f, 23.18f, 29.0f, 16.0f, 29.0f)
            curveTo(8.82f, 29.0f, 3.0f, 23.18f, 3.0f, 16.0f)
            curveTo(3.0f, 8.82f, 8.82f, 3.0f, 16.0f, 3.0f)
            curveTo(19.581f, 3.0f, 22.932f, 4.456f, 25.367f, 6.985f)
            close()
        }
            path(
            fill = SolidColor(Color(0xFF00C8FE)), stroke =
            null, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
            StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero
        ) {
            // Bar corners (12.974, 20.774) and (11.442, 19.242) lie 2.167 apart, the ring's width;
            // the rounded ends sit around centre-line points near (12.2, 20.0) and (20.2, 12.0).
            moveTo(12.974f, 20.774f)
            curveTo(12.551f, 21.198f, 11.865f, 21.198f, 11.442f, 20.774f)
            curveTo(11.019f, 20.351f, 11.019f, 19.666f, 11.442f, 19.242f)
            lineTo(19.459f, 11.226f)
            curveTo(19.882f, 10.803f, 20.568f, 10.803f, 20.991f, 11.226f)
            curveTo(21.414f, 11.649f, 21.414f, 12.335f, 20.991f, 12.758f)
            lineTo(12.974f, 20.774f)
            close()
        }
    }
        .build()
}

@Composable
@Preview("Icon32ListIconsAmazonDark")

public fun Icon32ListIconsAmazonDarkPreview(): Unit = Column(
    verticalArrangement = Arrangement.Top, horizontalAlignment =
    Alignment.Start
) {
    // 128dp draws the 32dp vector at four times its default size.
    Image(
        imageVector = VolvoAssets.getIcon32ListIconsAmazonDark(), contentDescription =
        "Icon32ListIconsAmazonDark", modifier = Modifier.size(128.dp)
    )
}

public fun VolvoAssets.getIcon32ListIconsAmazonDark(): ImageVector = iconDarkLazy.value
