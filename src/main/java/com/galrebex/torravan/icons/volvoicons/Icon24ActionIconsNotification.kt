/*
 * Builds an outlined bell vector on a 24 by 24 viewport and exposes it as an extension property on
 * VolvoIcons. A lazy holder builds it on first read and reuses it afterwards. The bell body is one
 * path with an outer and an inner contour, and its even-odd fill paints only the band between
 * them. The clapper is a separate path below the body. The preview composable reads the property
 * and draws it at 128 dp.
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
 * The property below reads value, so this builder block runs only once, on first access.
 */
internal val icon24ActionIconsNotificationVector: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsNotification",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // EvenOdd fill hollows the bell. The inner contour starting at 10.998, 3.5 lies inside the
        // outer one, so points inside both are crossed twice and stay unpainted.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.EvenOdd) {
            // Outer contour: a knob of radius 2 centred at 11.998, 3.5, sides running down to
            // about y 15.87, then flaring out to a base line at y 19 that spans x 4.113 to 19.883.
            moveTo(11.998f, 1.5f)
            curveTo(10.894f, 1.5f, 9.998f, 2.395f, 9.998f, 3.5f)
            curveTo(9.998f, 3.629f, 10.01f, 3.755f, 10.034f, 3.877f)
            curveTo(7.799f, 4.722f, 5.998f, 6.904f, 5.998f, 9.5f)
            verticalLineTo(15.872f)
            lineTo(4.113f, 19.0f)
            horizontalLineTo(19.883f)
            lineTo(17.998f, 15.871f)
            verticalLineTo(9.5f)
            curveTo(17.998f, 6.877f, 16.228f, 4.662f, 13.969f, 3.841f)
            curveTo(13.988f, 3.73f, 13.998f, 3.616f, 13.998f, 3.5f)
            curveTo(13.998f, 2.395f, 13.103f, 1.5f, 11.998f, 1.5f)
            close()
            // The inner contour runs about 1 unit inside the outer one. For example, its sides are
            // at x 6.998 and 16.998 against 5.998 and 17.998, and its base is at y 18 against 19,
            // so the painted outline is 1 unit thick.
            moveTo(10.998f, 3.5f)
            curveTo(10.998f, 2.948f, 11.446f, 2.5f, 11.998f, 2.5f)
            curveTo(12.55f, 2.5f, 12.998f, 2.948f, 12.998f, 3.5f)
            curveTo(12.998f, 3.661f, 12.96f, 3.812f, 12.894f, 3.945f)
            lineTo(12.62f, 4.495f)
            lineTo(13.214f, 4.652f)
            curveTo(15.302f, 5.202f, 16.998f, 7.175f, 16.998f, 9.5f)
            verticalLineTo(16.149f)
            lineTo(18.113f, 18.0f)
            horizontalLineTo(5.883f)
            lineTo(6.998f, 16.15f)
            verticalLineTo(9.5f)
            curveTo(6.998f, 7.219f, 8.716f, 5.262f, 10.803f, 4.676f)
            lineTo(11.397f, 4.509f)
            lineTo(11.111f, 3.963f)
            curveTo(11.039f, 3.825f, 10.998f, 3.668f, 10.998f, 3.5f)
            close()
        }
        // Clapper: a half ring centred at 11.998, 20 with outer radius 2.5 and inner radius 1.5.
        // It traces the outer arc, steps in 1 unit, traces the inner arc back, and steps out 1
        // unit. As a single non-self-overlapping contour, NonZero fills it the same as EvenOdd
        // would.
        path(fill = SolidColor(Color(0xFF000000)), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f, strokeLineWidth = 0.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Miter, strokeLineMiter = 4.0f, pathFillType = PathFillType.NonZero) {
            // The clapper starts at y 20, leaving a 1-unit gap below the bell's base at y 19.
            moveTo(9.498f, 20.0f)
            curveTo(9.498f, 21.381f, 10.618f, 22.5f, 11.998f, 22.5f)
            curveTo(13.379f, 22.5f, 14.498f, 21.381f, 14.498f, 20.0f)
            horizontalLineTo(13.498f)
            curveTo(13.498f, 20.828f, 12.827f, 21.5f, 11.998f, 21.5f)
            curveTo(11.17f, 21.5f, 10.498f, 20.828f, 10.498f, 20.0f)
            horizontalLineTo(9.498f)
            close()
        }
    }.build()
}

/**
 * Each read returns the same cached ImageVector from the lazy holder.
 */
val VolvoIcons.Icon24ActionIconsNotification: ImageVector
    get() = icon24ActionIconsNotificationVector.value

@Preview(name = "Icon24ActionIconsNotification")
@Composable
fun Icon24ActionIconsNotificationPreview() {
    Column {
        // At 128 dp the 1-unit outline and clapper band render about 5.3 dp thick.
        Icon(imageVector = VolvoIcons.Icon24ActionIconsNotification, contentDescription = "Icon24ActionIconsNotification", modifier = Modifier.size(128.dp))
    }
}
