/*
 * Builds a 24-unit clock icon, once and on first read, from two filled paths. The first is an
 * L-shaped pair of hands, and the second is a one-unit-wide ring drawn with even-odd fill. The
 * hands reach about 6.1 units from the centre, which stays inside the ring's inner radius of 10.
 * The two paths therefore never overlap, and their order has no visible effect.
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
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Lazy initialization builds the vector on the first read, and every later read returns that same
 * cached instance.
 */
public val VolvoIcons.Icon24ListIconsDuration: ImageVector by lazy {
        val builder = ImageVector.Builder(
            name = "Icon24ListIconsDuration",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Straight segments trace an L: a bar at x 11–12 running from y 5 to 13, joined to a bar
        // at y 12–13 that runs right to x 18. The corner at (11–12, 12–13) sits at the ring's
        // centre.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(11.0f, 5.0f)
                horizontalLineTo(12.0f)
                verticalLineTo(12.0f)
                horizontalLineTo(18.0f)
                verticalLineTo(13.0f)
                horizontalLineTo(11.0f)
                verticalLineTo(5.0f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero
        )
        // Each circle is made of four cubic curves. The outer circle has radius 11 around (12, 12)
        // and the inner one radius 10. Under EvenOdd, points inside both circles stay empty,
        // leaving a ring from radius 10 to 11.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(23.0f, 12.0f)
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
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        )
        builder.build()
    }

@Preview
@Composable
fun Icon24ListIconsDurationPreview() = Column {
    // The Icon composable tints the path fills with its own tint parameter, which defaults to the
    // current content color. The black fill above therefore only marks where to paint.
    Icon(
        imageVector = VolvoIcons.Icon24ListIconsDuration,
        contentDescription = "Icon24ListIconsDuration",
        modifier = Modifier.size(128.dp)
    )
}
