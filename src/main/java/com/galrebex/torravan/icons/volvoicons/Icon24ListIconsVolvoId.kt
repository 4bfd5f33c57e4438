/*
 * Builds a 24 by 24 dp vector icon once, on first read, and caches it as an extension property,
 * plus a preview that renders it. Two black even-odd paths go straight onto the builder root
 * without a group: a one-unit ring centred at (12, 5) above a rounded-shoulder outline. Each path
 * is hollowed by its own inner contour.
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

public val VolvoIcons.Icon24ListIconsVolvoId: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsVolvoId", 
        defaultWidth = 24.0.dp, 
        defaultHeight = 24.0.dp, 
        viewportWidth = 24.0f, 
        viewportHeight = 24.0f
    ).apply {
        
        /* path */
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // Four cubic curves approximate a circle of radius 5 around (12, 5); each control
            // point sits 2.761 = 5 × 0.5523 from its end point, the usual quarter-arc factor.
            moveTo(17.0f, 5.0f)
            curveTo(17.0f, 7.761f, 14.761f, 10.0f, 12.0f, 10.0f)
            curveTo(9.239f, 10.0f, 7.0f, 7.761f, 7.0f, 5.0f)
            curveTo(7.0f, 2.239f, 9.239f, 0.0f, 12.0f, 0.0f)
            curveTo(14.761f, 0.0f, 17.0f, 2.239f, 17.0f, 5.0f)
            close()
            // This is the same construction at radius 4 (4 × 0.5523 ≈ 2.209); EvenOdd makes this
            // inner circle a hole, leaving a ring 1 unit wide.
            moveTo(16.0f, 5.0f)
            curveTo(16.0f, 7.209f, 14.209f, 9.0f, 12.0f, 9.0f)
            curveTo(9.791f, 9.0f, 8.0f, 7.209f, 8.0f, 5.0f)
            curveTo(8.0f, 2.791f, 9.791f, 1.0f, 12.0f, 1.0f)
            curveTo(14.209f, 1.0f, 16.0f, 2.791f, 16.0f, 5.0f)
            close()
        }
        
        /* path_1 */
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(7.583f, 10.431f)
            lineTo(4.036f, 12.383f)
            curveTo(3.397f, 12.734f, 3.0f, 13.406f, 3.0f, 14.135f)
            verticalLineTo(21.0f)
            horizontalLineTo(21.0f)
            verticalLineTo(14.135f)
            curveTo(21.0f, 13.406f, 20.603f, 12.734f, 19.964f, 12.383f)
            lineTo(16.417f, 10.431f)
            // This curve dips the top edge to y 12 between the shoulder points, so 2 units
            // separate it from the ring's lowest point at y 10.
            curveTo(15.212f, 11.412f, 13.675f, 12.0f, 12.0f, 12.0f)
            curveTo(10.325f, 12.0f, 8.788f, 11.412f, 7.583f, 10.431f)
            close()
            // The inner contour runs 1 unit inside the outer one: its neckline bottoms at y 13
            // against 12, its base sits at y 20 against 21, and its sides at x 4 and 20 against 3
            // and 21.
            moveTo(12.0f, 13.0f)
            curveTo(13.667f, 13.0f, 15.216f, 12.49f, 16.498f, 11.617f)
            lineTo(19.482f, 13.259f)
            curveTo(19.802f, 13.434f, 20.0f, 13.77f, 20.0f, 14.135f)
            verticalLineTo(20.0f)
            horizontalLineTo(4.0f)
            verticalLineTo(14.135f)
            curveTo(4.0f, 13.77f, 4.198f, 13.434f, 4.518f, 13.259f)
            lineTo(7.502f, 11.617f)
            curveTo(8.784f, 12.49f, 10.333f, 13.0f, 12.0f, 13.0f)
            close()
        }
    }.build()
}

// Icon previews

@Preview
@Composable
fun Icon24ListIconsVolvoIdPreview() {
    Column {
        // Icon's default tint overrides the black fill, and Modifier.size(128.dp) draws the
        // viewport about 5.33 times larger.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsVolvoId, 
            contentDescription = "Icon24ListIconsVolvoId",
            modifier = Modifier.size(128.dp)
        )
    }
}
