/*
 * Builds a 32 by 32 vector image from two black EvenOdd paths on first use, and exposes it as the
 * Icon32Insurance extension property on VolvoIcons. The first path is a 1-unit-wide angled stroke.
 * The second is an outline made by cutting an inner contour out of an outer one. Every read after
 * the first returns the same cached ImageVector, and the preview draws it at 128 dp.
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
 * This is the same file-private lazy holder as in Icon32HeaderIconsBatteryBevLevelCharging.kt, so
 * building happens once, on the first read of Icon32Insurance.
 */
private val iconLazy = lazy {
    ImageVector.Builder(
        name = "Icon32Insurance",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f,
    ).apply {
        // This is a single non-crossing contour, so EvenOdd fills it exactly as NonZero would.
        // Paired vertices such as (22.364, 12.525) and (21.636, 11.839) differ by (0.728, 0.686),
        // about 1.0 unit apart, and that distance sets the stroke's thickness.
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            moveTo(22.364f, 12.525f)
            // The bend vertex is at (14.2, 21.183), and the inner edge returns through (14.2,
            // 19.726), 1.457 units above it.
            lineTo(14.2f, 21.183f)
            lineTo(9.636f, 16.343f)
            lineTo(10.364f, 15.657f)
            lineTo(14.2f, 19.726f)
            lineTo(21.636f, 11.839f)
            lineTo(22.364f, 12.525f)
            close()
        }
        // The first subpath is the inner contour and the second is the outer one. EvenOdd leaves
        // their overlap empty, so only the band between them is drawn: about 1.14 units thick at
        // the top (y 2 to 3.137) and 1.08 at the bottom (y 28.918 to 30).
        path(
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // The contour is mirror-symmetric about x = 16, since each left x plus its right
            // counterpart sums to 32, for example 5.085 + 26.915 and 9.578 + 22.422.
            moveTo(26.915f, 9.037f)
            lineTo(16.0f, 3.137f)
            lineTo(5.085f, 9.037f)
            curveTo(5.076f, 9.128f, 5.066f, 9.239f, 5.057f, 9.369f)
            curveTo(5.025f, 9.785f, 4.995f, 10.39f, 5.001f, 11.135f)
            curveTo(5.012f, 12.626f, 5.166f, 14.669f, 5.734f, 16.877f)
            curveTo(6.856f, 21.232f, 9.578f, 26.201f, 16.0f, 28.918f)
            curveTo(22.422f, 26.201f, 25.144f, 21.232f, 26.266f, 16.877f)
            curveTo(26.834f, 14.669f, 26.988f, 12.626f, 26.999f, 11.135f)
            curveTo(27.005f, 10.39f, 26.975f, 9.785f, 26.943f, 9.369f)
            curveTo(26.934f, 9.239f, 26.924f, 9.128f, 26.915f, 9.037f)
            close()
            // The outer contour is also symmetric about x = 16 (4.128 + 27.872 = 32). It runs from
            // the bottom point (16, 30) up the left side to the top point (16, 2), then back down
            // the right side.
            moveTo(16.0f, 30.0f)
            lineTo(15.864f, 29.944f)
            curveTo(8.898f, 27.1f, 5.957f, 21.75f, 4.766f, 17.127f)
            curveTo(4.172f, 14.82f, 4.012f, 12.692f, 4.001f, 11.142f)
            curveTo(3.995f, 10.367f, 4.026f, 9.734f, 4.059f, 9.294f)
            curveTo(4.076f, 9.074f, 4.093f, 8.901f, 4.106f, 8.783f)
            curveTo(4.112f, 8.724f, 4.118f, 8.679f, 4.122f, 8.648f)
            lineTo(4.126f, 8.612f)
            lineTo(4.128f, 8.602f)
            lineTo(4.128f, 8.599f)
            lineTo(4.128f, 8.598f)
            lineTo(4.156f, 8.403f)
            lineTo(16.0f, 2.0f)
            lineTo(27.844f, 8.403f)
            lineTo(27.872f, 8.598f)
            lineTo(27.872f, 8.602f)
            lineTo(27.874f, 8.612f)
            lineTo(27.878f, 8.648f)
            curveTo(27.882f, 8.679f, 27.888f, 8.724f, 27.894f, 8.783f)
            curveTo(27.907f, 8.901f, 27.924f, 9.074f, 27.941f, 9.294f)
            curveTo(27.974f, 9.734f, 28.005f, 10.367f, 27.999f, 11.142f)
            curveTo(27.988f, 12.692f, 27.828f, 14.82f, 27.234f, 17.127f)
            curveTo(26.043f, 21.75f, 23.102f, 27.1f, 16.136f, 29.944f)
            lineTo(16.0f, 30.0f)
            close()
        }
    }.build()
}

/**
 * Icon32Insurance
 */
val VolvoIcons.Icon32Insurance: ImageVector
    get() = iconLazy.value

/**
 * Icon applies the current content color as a tint by default, so the black fill shows only when
 * the tint is Color.Unspecified. At 128 dp, each path unit draws as 4 dp.
 */
@Preview(showBackground = true)
@Composable
private fun Icon32InsurancePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32Insurance,
            contentDescription = "Icon32Insurance",
            modifier = Modifier
                .size(128.dp),
        )
    }
}
