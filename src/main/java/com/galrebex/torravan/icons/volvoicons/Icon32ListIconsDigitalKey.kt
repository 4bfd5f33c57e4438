/*
 * Builds a 32 by 32 dp vector icon of a card with a row of five small bars and three nested arcs
 * spreading from its upper right corner. The icon is exposed as an extension property on the icons
 * object. The vector is built once, on the first read through a lazy holder, so every later access
 * returns the same ImageVector. A preview composable shows it enlarged for the design tool.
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * A lazy without a mode argument uses synchronized initialization, so concurrent first reads still
 * run the builder only once.
 */
internal val icon32ListIconsDigitalKeyVector: Lazy<ImageVector> = lazy {
    // The viewport matches the default size, so one path unit is one dp at the default size; for
    // example, the outer arc's radius of 8 units spans 8 dp.
    ImageVector.Builder(
        name = "Icon32ListIconsDigitalKey",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).addPath(
        pathData = PathBuilder().apply {
            // Outer arc band: a quarter curve of radius 8 around (22, 13) runs from (30, 13) to
            // (22, 5), steps in one unit, and returns along radius 7, enclosing a band one unit
            // thick.
            moveTo(30f, 13f)
            curveTo(30f, 8.582f, 26.418f, 5f, 22f, 5f)
            verticalLineTo(6f)
            curveTo(25.866f, 6f, 29f, 9.134f, 29f, 13f)
            horizontalLineTo(30f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            // Middle band between radii 5.5 and 4.5 around the same centre (27.5 - 22 and 26.5 -
            // 22).
            moveTo(27.5f, 13f)
            curveTo(27.5f, 9.962f, 25.038f, 7.5f, 22f, 7.5f)
            verticalLineTo(8.5f)
            curveTo(24.485f, 8.5f, 26.5f, 10.515f, 26.5f, 13f)
            horizontalLineTo(27.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            // Inner band between radii 3 and 2 around (22, 13).
            moveTo(25f, 13f)
            curveTo(25f, 11.343f, 23.657f, 10f, 22f, 10f)
            verticalLineTo(11f)
            curveTo(23.105f, 11f, 24f, 11.895f, 24f, 13f)
            horizontalLineTo(25f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            // Each bar is 1 unit wide and 1.5 tall, from y 13.5 to 15, with left edges at x 6, 8,
            // 10, 12 and 14. The bars are separate filled paths, so their listing order and
            // winding direction do not change the result.
            moveTo(6f, 13.5f)
            horizontalLineTo(7f)
            verticalLineTo(15f)
            horizontalLineTo(6f)
            verticalLineTo(13.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(12f, 13.5f)
            horizontalLineTo(13f)
            verticalLineTo(15f)
            horizontalLineTo(12f)
            verticalLineTo(13.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(11f, 13.5f)
            horizontalLineTo(10f)
            verticalLineTo(15f)
            horizontalLineTo(11f)
            verticalLineTo(13.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(8f, 13.5f)
            horizontalLineTo(9f)
            verticalLineTo(15f)
            horizontalLineTo(8f)
            verticalLineTo(13.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            moveTo(15f, 13.5f)
            horizontalLineTo(14f)
            verticalLineTo(15f)
            horizontalLineTo(15f)
            verticalLineTo(13.5f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).addPath(
        pathData = PathBuilder().apply {
            // Card outline traced as one closed ribbon one unit thick: outer edge 2..25 by 10..26
            // with radius 2 corners, inner edge 3..24 by 11..25 with radius 1 corners. The top
            // stops at x 20.5 and the right side begins at y 14.5, leaving the corner open where
            // the arcs sit.
            moveTo(4f, 10f)
            horizontalLineTo(20.5f)
            verticalLineTo(11f)
            lineTo(4f, 11f)
            curveTo(3.448f, 11f, 3f, 11.448f, 3f, 12f)
            lineTo(3f, 24f)
            curveTo(3f, 24.552f, 3.448f, 25f, 4f, 25f)
            horizontalLineTo(23f)
            curveTo(23.552f, 25f, 24f, 24.552f, 24f, 24f)
            verticalLineTo(14.5f)
            horizontalLineTo(25f)
            verticalLineTo(24f)
            curveTo(25f, 25.105f, 24.105f, 26f, 23f, 26f)
            horizontalLineTo(4f)
            curveTo(2.895f, 26f, 2f, 25.105f, 2f, 24f)
            verticalLineTo(12f)
            curveTo(2f, 10.895f, 2.895f, 10f, 4f, 10f)
            close()
        }.nodes,
        pathFillType = PathFillType.NonZero,
        fill = SolidColor(Color(0xFF000000))
    ).build()
}

/**
 * Each read goes through the lazy value, so the first read builds the vector and later reads reuse
 * it.
 */
public val VolvoIcons.Icon32ListIconsDigitalKey: ImageVector
    get() = icon32ListIconsDigitalKeyVector.value

@Preview(showBackground = true)
@Composable
fun Icon32ListIconsDigitalKeyPreview() {
    // At 128 dp the 32-unit viewport is scaled by 4, making the one-unit strokes 4 dp wide.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsDigitalKey,
            contentDescription = "Icon32ListIconsDigitalKey",
            modifier = Modifier.size(128.dp)
        )
    }
}
