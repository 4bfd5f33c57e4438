/*
 * Builds a 48 by 48 vector image of an open book once, on first use, and exposes it through an
 * extension property that a private preview composable reads. The image is seven black paths added
 * in order: four thin bars on the right page, the book frame with both pages cut out, and two
 * strips beneath the book. Each path's points come from a PathBuilder, whose nodes are passed to
 * the ImageVector builder.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The lazy delegate defers building until the first read, then hands every caller the same
 * ImageVector.
 */
private val icon48ActionIconsOwnersManualLazy = lazy {
    ImageVector.Builder(
        name = "Icon48ActionIconsOwnersManual",
        defaultWidth = 48.0.dp,
        defaultHeight = 48.0.dp,
        viewportWidth = 48.0f,
        viewportHeight = 48.0f,
    ).apply {
        addPath(
            pathData = PathBuilder().apply {
                // A 1-unit-tall rectangle from x 30 to 41 on the right page; the next two paths
                // repeat it 3 units lower each time, at y 18 and y 21.
                moveTo(41.0f, 15.0f)
                horizontalLineTo(30.0f)
                verticalLineTo(16.0f)
                horizontalLineTo(41.0f)
                verticalLineTo(15.0f)
                close()
            }.nodes,
            pathFillType = NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(41.0f, 18.0f)
                horizontalLineTo(30.0f)
                verticalLineTo(19.0f)
                horizontalLineTo(41.0f)
                verticalLineTo(18.0f)
                close()
            }.nodes,
            pathFillType = NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                moveTo(41.0f, 21.0f)
                horizontalLineTo(30.0f)
                verticalLineTo(22.0f)
                horizontalLineTo(41.0f)
                verticalLineTo(21.0f)
                close()
            }.nodes,
            pathFillType = NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                // A shorter bar, 6 units wide (x 30 to 36) at y 24 to 25, traced in the opposite
                // direction; NonZero still fills a single simple rectangle either way.
                moveTo(30.0f, 25.0f)
                horizontalLineTo(36.0f)
                verticalLineTo(24.0f)
                horizontalLineTo(30.0f)
                verticalLineTo(25.0f)
                close()
            }.nodes,
            pathFillType = NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
        // Book outline with both pages cut out
        addPath(
            pathData = PathBuilder().apply {
                // The first subpath is the outer frame from x 2 to 46 and y 8 to 37, with a tab
                // down to y 41 between x 23 and 25 and a top notch where two curves meet at
                // (23.84, 12.419). With EvenOdd, points inside both the frame and a page subpath
                // are crossed twice and stay unfilled, whatever direction each subpath winds.
                moveTo(17.0f, 8.0f)
                horizontalLineTo(2.0f)
                verticalLineTo(37.0f)
                horizontalLineTo(19.0f)
                curveTo(21.209f, 37.0f, 23.0f, 38.791f, 23.0f, 41.0f)
                horizontalLineTo(25.0f)
                verticalLineTo(40.5f)
                curveTo(25.0f, 38.567f, 26.567f, 37.0f, 28.5f, 37.0f)
                horizontalLineTo(46.0f)
                verticalLineTo(8.0f)
                horizontalLineTo(30.0f)
                curveTo(27.138f, 8.0f, 24.708f, 9.85f, 23.84f, 12.419f)
                curveTo(22.665f, 9.814f, 20.044f, 8.0f, 17.0f, 8.0f)
                close()
                // Right page: its left edge is x 24.5 and its other sides sit 1 unit inside the
                // frame (x 45, y 9, y 36), so the frame is 1 unit thick.
                moveTo(28.5f, 36.0f)
                curveTo(26.758f, 36.0f, 25.248f, 36.989f, 24.5f, 38.436f)
                verticalLineTo(14.5f)
                curveTo(24.5f, 11.462f, 26.962f, 9.0f, 30.0f, 9.0f)
                horizontalLineTo(45.0f)
                verticalLineTo(36.0f)
                horizontalLineTo(28.5f)
                close()
                // The left page ends at x 23.5, leaving a 1-unit filled spine from 23.5 to 24.5
                // between the two page holes.
                moveTo(23.5f, 38.818f)
                curveTo(22.69f, 37.15f, 20.979f, 36.0f, 19.0f, 36.0f)
                horizontalLineTo(3.0f)
                verticalLineTo(9.0f)
                horizontalLineTo(17.0f)
                curveTo(20.59f, 9.0f, 23.5f, 11.91f, 23.5f, 15.5f)
                verticalLineTo(38.818f)
                close()
            }.nodes,
            pathFillType = EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                // A 1-unit strip at y 39 to 40 running from x 2 to x 20.915, whose right end is a
                // curve rather than a square corner.
                moveTo(2.0f, 40.0f)
                verticalLineTo(39.0f)
                horizontalLineTo(19.5f)
                curveTo(20.153f, 39.0f, 20.709f, 39.417f, 20.915f, 40.0f)
                horizontalLineTo(2.0f)
                close()
            }.nodes,
            pathFillType = NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
        addPath(
            pathData = PathBuilder().apply {
                // Mirror of the previous strip: it starts at x 27.085, which is 3.085 units right
                // of the centre line x 24 just as 20.915 is 3.085 units left, and runs to x 46.
                moveTo(46.0f, 39.0f)
                verticalLineTo(40.0f)
                horizontalLineTo(27.085f)
                curveTo(27.291f, 39.417f, 27.847f, 39.0f, 28.5f, 39.0f)
                horizontalLineTo(46.0f)
                close()
            }.nodes,
            pathFillType = NonZero,
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f,
            strokeAlpha = 1.0f,
            strokeLineWidth = 0.0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4.0f,
        )
    }.build()
}

/**
 * Material Icon tints the vector with the current content colour by default, so the black fill is
 * replaced when drawn this way, and 128 dp scales each viewport unit to about 2.67 dp.
 */
@Composable
private fun Icon48ActionIconsOwnersManualPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon48ActionIconsOwnersManual,
            contentDescription = "Icon48ActionIconsOwnersManual",
            modifier = Modifier.size(128.dp),
        )
    }
}

/**
 * Reading the lazy value means the first access builds the image and later accesses share it.
 */
public val VolvoIcons.Icon48ActionIconsOwnersManual: ImageVector
    get() = icon48ActionIconsOwnersManualLazy.value
