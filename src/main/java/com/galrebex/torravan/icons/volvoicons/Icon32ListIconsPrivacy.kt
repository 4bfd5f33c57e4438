/*
 * Builds a 32 by 32 icon of a padlock inside a shield outline on first read and exposes it as a
 * VolvoIcons property. One ImageVector.Builder receives three paths with the same fill: the
 * shield, the lock body and the shackle. The getter returns the one cached vector.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Kotlin's lazy is synchronized by default, so concurrent first reads still build the vector only
 * once.
 */
private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsPrivacy",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // The inner contour, starting at (16,28.928), runs bottom, right, top, left, while the
        // outer one runs left, top, right, bottom. Under NonZero their windings cancel inside, so
        // only a band about one unit wide is filled.
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(16f, 28.928f)
            curveTo(16.036f, 28.913f, 16.075f, 28.896f, 16.117f, 28.878f)
            curveTo(16.416f, 28.748f, 16.852f, 28.541f, 17.38f, 28.24f)
            curveTo(18.437f, 27.638f, 19.857f, 26.664f, 21.279f, 25.183f)
            curveTo(24.038f, 22.308f, 26.865f, 17.469f, 26.995f, 9.572f)
            lineTo(16f, 3.158f)
            lineTo(5.005f, 9.572f)
            curveTo(5.135f, 17.469f, 7.962f, 22.308f, 10.721f, 25.183f)
            curveTo(12.143f, 26.664f, 13.563f, 27.638f, 14.62f, 28.24f)
            curveTo(15.148f, 28.541f, 15.584f, 28.748f, 15.883f, 28.878f)
            curveTo(15.925f, 28.896f, 15.964f, 28.913f, 16f, 28.928f)
            close()
            // The outer edge has its apex at (16,2) and its shoulders at x 4 and 28 on y 9, and
            // meets at a point at (16,30). The inner apex, at y 3.158, sits about 1.16 units below
            // it.
            moveTo(4f, 9f)
            lineTo(16f, 2f)
            lineTo(28f, 9f)
            curveTo(28f, 26f, 16f, 30f, 16f, 30f)
            curveTo(16f, 30f, 4f, 26f, 4f, 9f)
            close()
        }
        // EvenOdd turns the inner rectangle (x 12 to 20, y 15 to 21) into a hole in the outer one
        // (x 11 to 21, y 14 to 22). This leaves a body one unit thick with only its bottom corners
        // rounded.
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(20f, 15f)
            horizontalLineTo(12f)
            verticalLineTo(20f)
            curveTo(12f, 20.552f, 12.448f, 21f, 13f, 21f)
            horizontalLineTo(19f)
            curveTo(19.552f, 21f, 20f, 20.552f, 20f, 20f)
            verticalLineTo(15f)
            close()
            moveTo(11f, 14f)
            verticalLineTo(20f)
            curveTo(11f, 21.105f, 11.895f, 22f, 13f, 22f)
            horizontalLineTo(19f)
            curveTo(20.105f, 22f, 21f, 21.105f, 21f, 20f)
            verticalLineTo(14f)
            horizontalLineTo(11f)
            close()
        }
        // The shackle is one closed U shape, one unit wide: arcs of radius 3 and 2 about (16,11),
        // with legs ending at y 13, one unit above the body.
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.NonZero
        ) {
            moveTo(18f, 13f)
            verticalLineTo(11f)
            curveTo(18f, 9.895f, 17.105f, 9f, 16f, 9f)
            curveTo(14.895f, 9f, 14f, 9.895f, 14f, 11f)
            verticalLineTo(13f)
            horizontalLineTo(13f)
            verticalLineTo(11f)
            curveTo(13f, 9.343f, 14.343f, 8f, 16f, 8f)
            curveTo(17.657f, 8f, 19f, 9.343f, 19f, 11f)
            verticalLineTo(13f)
            horizontalLineTo(18f)
            close()
        }
    }.build()
}

public val VolvoIcons.Icon32ListIconsPrivacy: ImageVector
    get() = icon.value

/**
 * Shows the icon at 128 dp, four times its 32 dp default size.
 */
@Preview
@Composable
public fun Icon32ListIconsPrivacyPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsPrivacy,
            contentDescription = "Icon32ListIconsPrivacy",
            modifier = Modifier.size(128.dp)
        )
    }
}
