/*
 * Builds a 48 by 48 black vector icon once, on first read of the extension property, and hands the
 * same cached ImageVector to every later caller. The preview function reads that property to show
 * the icon. The single path holds two closed polygons, one nested inside the other, and even-odd
 * filling paints only the band between them.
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
 * by lazy runs the builder on first access only and is synchronized by default, so the path
 * commands are turned into an ImageVector once per process.
 */
public val VolvoIcons.Icon48ActionIconsCharge: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsCharge",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f
    ).apply {
        // EvenOdd is needed here because both polygons turn in the same order. Under NonZero,
        // points inside both would have winding 2 and the whole outer shape would fill solid.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd
        ) {
            // In the inner polygon, straight edges sit one unit inside the outer polygon's (y 28
            // against 29, x 24 against 23 or 25), so the painted band is one viewport unit wide
            // there. At the sharp tips the gap is wider: the top is at 5.872 against 1.0.
            moveTo(24.0f, 28.0f)
            verticalLineTo(42.128f)
            lineTo(33.484f, 20.0f)
            horizontalLineTo(24.0f)
            verticalLineTo(5.872f)
            lineTo(14.517f, 28.0f)
            horizontalLineTo(24.0f)
            close()
            moveTo(13.0f, 29.0f)
            horizontalLineTo(23.0f)
            verticalLineTo(47.0f)
            lineTo(35.0f, 19.0f)
            horizontalLineTo(25.0f)
            verticalLineTo(1.0f)
            lineTo(13.0f, 29.0f)
            close()
        }
    }.build()
}

/**
 * The 128 dp modifier overrides the 48 dp default size. Column only supplies a layout parent.
 */
@Composable
@Preview
fun Icon48ActionIconsChargePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsCharge,
            contentDescription = "Icon48ActionIconsCharge",
            modifier = Modifier.size(128.0.dp)
        )
    }
}
