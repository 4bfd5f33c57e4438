/*
 * Builds a 32 by 32 vector icon of a horn-like outline with a rounded bulge underneath, plus a
 * preview that draws it. The vector is built once, on the first read, and reused after that. A
 * single even-odd path holds one outer outline and two inner ones, and the even-odd rule leaves
 * the inner areas empty. As a result, only a border about 1 unit thick is painted.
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
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

val VolvoIcons.Icon32ActionIconsHonk: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon32ActionIconsHonk",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Called with no arguments, group applies no rotation, scale, translation or clip, so it
        // only wraps the path.
        group {
            // EvenOdd makes the later subpaths holes: a point inside both the outer outline and an
            // inner one is enclosed twice and left unpainted.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 0.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                strokeLineMiter = 4.0f,
                pathFillType = PathFillType.EvenOdd
            ) {
                // The outer outline starts where the bulge meets the body at (24.281, 17). It runs
                // right to an end spanning y 11 to 19 at x 30, back along y 13 to a left end
                // spanning y 8 to 22 at x 2, then along y 17 and round the bulge down to y 24.
                moveTo(24.281f, 17.0f)
                horizontalLineTo(26.395f)
                curveTo(26.789f, 17.0f, 27.175f, 17.117f, 27.504f, 17.336f)
                lineTo(30.0f, 19.0f)
                verticalLineTo(11.0f)
                lineTo(27.504f, 12.664f)
                curveTo(27.175f, 12.883f, 26.789f, 13.0f, 26.394f, 13.0f)
                horizontalLineTo(9.963f)
                curveTo(7.505f, 13.0f, 5.226f, 11.71f, 3.961f, 9.602f)
                lineTo(3.0f, 8.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(3.0f)
                lineTo(3.961f, 20.399f)
                curveTo(5.226f, 18.29f, 7.504f, 17.0f, 9.963f, 17.0f)
                horizontalLineTo(13.707f)
                curveTo(13.203f, 17.68f, 13.0f, 18.488f, 13.0f, 19.333f)
                curveTo(13.0f, 21.715f, 15.536f, 24.0f, 19.0f, 24.0f)
                curveTo(22.464f, 24.0f, 25.0f, 21.715f, 25.0f, 19.333f)
                curveTo(25.0f, 18.494f, 24.787f, 17.683f, 24.281f, 17.0f)
                close()
                // The first hole is the body's inside, inset by about 1 unit: x 3 to 29, with its
                // top edge at y 14 and its bottom edge at y 16.
                moveTo(3.103f, 10.116f)
                lineTo(3.0f, 9.944f)
                verticalLineTo(20.056f)
                lineTo(3.103f, 19.884f)
                curveTo(4.549f, 17.475f, 7.153f, 16.0f, 9.963f, 16.0f)
                horizontalLineTo(14.845f)
                curveTo(14.845f, 16.0f, 14.846f, 16.0f, 14.845f, 16.0f)
                lineTo(23.154f, 16.0f)
                curveTo(23.154f, 16.0f, 23.154f, 16.0f, 23.154f, 16.0f)
                lineTo(26.395f, 16.0f)
                curveTo(26.987f, 16.0f, 27.566f, 16.176f, 28.058f, 16.504f)
                lineTo(29.0f, 17.132f)
                verticalLineTo(12.869f)
                lineTo(28.059f, 13.496f)
                curveTo(27.566f, 13.825f, 26.987f, 14.0f, 26.394f, 14.0f)
                horizontalLineTo(9.963f)
                curveTo(7.153f, 14.0f, 4.549f, 12.526f, 3.103f, 10.116f)
                close()
                // The second hole is the bulge's inside, x 14 to 24 and y 17 to 23. Its top at y
                // 17 sits 1 unit below the first hole's bottom at y 16, so the strip between them
                // stays filled and keeps the two openings apart.
                moveTo(15.135f, 17.0f)
                horizontalLineTo(22.86f)
                curveTo(23.677f, 17.577f, 24.0f, 18.396f, 24.0f, 19.333f)
                curveTo(24.0f, 20.98f, 22.114f, 23.0f, 19.0f, 23.0f)
                curveTo(15.886f, 23.0f, 14.0f, 20.98f, 14.0f, 19.333f)
                curveTo(14.0f, 18.376f, 14.31f, 17.572f, 15.135f, 17.0f)
                close()
            }
        }
    }.build()
}

@Composable
@Preview
private fun Icon32ActionIconsHonkPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The default tint takes the current content colour in place of the black fill, and 128 dp
        // shows the icon at four times its default size.
        Icon(
            imageVector = VolvoIcons.Icon32ActionIconsHonk,
            contentDescription = "Icon32ActionIconsHonk",
            modifier = Modifier.size(128.dp)
        )
    }
}
