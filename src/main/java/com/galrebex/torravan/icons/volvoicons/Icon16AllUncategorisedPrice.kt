/*
 * Lazily builds a 16×16 black icon as an ImageVector and exposes it through an extension property
 * on VolvoIcons, with a preview composable that renders it at 128dp. The vector has two paths. The
 * first is a ring made from two concentric circles filled with the even-odd rule. The second is a
 * single closed glyph contour inside the ring, filled with the non-zero rule.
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
 * Reads go through the lazy holder, so the builder runs on first access and every later read gets
 * that same ImageVector.
 */
val VolvoIcons.icon16AllUncategorisedPrice: ImageVector
    get() = icon16AllUncategorisedPriceLazy.value

/**
 * Kotlin's lazy defaults to synchronized mode, so concurrent first reads still run the builder
 * only once.
 */
private val icon16AllUncategorisedPriceLazy: Lazy<ImageVector> = lazy {
    // The viewport matches the default dp size, so one path unit is 1dp at default size.
    ImageVector.Builder(
        name = "Icon16AllUncategorisedPrice",
        defaultWidth = 16f.dp,
        defaultHeight = 16f.dp,
        viewportWidth = 16f,
        viewportHeight = 16f,
        ).apply {
        // Both circles are traced in the same direction, so under non-zero fill the inner one
        // would not cut a hole. Even-odd leaves the region inside both unpainted, giving a ring
        // between radius 6 and 7.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // Circle of radius 6 around (8, 8), built from four cubic quarter arcs; each control
            // point sits 3.314 = 6 × 0.5523 from its end point, the usual cubic factor for
            // approximating a quarter circle.
            moveTo(8.0f, 14.0f)
            curveTo(11.314f, 14.0f, 14.0f, 11.314f, 14.0f, 8.0f)
            curveTo(14.0f, 4.686f, 11.314f, 2.0f, 8.0f, 2.0f)
            curveTo(4.686f, 2.0f, 2.0f, 4.686f, 2.0f, 8.0f)
            curveTo(2.0f, 11.314f, 4.686f, 14.0f, 8.0f, 14.0f)
            close()
            // Same construction at radius 7: 7 × 0.5523 ≈ 3.866, hence the 4.134 and 11.866
            // offsets from the centre 8.
            moveTo(8.0f, 15.0f)
            curveTo(11.866f, 15.0f, 15.0f, 11.866f, 15.0f, 8.0f)
            curveTo(15.0f, 4.134f, 11.866f, 1.0f, 8.0f, 1.0f)
            curveTo(4.134f, 1.0f, 1.0f, 4.134f, 1.0f, 8.0f)
            curveTo(1.0f, 11.866f, 4.134f, 15.0f, 8.0f, 15.0f)
            close()
        }
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // Starts at the lower stub of the glyph, a bar 0.893 wide (x 7.509 to 8.402) reaching
            // down to y 12.075.
            moveTo(8.402f, 12.075f)
            horizontalLineTo(7.509f)
            verticalLineTo(11.035f)
            curveTo(6.742f, 10.912f, 6.109f, 10.571f, 5.573f, 9.981f)
            lineTo(5.516f, 9.919f)
            lineTo(6.083f, 9.2f)
            lineTo(6.163f, 9.29f)
            curveTo(6.635f, 9.824f, 7.303f, 10.228f, 8.095f, 10.228f)
            curveTo(8.48f, 10.228f, 8.791f, 10.135f, 9.002f, 9.98f)
            curveTo(9.21f, 9.827f, 9.327f, 9.611f, 9.327f, 9.347f)
            curveTo(9.327f, 9.168f, 9.277f, 9.033f, 9.194f, 8.925f)
            curveTo(9.109f, 8.815f, 8.985f, 8.727f, 8.826f, 8.652f)
            curveTo(8.564f, 8.529f, 8.232f, 8.452f, 7.873f, 8.37f)
            curveTo(7.789f, 8.35f, 7.703f, 8.33f, 7.617f, 8.309f)
            curveTo(7.171f, 8.202f, 6.705f, 8.068f, 6.352f, 7.806f)
            curveTo(5.992f, 7.539f, 5.754f, 7.142f, 5.754f, 6.53f)
            curveTo(5.754f, 6.046f, 5.949f, 5.652f, 6.282f, 5.369f)
            curveTo(6.593f, 5.106f, 7.019f, 4.944f, 7.509f, 4.891f)
            // Upper stub, the same 0.893 width, rising to y 3.865 before the right-hand curves
            // begin.
            verticalLineTo(3.865f)
            horizontalLineTo(8.402f)
            verticalLineTo(4.916f)
            curveTo(8.999f, 5.021f, 9.476f, 5.222f, 10.007f, 5.71f)
            lineTo(10.072f, 5.769f)
            lineTo(9.539f, 6.532f)
            lineTo(9.455f, 6.448f)
            curveTo(8.958f, 5.951f, 8.416f, 5.721f, 7.825f, 5.721f)
            curveTo(7.46f, 5.721f, 7.189f, 5.804f, 7.012f, 5.937f)
            curveTo(6.838f, 6.068f, 6.746f, 6.254f, 6.746f, 6.485f)
            curveTo(6.746f, 6.659f, 6.795f, 6.79f, 6.878f, 6.895f)
            curveTo(6.962f, 7.001f, 7.086f, 7.087f, 7.245f, 7.16f)
            curveTo(7.501f, 7.276f, 7.823f, 7.35f, 8.172f, 7.43f)
            curveTo(8.265f, 7.451f, 8.36f, 7.473f, 8.456f, 7.496f)
            curveTo(8.902f, 7.604f, 9.367f, 7.74f, 9.721f, 8.006f)
            curveTo(10.081f, 8.279f, 10.319f, 8.682f, 10.319f, 9.302f)
            // The contour ends exactly on its start point (8.402, 12.075), so close() only seals
            // the contour without adding a visible segment.
            curveTo(10.319f, 10.309f, 9.442f, 10.964f, 8.402f, 11.068f)
            verticalLineTo(12.075f)
            close()
        }
    }.build()
}

@Preview(
    name = "Icon16AllUncategorisedPrice"
)
@Composable
private fun Icon16AllUncategorisedPricePreview() {
    Column {
        // Modifier.size(128.dp) draws the icon at eight times its 16dp default; the name string
        // doubles as the content description.
        Icon(VolvoIcons.icon16AllUncategorisedPrice, "Icon16AllUncategorisedPrice", modifier = Modifier.size(128.dp))
    }
}
