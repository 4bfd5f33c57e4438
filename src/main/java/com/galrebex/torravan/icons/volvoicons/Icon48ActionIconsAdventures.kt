/*
 * Builds a 48 by 48 vector icon once, on first use, exposes it through an extension property and
 * shows it at 128 dp in a composable. Each of its two even-odd paths is an outer contour plus an
 * inner contour set about 1 unit inside it, so only thin outlines are painted. The first path is a
 * large peak with a zigzag band near its apex. The second is a smaller stepped triangle on a stem,
 * standing on a horizontal bar.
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Viewport and default size are both 48, so one path unit is one dp at default size.
 */
val icon48ActionIconsAdventuresLazy: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsAdventures",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outer contour goes down the left side only as far as (16.524, 18.312), then
                // crosses the zigzag and runs down the right slope to y 36. The inner zigzag
                // starting at 160 sits 1.414 lower, at 20.207 against 18.793, which on 45 degree
                // lines is a 1 unit band. EvenOdd cuts out the cap between the two contours and
                // leaves that band.
                moveTo(24.0f, 7.099f)
                lineTo(16.524f, 18.312f)
                lineTo(17.139f, 19.194f)
                lineTo(18.478f, 17.185f)
                lineTo(21.5f, 20.207f)
                lineTo(24.0f, 17.707f)
                lineTo(26.5f, 20.207f)
                lineTo(29.522f, 17.185f)
                lineTo(42.066f, 36.0f)
                lineTo(43.268f, 36.0f)
                lineTo(24.0f, 7.099f)
                close()
                moveTo(21.5f, 18.793f)
                lineTo(19.043f, 16.336f)
                lineTo(24.0f, 8.901f)
                lineTo(28.957f, 16.336f)
                lineTo(26.5f, 18.793f)
                lineTo(24.0f, 16.293f)
                lineTo(21.5f, 18.793f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color.Black),
        )
        addPath(
            pathData = PathBuilder().apply {
                // This contour is symmetric about x = 13: the top tier spans 8.372 to 17.628,
                // which is 4.628 on each side. It also takes in the bar from x 2 to 46, between y
                // 37 and 38.
                moveTo(17.628f, 21.647f)
                horizontalLineTo(15.94f)
                lineTo(18.944f, 27.151f)
                horizontalLineTo(17.279f)
                lineTo(21.0f, 33.967f)
                horizontalLineTo(15.053f)
                verticalLineTo(37.0f)
                horizontalLineTo(46.0f)
                verticalLineTo(38.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(37.0f)
                horizontalLineTo(11.115f)
                verticalLineTo(33.967f)
                horizontalLineTo(5.0f)
                lineTo(8.721f, 27.151f)
                horizontalLineTo(7.056f)
                lineTo(10.06f, 21.647f)
                horizontalLineTo(8.372f)
                lineTo(13.0f, 15.0f)
                lineTo(17.628f, 21.647f)
                close()
                // The inner contour traces each tier and the stem between x 12.115 and 14.053. The
                // hollow it cuts ends at the bar's top edge, y 37, so the bar stays fully filled.
                moveTo(12.115f, 37.0f)
                horizontalLineTo(14.053f)
                verticalLineTo(32.967f)
                horizontalLineTo(19.315f)
                lineTo(15.594f, 26.151f)
                horizontalLineTo(17.259f)
                lineTo(14.255f, 20.647f)
                horizontalLineTo(15.714f)
                lineTo(13.0f, 16.75f)
                lineTo(10.286f, 20.647f)
                horizontalLineTo(11.745f)
                lineTo(8.741f, 26.151f)
                horizontalLineTo(10.406f)
                lineTo(6.685f, 32.967f)
                horizontalLineTo(12.115f)
                verticalLineTo(37.0f)
                close()
            }.nodes,
            pathFillType = PathFillType.EvenOdd,
            name = "",
            fill = SolidColor(Color.Black),
        )
    }.build()
}

/**
 * Returns the cached vector, which is built on the first read.
 */
val VolvoIcons.Icon48ActionIconsAdventures: ImageVector
    get() = icon48ActionIconsAdventuresLazy.value

@Composable
fun Icon48ActionIconsAdventuresPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier,
    ) {
        // The default tint replaces the black fill with the current content color.
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsAdventures,
            contentDescription = "Icon48ActionIconsAdventures",
            modifier = Modifier
                .size(128.0.dp),
        )
    }
}
