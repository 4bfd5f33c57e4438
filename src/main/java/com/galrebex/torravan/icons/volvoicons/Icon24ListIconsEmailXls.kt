/*
 * Builds a 24 by 24 vector icon of a page outline above three small glyph shapes. The ImageVector
 * is built once inside a lazy holder, on the first read of the public VolvoIcons extension
 * property, which delegates to it and returns the same instance on every later read. All four
 * paths are filled solid black with no stroke. The page sits in the band from y 1 to 15 and the
 * glyphs in the band from about y 16 to 23.15. A private preview composable draws the icon at
 * 128dp for inspection in the IDE tooling.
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
import kotlin.lazy

/**
 * The lazy block uses the default synchronized mode, so concurrent first reads still build the
 * vector only once.
 */
private val Icon24ListIconsEmailXls: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit maps to one dp at 24dp and scales
    // evenly at other sizes.
    ImageVector.Builder(
        name = "Icon24ListIconsEmailXls",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.EvenOdd,
        ) {
            // This subpath traces a page outline one unit thick, with a diagonal cut across the
            // top-right corner. It runs down the left edge and back up the inner side, then out
            // along the outer edge. The bottom is left open at y 15, above the glyph band.
            moveTo(4f, 1f)
            verticalLineTo(15f)
            horizontalLineTo(5f)
            verticalLineTo(2f)
            horizontalLineTo(15f)
            verticalLineTo(6f)
            horizontalLineTo(19f)
            verticalLineTo(15f)
            horizontalLineTo(20f)
            verticalLineTo(5.293f)
            lineTo(15.707f, 1f)
            horizontalLineTo(4f)
            close()
            // This triangle lies inside the band filled by the first subpath. Under the EvenOdd
            // rule it is therefore left unfilled, which shows a hole in the corner. For example,
            // the point (16, 5) lies below the diagonal y = x - 14.707, so it falls inside the
            // outer shape.
            moveTo(16f, 5f)
            verticalLineTo(2.707f)
            lineTo(18.292f, 5f)
            horizontalLineTo(16f)
            close()
        }
        // The glyph paths below use NonZero filling, because each is a single closed outline with
        // no inner hole.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            moveTo(3.892f, 23f)
            horizontalLineTo(2.902f)
            lineTo(5.342f, 19.42f)
            lineTo(3.182f, 16.18f)
            horizontalLineTo(4.222f)
            lineTo(5.882f, 18.73f)
            lineTo(7.582f, 16.18f)
            horizontalLineTo(8.552f)
            lineTo(6.392f, 19.37f)
            lineTo(8.832f, 23f)
            horizontalLineTo(7.782f)
            lineTo(5.852f, 20.05f)
            lineTo(3.892f, 23f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // This is an L-shaped outline, 0.861 wide on its upright and 0.75 tall on its foot.
            moveTo(14.634f, 23f)
            horizontalLineTo(10.304f)
            verticalLineTo(16.18f)
            horizontalLineTo(11.165f)
            verticalLineTo(22.25f)
            horizontalLineTo(14.634f)
            verticalLineTo(23f)
            close()
        }
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1f,
            strokeAlpha = 1f,
            strokeLineWidth = 0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 4f,
            pathFillType = PathFillType.NonZero,
        ) {
            // These curves trace both edges of an S-shaped stroke as a single closed outline. The
            // outline starts and ends at (18.333, 23.15), the lowest point in the icon.
            moveTo(18.333f, 23.15f)
            curveTo(17.263f, 23.15f, 16.293f, 22.75f, 15.473f, 21.91f)
            lineTo(15.963f, 21.28f)
            curveTo(16.653f, 22.03f, 17.473f, 22.42f, 18.353f, 22.42f)
            curveTo(19.343f, 22.42f, 19.953f, 21.95f, 19.953f, 21.24f)
            curveTo(19.953f, 20.364f, 19.073f, 20.15f, 18.116f, 19.917f)
            curveTo(16.975f, 19.639f, 15.723f, 19.335f, 15.723f, 17.85f)
            curveTo(15.723f, 16.74f, 16.693f, 16.03f, 18.063f, 16.03f)
            curveTo(18.973f, 16.03f, 19.773f, 16.33f, 20.513f, 16.97f)
            lineTo(20.043f, 17.62f)
            curveTo(19.433f, 17.02f, 18.783f, 16.76f, 18.043f, 16.76f)
            curveTo(17.093f, 16.76f, 16.603f, 17.18f, 16.603f, 17.8f)
            curveTo(16.603f, 18.643f, 17.462f, 18.85f, 18.406f, 19.077f)
            curveTo(19.557f, 19.355f, 20.833f, 19.663f, 20.833f, 21.19f)
            curveTo(20.833f, 22.37f, 19.743f, 23.15f, 18.333f, 23.15f)
            close()
        }
    }.build()
}

/**
 * Gets the Icon24ListIconsEmailXls icon.
 */
public val VolvoIcons.Icon24ListIconsEmailXls: ImageVector by Icon24ListIconsEmailXls

/**
 * The preview sets a contentDescription, so the icon is treated as meaningful rather than
 * decorative.
 */
@Composable
@Preview
private fun Icon24ListIconsEmailXlsPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            imageVector = VolvoIcons.Icon24ListIconsEmailXls,
            contentDescription = "Icon24ListIconsEmailXls",
            modifier = Modifier.size(128.dp),
        )
    }
}
