/*
 * Builds a 32 by 32 icon of a phone outline with three signal arcs on first read and exposes it as
 * a VolvoIcons property. Five paths with the same fill go into one ImageVector.Builder. The getter
 * returns the cached vector, and the preview only displays it.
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

private val icon: Lazy<ImageVector> = lazy {
    ImageVector.Builder(
        name = "Icon32ListIconsRemoteAccess",
        defaultWidth = 32.dp,
        defaultHeight = 32.dp,
        viewportWidth = 32f,
        viewportHeight = 32f
    ).apply {
        // Each of the three arc paths is a quarter ring, one unit thick, about the shared centre
        // (18,10). The radii run from 8 to 7 here, 5.5 to 4.5 next and 3 to 2 last, which leaves
        // gaps of 1.5 units between the rings.
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(26f, 10f)
            curveTo(26f, 5.582f, 22.418f, 2f, 18f, 2f)
            verticalLineTo(3f)
            curveTo(21.866f, 3f, 25f, 6.134f, 25f, 10f)
            horizontalLineTo(26f)
            close()
        }
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(23.5f, 10f)
            curveTo(23.5f, 6.962f, 21.038f, 4.5f, 18f, 4.5f)
            verticalLineTo(5.5f)
            curveTo(20.485f, 5.5f, 22.5f, 7.515f, 22.5f, 10f)
            horizontalLineTo(23.5f)
            close()
        }
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(21f, 10f)
            curveTo(21f, 8.343f, 19.657f, 7f, 18f, 7f)
            verticalLineTo(8f)
            curveTo(19.105f, 8f, 20f, 8.895f, 20f, 10f)
            horizontalLineTo(21f)
            close()
        }
        // The phone body is a single contour that traces a frame one unit thick, from x 7 to 21
        // and y 7 to 30, with outer corners of radius 2. Its top edge stops at x 16.5 and its
        // right side at y 11.5, which leaves the upper-right corner open for the arcs.
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(16.5f, 7f)
            horizontalLineTo(9f)
            curveTo(7.895f, 7f, 7f, 7.895f, 7f, 9f)
            verticalLineTo(28f)
            curveTo(7f, 29.105f, 7.895f, 30f, 9f, 30f)
            horizontalLineTo(19f)
            curveTo(20.105f, 30f, 21f, 29.105f, 21f, 28f)
            // The path steps inward one unit here and traces the inner edge back with corners of
            // radius 1, closing at (16.5,8).
            verticalLineTo(11.5f)
            horizontalLineTo(20f)
            verticalLineTo(28f)
            curveTo(20f, 28.552f, 19.552f, 29f, 19f, 29f)
            horizontalLineTo(9f)
            curveTo(8.448f, 29f, 8f, 28.552f, 8f, 28f)
            verticalLineTo(9f)
            curveTo(8f, 8.448f, 8.448f, 8f, 9f, 8f)
            horizontalLineTo(16.5f)
            verticalLineTo(7f)
            close()
        }
        // A 4 by 1 bar, from x 12 to 16 and y 9.5 to 10.5, sits just inside the frame's top edge.
        path(
            fill = SolidColor(Color(4278190080)),
            fillAlpha = 1f,
            pathFillType = PathFillType.EvenOdd
        ) {
            moveTo(16f, 9.5f)
            horizontalLineTo(12f)
            verticalLineTo(10.5f)
            horizontalLineTo(16f)
            verticalLineTo(9.5f)
            close()
        }
    }.build()
}

public val VolvoIcons.Icon32ListIconsRemoteAccess: ImageVector
    get() = icon.value

@Preview
@Composable
public fun Icon32ListIconsRemoteAccessPreview() {
    Column {
        Icon(
            imageVector = VolvoIcons.Icon32ListIconsRemoteAccess,
            contentDescription = "Icon32ListIconsRemoteAccess",
            modifier = Modifier.size(128.dp)
        )
    }
}
