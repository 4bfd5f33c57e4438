/*
 * Defines a 24 by 24 vector image of a plus sign, built once on first access from a single filled
 * path, and a preview composable that displays it at 128dp.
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
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate builds the vector on the first read and returns that same instance afterwards.
 */
val VolvoIcons.Icon24ListIconsCategoryAdd: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ListIconsCategoryAdd",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // The outline never crosses itself, so even-odd and non-zero filling give the same solid
        // cross here.
        path(
            fill = SolidColor(Color(0xFF000000)),
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            pathFillType = PathFillType.EvenOdd
        ) {
            // The trace starts at a corner of the central 1 by 1 square and walks round all twelve
            // corners of the cross. Each bar is 1 unit thick (11.5 to 12.5) and spans 2 to 22, so
            // both bars are 20 units long and centred on 12.
            moveTo(11.5f, 12.5f)
            verticalLineTo(22.0f)
            horizontalLineTo(12.5f)
            verticalLineTo(12.5f)
            horizontalLineTo(22.0f)
            verticalLineTo(11.5f)
            horizontalLineTo(12.5f)
            verticalLineTo(2.0f)
            horizontalLineTo(11.5f)
            verticalLineTo(11.5f)
            horizontalLineTo(2.0f)
            verticalLineTo(12.5f)
            horizontalLineTo(11.5f)
            close()
        }
    }.build()
}

@Preview
@Composable
fun Icon24ListIconsCategoryAddPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The content description is the raw property name; because Icon tints by default, the
        // black fill shows in the current content colour.
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsCategoryAdd,
            contentDescription = "Icon24ListIconsCategoryAdd",
            modifier = Modifier.size(128.dp)
        )
    }
}
