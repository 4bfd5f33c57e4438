/*
 * Builds a 40 by 40 vector image from two black filled paths: an arc band open at the top and a
 * vertical bar from the top edge down to the center. The image is exposed through an extension
 * property on VolvoIcons. It is built once on first access and reused afterwards, and a preview
 * renders it at 128dp.
 */
package com.galrebex.torravan.icons.volvoicons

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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

private val icon40ListIconsRemoteStartActiveFalseLazy = lazy {
    ImageVector.Builder(
        name = "Icon40ListIconsRemoteStartActiveFalse",
        defaultWidth = 40.dp,
        defaultHeight = 40.dp,
        viewportWidth = 40f,
        viewportHeight = 40f
    ).apply {
        // Path 1
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f
        ) {
            // A single contour makes the band. The outer arc of radius 18 around (20, 20) runs
            // from (11.174, 4.309) around the bottom to (28.826, 4.309), and the inner arc of
            // radius 17 comes back. The filled result is a 1-unit band with a gap at the top.
            moveTo(11.174f, 4.309f)
            curveTo(5.698f, 7.396f, 2f, 13.266f, 2f, 20f)
            curveTo(2f, 29.941f, 10.059f, 38f, 20f, 38f)
            curveTo(29.941f, 38f, 38f, 29.941f, 38f, 20f)
            curveTo(38f, 13.266f, 34.302f, 7.396f, 28.826f, 4.309f)
            lineTo(28.336f, 5.181f)
            curveTo(33.508f, 8.096f, 37f, 13.64f, 37f, 20f)
            curveTo(37f, 29.389f, 29.389f, 37f, 20f, 37f)
            curveTo(10.611f, 37f, 3f, 29.389f, 3f, 20f)
            curveTo(3f, 13.64f, 6.492f, 8.096f, 11.664f, 5.181f)
            lineTo(11.174f, 4.309f)
            close()
        }
        // Path 2
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f
        ) {
            // Rectangle from x 19.5 to 20.5 and y 2 to 20, so the 1-unit bar starts at the outer
            // radius and ends at the center, passing through the arc's gap.
            moveTo(19.5f, 20f)
            verticalLineTo(2f)
            horizontalLineTo(20.5f)
            verticalLineTo(20f)
            horizontalLineTo(19.5f)
            close()
        }
    }.build()
}

/**
 * Returns the shared, lazily built instance, so only the first read pays the cost of building the
 * paths.
 */
public val VolvoIcons.getIcon40ListIconsRemoteStartActiveFalse: ImageVector get() =
        icon40ListIconsRemoteStartActiveFalseLazy.value

@Preview(
    name = "Icon40ListIconsRemoteStartActiveFalse",
    group = "VolvoIcons",
    heightDp = 128,
    widthDp = 128
)
@Composable
public fun Icon40ListIconsRemoteStartActiveFalsePreview(): Unit = Column(
    horizontalAlignment = Alignment.Start
) {
    // At 128dp each viewport unit becomes 3.2dp, so the band and bar render about 3.2dp thick.
    Icon(
        imageVector = VolvoIcons.getIcon40ListIconsRemoteStartActiveFalse,
        modifier = Modifier.size(128.dp),
        contentDescription = "Icon40ListIconsRemoteStartActiveFalse"
    )
}
