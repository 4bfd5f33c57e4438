/*
 * Builds a black 24 by 24 vector image once, on first read, exposes it on VolvoIcons and previews
 * it at 128 dp. Its shapes are contours of one path under the NonZero rule, so a region is left
 * empty only where contour directions cancel, not merely where contours nest. They draw a rounded
 * container outline with a cut corner, a slot in its top band, a cap to the upper left and a
 * square frame with four diagonal arms.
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
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy value is held at top level, not per receiver, so every VolvoIcons receiver gets the
 * same ImageVector, built on the first read and reused after that.
 */
public val VolvoIcons.Icon24ListIconsFuelTankVolume: ImageVector by lazy {
    // With a 24 unit viewport over a 24 dp default size, one path unit is one dp; in the 128 dp
    // preview each unit becomes about 5.33 dp.
    Builder(name = "Icon24ListIconsFuelTankVolume",
            defaultWidth = 24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f).apply {
        // Stroke is null, so the stroke cap, join, miter and width settings have no visible
        // effect; only the filled area shows.
        path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                strokeLineCap = Butt, strokeLineJoin = Miter, strokeLineMiter = 4.0f,
                pathFillType = NonZero) {
            // Counterclockwise on screen like the inner wall below, so inside the outer outline
            // the winding cancels to zero and this shows as a gap in the top band.
            moveTo(10.403f, 3.0f)
            horizontalLineTo(14.249f)
            lineTo(14.999f, 2.0f)
            horizontalLineTo(11.411f)
            lineTo(10.403f, 3.0f)
            close()
            // Counterclockwise against the clockwise outline that follows, so where they overlap
            // the winding sums to zero and only a wall 1 unit thick stays filled, x 4 to 5 on the
            // left.
            moveTo(9.396f, 4.0f)
            lineTo(4.999f, 8.364f)
            verticalLineTo(21.0f)
            curveTo(4.999f, 21.552f, 5.447f, 22.0f, 5.999f, 22.0f)
            horizontalLineTo(17.999f)
            curveTo(18.551f, 22.0f, 18.999f, 21.552f, 18.999f, 21.0f)
            verticalLineTo(3.0f)
            curveTo(18.999f, 2.448f, 18.551f, 2.0f, 17.999f, 2.0f)
            horizontalLineTo(16.249f)
            lineTo(14.899f, 3.8f)
            lineTo(14.749f, 4.0f)
            horizontalLineTo(14.499f)
            horizontalLineTo(9.396f)
            close()
            moveTo(3.999f, 21.0f)
            verticalLineTo(7.947f)
            lineTo(10.999f, 1.0f)
            horizontalLineTo(17.999f)
            curveTo(19.104f, 1.0f, 19.999f, 1.895f, 19.999f, 3.0f)
            verticalLineTo(21.0f)
            curveTo(19.999f, 22.105f, 19.104f, 23.0f, 17.999f, 23.0f)
            horizontalLineTo(5.999f)
            curveTo(4.894f, 23.0f, 3.999f, 22.105f, 3.999f, 21.0f)
            close()
            // Clockwise, so inside the emptied container the winding returns to one and this
            // fills; each arm is 1 unit wide, since its two ends differ by 0.707 in both x and y.
            moveTo(7.852f, 8.146f)
            lineTo(9.706f, 10.0f)
            horizontalLineTo(9.999f)
            horizontalLineTo(13.999f)
            horizontalLineTo(14.292f)
            lineTo(16.145f, 8.146f)
            lineTo(16.853f, 8.854f)
            lineTo(14.999f, 10.707f)
            verticalLineTo(11.0f)
            verticalLineTo(16.0f)
            verticalLineTo(16.293f)
            lineTo(16.853f, 18.146f)
            lineTo(16.145f, 18.854f)
            lineTo(14.292f, 17.0f)
            horizontalLineTo(13.999f)
            horizontalLineTo(9.999f)
            horizontalLineTo(9.706f)
            lineTo(7.852f, 18.854f)
            lineTo(7.145f, 18.146f)
            lineTo(8.999f, 16.293f)
            verticalLineTo(16.0f)
            verticalLineTo(11.0f)
            verticalLineTo(10.707f)
            lineTo(7.145f, 8.854f)
            lineTo(7.852f, 8.146f)
            close()
            // Counterclockwise, so it cancels the frame and opens a 4 by 5 window at x 10 to 14, y
            // 11 to 16.
            moveTo(13.999f, 11.0f)
            horizontalLineTo(9.999f)
            verticalLineTo(16.0f)
            horizontalLineTo(13.999f)
            verticalLineTo(11.0f)
            close()
            // Lies above the outline's diagonal, which passes y 4.47 at x 7.5, below this start at
            // y 3.5, so it fills on its own winding.
            moveTo(7.499f, 3.5f)
            lineTo(6.792f, 2.793f)
            lineTo(6.206f, 2.207f)
            curveTo(5.816f, 1.817f, 5.183f, 1.817f, 4.792f, 2.207f)
            lineTo(2.707f, 4.293f)
            curveTo(2.316f, 4.684f, 2.316f, 5.316f, 2.707f, 5.707f)
            lineTo(3.292f, 6.293f)
            lineTo(3.999f, 7.0f)
            lineTo(4.706f, 6.293f)
            lineTo(6.792f, 4.207f)
            lineTo(7.499f, 3.5f)
            close()
            // Winds against the shape before it, cutting a thin strip out of it; the spur out to
            // (2.707, 4.293) and back encloses no area.
            moveTo(2.707f, 4.293f)
            lineTo(3.414f, 5.0f)
            lineTo(5.499f, 2.914f)
            lineTo(6.085f, 3.5f)
            lineTo(3.999f, 5.586f)
            lineTo(3.414f, 5.0f)
            lineTo(2.707f, 4.293f)
            close()
        }
    }
    .build()
}

@Preview(
    showBackground = true,
    widthDp = 128,
    heightDp = 128,
)
@Composable
fun Icon24ListIconsFuelTankVolumePreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Material Icon applies its default tint, so the black fill serves only as a mask; the
        // string is the content description.
        Icon(
            VolvoIcons.Icon24ListIconsFuelTankVolume,
            "Icon24ListIconsFuelTankVolume",
            modifier = Modifier.size(128.dp),
        )
    }
}
