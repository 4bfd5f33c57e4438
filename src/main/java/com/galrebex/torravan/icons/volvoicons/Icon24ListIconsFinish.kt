/*
 * Builds a 24 by 24 vector image from two black-filled EvenOdd paths: a closed outline with two
 * holes cut into it, and a 1 unit circular ring. The image is exposed through an extension
 * property backed by a lazy holder. The first read feeds the path commands to the vector builder
 * and builds the image once, and each later read returns that instance. The private preview reads
 * the same property, so rendering the preview also triggers the build.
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
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Synchronized by default, so after one successful run the built vector is cached and shared by
 * every reader.
 */
private val Icon24ListIconsFinishLazy: Lazy<ImageVector> = lazy {
    val width = 24.0f
    val height = 24.0f
    Builder(
        name = "Icon24ListIconsFinish", defaultWidth = width.dp, defaultHeight = height.dp,
        viewportWidth = width, viewportHeight = height,
    ).apply {
        // The outer outline spans x 8.558 to 16.188 and y 7.438 to 17.014. The two subpaths after
        // it lie inside it, so EvenOdd turns them into holes.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            moveTo(10.199f, 17.007f)
            curveTo(9.636f, 17.003f, 9.085f, 17.0f, 8.558f, 17.0f)
            verticalLineTo(7.452f)
            curveTo(8.99f, 7.452f, 9.425f, 7.449f, 9.894f, 7.446f)
            curveTo(10.444f, 7.442f, 11.041f, 7.438f, 11.736f, 7.438f)
            curveTo(13.402f, 7.438f, 14.522f, 7.564f, 15.264f, 8.306f)
            curveTo(15.67f, 8.712f, 15.88f, 9.23f, 15.88f, 9.832f)
            curveTo(15.88f, 10.924f, 15.348f, 11.652f, 14.27f, 12.044f)
            curveTo(15.544f, 12.338f, 16.188f, 13.192f, 16.188f, 14.34f)
            curveTo(16.188f, 16.608f, 14.214f, 17.014f, 11.988f, 17.014f)
            curveTo(11.387f, 17.014f, 10.787f, 17.01f, 10.199f, 17.007f)
            close()
            // Lower hole: x from 9.762 to 14.914, y from 12.632 to 16.006. Its left edge sits
            // 1.204 units right of the outline's edge at 8.558.
            moveTo(12.016f, 12.632f)
            horizontalLineTo(9.762f)
            verticalLineTo(15.992f)
            curveTo(10.504f, 16.006f, 11.316f, 16.006f, 12.1f, 16.006f)
            curveTo(13.598f, 16.006f, 14.914f, 15.824f, 14.914f, 14.354f)
            curveTo(14.914f, 12.688f, 13.374f, 12.632f, 12.016f, 12.632f)
            close()
            // Upper hole: y from 8.446 to 11.666, leaving a 12.632 - 11.666 = 0.966 unit band
            // between the two holes.
            moveTo(11.638f, 8.446f)
            curveTo(11.008f, 8.446f, 10.336f, 8.446f, 9.762f, 8.46f)
            verticalLineTo(11.666f)
            horizontalLineTo(12.002f)
            curveTo(12.996f, 11.666f, 13.71f, 11.624f, 14.228f, 11.106f)
            curveTo(14.48f, 10.854f, 14.634f, 10.49f, 14.634f, 9.986f)
            curveTo(14.634f, 9.594f, 14.508f, 9.258f, 14.242f, 8.992f)
            curveTo(13.808f, 8.558f, 13.122f, 8.446f, 11.638f, 8.446f)
            close()
        }
        // Concentric circles of radius 11 and 10 about (12, 12), each drawn as four quarter arcs
        // starting at the right-hand point; EvenOdd keeps only the 1 unit ring between them.
        path(
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4.0f,
            pathFillType = EvenOdd,
        ) {
            moveTo(23.0f, 12.0f)
            // Control points lie 0.5523 × radius from each arc's ends, for example 12 + 11 ×
            // 0.5523 ≈ 18.075 for the outer circle.
            curveTo(23.0f, 18.075f, 18.075f, 23.0f, 12.0f, 23.0f)
            curveTo(5.925f, 23.0f, 1.0f, 18.075f, 1.0f, 12.0f)
            curveTo(1.0f, 5.925f, 5.925f, 1.0f, 12.0f, 1.0f)
            curveTo(18.075f, 1.0f, 23.0f, 5.925f, 23.0f, 12.0f)
            close()
            moveTo(22.0f, 12.0f)
            curveTo(22.0f, 17.523f, 17.523f, 22.0f, 12.0f, 22.0f)
            curveTo(6.477f, 22.0f, 2.0f, 17.523f, 2.0f, 12.0f)
            curveTo(2.0f, 6.477f, 6.477f, 2.0f, 12.0f, 2.0f)
            curveTo(17.523f, 2.0f, 22.0f, 6.477f, 22.0f, 12.0f)
            close()
        }
    }
        .build()
}

/**
 * Tooling-only preview at 128dp, about 5.33 times the 24dp default; its contentDescription repeats
 * the icon's name.
 */
@Preview(showBackground = false)
@Composable
private fun Icon24ListIconsFinishPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsFinish,
            contentDescription = "Icon24ListIconsFinish",
            modifier = Modifier.size(128.dp),
        )
    }
}
/**
 * Reading this property first triggers the lazy build; each later read returns the cached vector.
 */
public val VolvoIcons.Icon24ListIconsFinish: ImageVector
    get() {
        return Icon24ListIconsFinishLazy.value
    }
