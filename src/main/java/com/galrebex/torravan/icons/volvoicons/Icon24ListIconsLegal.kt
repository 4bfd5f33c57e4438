/*
 * Builds a 24 by 24 vector image once, on first read of a lazy holder, returns it through an
 * extension property on VolvoIcons, and renders it in light and night previews. The drawing is two
 * black filled paths. One is made only of 45-degree edges and the other only of axis-aligned
 * edges. Both use even-odd filling, so inner subpaths cut holes and leave outlines.
 */
package com.galrebex.torravan.icons.volvoicons

import android.content.res.Configuration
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

val icon24ListIconsLegal: Lazy<ImageVector> = lazy {
        // The viewport matches the default size, so one path unit is 1dp at 24dp; at the preview's
        // 128dp each unit becomes about 5.33dp.
        ImageVector.Builder(
                name = "Icon24ListIconsLegal",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24F,
                viewportHeight = 24F,
        ).apply {
            // No stroke brush is passed, so the stroke settings draw nothing and only the fill
            // paints; under EvenOdd any area enclosed by both the outline and an inner loop stays
            // empty.
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer outline: every step changes x and y by the same amount, for example
                // 9.156,4.125 to 9.861,4.83 moves 0.705 on each axis, so all edges run at 45
                // degrees.
                moveTo(9.156F, 4.125F)
                lineTo(9.861F, 4.83F)
                lineTo(6.326F, 8.365F)
                lineTo(5.621F, 7.66F)
                lineTo(3.5F, 9.781F)
                lineTo(9.157F, 15.438F)
                lineTo(11.278F, 13.317F)
                lineTo(10.569F, 12.608F)
                lineTo(11.276F, 11.901F)
                lineTo(19.763F, 20.388F)
                lineTo(21.884F, 18.267F)
                lineTo(13.397F, 9.78F)
                lineTo(14.104F, 9.073F)
                lineTo(14.813F, 9.782F)
                lineTo(16.934F, 7.661F)
                lineTo(11.278F, 2.004F)
                lineTo(9.156F, 4.125F)
                close()
                // This and the following loops lie inside the outline and become holes;
                // 11.278,2.004 outside versus 11.278,3.418 inside is 1.414 apart vertically, which
                // leaves a band 1 unit wide across a 45-degree edge.
                moveTo(11.278F, 3.418F)
                lineTo(10.573F, 4.123F)
                lineTo(14.814F, 8.363F)
                lineTo(14.811F, 8.366F)
                lineTo(14.813F, 8.368F)
                lineTo(15.52F, 7.661F)
                lineTo(11.278F, 3.418F)
                close()
                moveTo(7.035F, 9.071F)
                lineTo(10.568F, 5.537F)
                lineTo(13.397F, 8.366F)
                lineTo(9.864F, 11.899F)
                lineTo(7.035F, 9.071F)
                close()
                moveTo(4.914F, 9.781F)
                lineTo(5.621F, 9.074F)
                lineTo(9.864F, 13.317F)
                lineTo(9.157F, 14.024F)
                lineTo(4.914F, 9.781F)
                close()
                moveTo(11.984F, 11.196F)
                lineTo(12.692F, 10.488F)
                lineTo(20.47F, 18.267F)
                lineTo(19.763F, 18.974F)
                lineTo(11.984F, 11.196F)
                close()
            }
            path(
                    fill = SolidColor(Color(0xFF000000)),
                    strokeLineWidth = 0.0F,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    strokeLineMiter = 4.0F,
                    pathFillType = PathFillType.EvenOdd,
            ) {
                // Outer outline: a step spanning x 3 to 13 over y 17 to 19, sitting on a wider
                // block spanning x 2 to 14 over y 19 to 22.
                moveTo(3.0F, 19.0F)
                verticalLineTo(17.0F)
                horizontalLineTo(13.0F)
                verticalLineTo(19.0F)
                horizontalLineTo(14.0F)
                verticalLineTo(22.0F)
                horizontalLineTo(2.0F)
                verticalLineTo(19.0F)
                horizontalLineTo(3.0F)
                close()
                // Hole from x 4 to 12, y 18 to 19, leaving 1-unit filled edges on its left, right
                // and top.
                moveTo(4.0F, 18.0F)
                horizontalLineTo(12.0F)
                verticalLineTo(19.0F)
                horizontalLineTo(4.0F)
                verticalLineTo(18.0F)
                close()
                // Lower hole from x 3 to 13, y 20 to 21, separated from the upper hole by the
                // filled band at y 19 to 20.
                moveTo(13.0F, 20.0F)
                horizontalLineTo(3.0F)
                verticalLineTo(21.0F)
                horizontalLineTo(13.0F)
                verticalLineTo(20.0F)
                close()
            }
        }.build()

}

/**
 * Reads the lazy holder's value, so the first read anywhere triggers the build and every later
 * read gets the same instance.
 */
public val VolvoIcons.getIcon24ListIconsLegal: ImageVector
        get() = icon24ListIconsLegal.value

@Preview(name = "Light")
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun Icon24ListIconsLegalPreview() {
    Column() {
        // Material Icon tints with the current content color by default, so the black fill is
        // recolored in both previews.
        Icon(
                imageVector = VolvoIcons.getIcon24ListIconsLegal,
                contentDescription = "Icon24ListIconsLegal",
                modifier = Modifier.size(128.dp)
        )
    }
}
