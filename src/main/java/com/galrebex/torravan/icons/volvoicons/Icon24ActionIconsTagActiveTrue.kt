/*
 * Builds a 24-unit square vector image from two filled paths (a small ring and a pointed outline
 * with rounded corners) and exposes it as an extension property on VolvoIcons, with a Compose
 * preview. The lazy delegate builds the vector once, and each apply block adds one EvenOdd path.
 * The getter returns that single cached instance, which the preview draws at 128dp.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Miter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * The synchronized lazy runs this builder on the first read only, and later reads share the same
 * ImageVector.
 */
private val icon24ActionIconsTagActiveTrueVector: ImageVector by lazy {
    ImageVector.Builder(
        name = "Icon24ActionIconsTagActiveTrue",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // Two concentric circles under EvenOdd: the outer one has radius 2 around (6, 6), the
        // inner one radius 1, so a ring one unit wide is painted.
        addPath(
            pathData = PathBuilder().apply {
                moveTo(8f, 6f)
                curveTo(8f, 7.105f, 7.105f, 8f, 6f, 8f)
                curveTo(4.895f, 8f, 4f, 7.105f, 4f, 6f)
                curveTo(4f, 4.895f, 4.895f, 4f, 6f, 4f)
                curveTo(7.105f, 4f, 8f, 4.895f, 8f, 6f)
                close()
                moveTo(7f, 6f)
                curveTo(7f, 6.552f, 6.552f, 7f, 6f, 7f)
                curveTo(5.448f, 7f, 5f, 6.552f, 5f, 6f)
                curveTo(5f, 5.448f, 5.448f, 5f, 6f, 5f)
                curveTo(6.552f, 5f, 7f, 5.448f, 7f, 6f)
                close()
            }.nodes,
            pathFillType = EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
        )
    }.apply {
        addPath(
            pathData = PathBuilder().apply {
                // The outer outline runs from (1, 1) along the top to (11, 1), then diagonally to
                // (21.879, 11.879). A curve rounds the corner to (21.879, 16.121), another
                // diagonal leads to (16.121, 21.879), a second curve rounds that corner, and the
                // outline returns diagonally to (1, 11) and up the left edge.
                moveTo(1f, 1f)
                horizontalLineTo(11f)
                lineTo(21.879f, 11.879f)
                curveTo(23.05f, 13.05f, 23.05f, 14.95f, 21.879f, 16.121f)
                lineTo(16.121f, 21.879f)
                curveTo(14.95f, 23.05f, 13.05f, 23.05f, 11.879f, 21.879f)
                lineTo(1f, 11f)
                verticalLineTo(1f)
                close()
                // This inner contour is inset by one unit, starting at (2, 2), so EvenOdd fills
                // only a one-unit band. The area it encloses stays empty, which leaves the ring
                // from the first path visible.
                moveTo(2f, 2f)
                horizontalLineTo(10.586f)
                lineTo(21.172f, 12.586f)
                curveTo(21.953f, 13.367f, 21.953f, 14.633f, 21.172f, 15.414f)
                lineTo(15.414f, 21.172f)
                curveTo(14.633f, 21.953f, 13.367f, 21.953f, 12.586f, 21.172f)
                lineTo(2f, 10.586f)
                verticalLineTo(2f)
                close()
            }.nodes,
            pathFillType = EvenOdd,
            fill = SolidColor(Color(0xFF000000)),
            stroke = null,
            strokeLineWidth = 0f,
            strokeLineCap = Butt,
            strokeLineJoin = Miter,
            strokeLineMiter = 4f,
        )
    }.build()
}



/**
 * An icon marked as "TagActiveTrue".
 *
 */
@get:JvmName("getIcon24ActionIconsTagActiveTrue")
public val VolvoIcons.Icon24ActionIconsTagActiveTrue: ImageVector
    get() = icon24ActionIconsTagActiveTrueVector

/**
 * Preview-only composable that draws the icon on a background at 128dp for visual checking.
 */
@Preview(showBackground = true)
@Composable
fun Icon24ActionIconsTagActiveTruePreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon24ActionIconsTagActiveTrue,
            contentDescription = "Icon24ActionIconsTagActiveTrue",
            modifier = Modifier.size(128.dp),
        )
    }
}
