/*
 * Builds a 24-unit vector icon, once and on first read, from five filled paths: a dot inside a
 * small outlined map pin at the upper left, a ring inside a larger outlined pin at the lower
 * right, and a one-unit-wide winding band that links them. Each path is drawn from a fresh
 * PathBuilder, and its nodes are handed to the shared ImageVector.Builder. Paths are painted in
 * the order they are added. build() is called only after every addPath. The preview composable at
 * the end reads the property and shows the result enlarged.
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
 * The lazy delegate runs this block on the first read only, so every later read of this extension
 * property on its receiver returns the same ImageVector instance.
 */
public val VolvoIcons.Icon24ListIconsDistance: ImageVector by lazy {
        // The viewport matches the default size, so one path unit draws as 1dp at the default 24dp
        // size; a 128dp Icon scales each unit by 128 / 24 ≈ 5.33.
        val builder = ImageVector.Builder(
            name = "Icon24ListIconsDistance",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        )
        // Four cubic curves approximate a circle spanning x 3.486–5.474 and y 4.5–6.5, a dot of
        // radius about 1 centred at (4.48, 5.5). There is no inner contour, so NonZero fills all
        // of it.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(4.48f, 4.5f)
                curveTo(3.933f, 4.5f, 3.486f, 4.95f, 3.486f, 5.5f)
                curveTo(3.486f, 6.05f, 3.933f, 6.5f, 4.48f, 6.5f)
                curveTo(5.027f, 6.5f, 5.474f, 6.05f, 5.474f, 5.5f)
                curveTo(5.474f, 4.95f, 5.027f, 4.5f, 4.48f, 4.5f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero
        )
        // The outer teardrop runs from the top (4.5, 2) down to a point at (4.5, 11). With
        // EvenOdd, a point inside both this contour and the one after it crosses two edges and
        // stays empty, so only the band between them is painted.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(4.5f, 2.0f)
                curveTo(2.571f, 2.0f, 1.0f, 3.56f, 1.0f, 5.48f)
                curveTo(1.0f, 6.34f, 1.308f, 7.12f, 1.835f, 7.73f)
                lineTo(4.5f, 11.0f)
                lineTo(7.165f, 7.73f)
                curveTo(7.682f, 7.12f, 8.0f, 6.34f, 8.0f, 5.48f)
                curveTo(8.0f, 3.56f, 6.429f, 2.0f, 4.5f, 2.0f)
                close()
                // The inner contour sits about one unit inside the outer one, and its tip is at y
                // 9.42 against 11. The band therefore draws as a pin outline that surrounds the
                // separate dot path.
                moveTo(4.5f, 3.0f)
                curveTo(5.882f, 3.0f, 7.006f, 4.11f, 7.006f, 5.48f)
                curveTo(7.006f, 6.07f, 6.797f, 6.63f, 6.399f, 7.1f)
                lineTo(4.5f, 9.42f)
                lineTo(2.581f, 7.07f)
                curveTo(2.203f, 6.63f, 1.994f, 6.06f, 1.994f, 5.48f)
                curveTo(1.994f, 4.11f, 3.118f, 3.0f, 4.5f, 3.0f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        )
        // Under EvenOdd, the contour of radius 2 around (18, 14), minus the one of radius 1 drawn
        // next, leaves a ring one unit wide.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(16.0f, 14.0f)
                curveTo(16.0f, 12.9f, 16.9f, 12.0f, 18.0f, 12.0f)
                curveTo(19.1f, 12.0f, 20.0f, 12.9f, 20.0f, 14.0f)
                curveTo(20.0f, 15.1f, 19.1f, 16.0f, 18.0f, 16.0f)
                curveTo(16.9f, 16.0f, 16.0f, 15.1f, 16.0f, 14.0f)
                close()
                moveTo(19.0f, 14.0f)
                curveTo(19.0f, 13.45f, 18.55f, 13.0f, 18.0f, 13.0f)
                curveTo(17.45f, 13.0f, 17.0f, 13.45f, 17.0f, 14.0f)
                curveTo(17.0f, 14.55f, 17.45f, 15.0f, 18.0f, 15.0f)
                curveTo(18.55f, 15.0f, 19.0f, 14.55f, 19.0f, 14.0f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        )
        // This is the larger pin. Its outer contour spans x 13–23, with its top at y 9 and its tip
        // at (18, 22), and it encloses the ring above.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(13.0f, 14.02f)
                curveTo(13.0f, 11.25f, 15.24f, 9.0f, 18.0f, 9.0f)
                curveTo(20.76f, 9.0f, 23.0f, 11.25f, 23.0f, 14.02f)
                curveTo(23.0f, 15.26f, 22.55f, 16.4f, 21.81f, 17.27f)
                lineTo(18.0f, 22.0f)
                lineTo(14.19f, 17.27f)
                curveTo(13.45f, 16.4f, 13.0f, 15.26f, 13.0f, 14.02f)
                close()
                // The inner contour is inset by one unit at the sides and top, but its tip stops
                // at y 20.4. The outline is therefore thicker at the point than along the sides.
                moveTo(22.0f, 14.02f)
                curveTo(22.0f, 11.8f, 20.21f, 10.0f, 18.0f, 10.0f)
                curveTo(15.79f, 10.0f, 14.0f, 11.8f, 14.0f, 14.02f)
                curveTo(14.0f, 14.97f, 14.34f, 15.9f, 14.95f, 16.62f)
                lineTo(18.0f, 20.4f)
                lineTo(21.03f, 16.64f)
                curveTo(21.66f, 15.9f, 22.0f, 14.98f, 22.0f, 14.02f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.EvenOdd
        )
        // This single closed outline traces both edges of a one-unit-wide winding band. Because
        // the band encloses no area of its own, NonZero fills it solidly. It starts at (8, 9.51),
        // beside the small pin, bulges right to x 11.46, swings back left to x 1, and runs along
        // the bottom.
        builder.addPath(
            pathData = PathBuilder().apply {
                moveTo(8.0f, 9.51f)
                horizontalLineTo(8.41f)
                curveTo(10.094f, 9.51f, 11.46f, 10.871f, 11.46f, 12.54f)
                curveTo(11.46f, 14.224f, 10.078f, 15.51f, 8.41f, 15.51f)
                horizontalLineTo(4.75f)
                curveTo(3.235f, 15.51f, 2.0f, 16.737f, 2.0f, 18.26f)
                curveTo(2.0f, 19.775f, 3.227f, 21.01f, 4.75f, 21.01f)
                // The bottom run reaches x 13, the left edge of the larger pin's outer contour.
                // The band then steps down one unit to y 22.01 and returns along its lower edge.
                horizontalLineTo(13.0f)
                verticalLineTo(22.01f)
                horizontalLineTo(4.751f)
                curveTo(2.674f, 22.01f, 1.0f, 20.325f, 1.0f, 18.26f)
                curveTo(1.0f, 16.183f, 2.685f, 14.51f, 4.75f, 14.51f)
                horizontalLineTo(8.41f)
                curveTo(9.562f, 14.51f, 10.46f, 13.636f, 10.46f, 12.54f)
                curveTo(10.46f, 11.429f, 9.546f, 10.51f, 8.41f, 10.51f)
                horizontalLineTo(8.0f)
                verticalLineTo(9.51f)
                close()
            }.nodes,
            fill = SolidColor(Color(0xFF000000)),
            pathFillType = PathFillType.NonZero
        )
        // The ImageVector holds only the paths added above it; any path added after this call is
        // not part of the cached result.
        builder.build()
    }

/**
 * Shows the icon at 128dp so the path shapes can be checked in the IDE preview. contentDescription
 * reuses the vector's name.
 */
@Preview
@Composable
fun Icon24ListIconsDistancePreview() = Column {
    Icon(
        imageVector = VolvoIcons.Icon24ListIconsDistance,
        contentDescription = "Icon24ListIconsDistance",
        modifier = Modifier.size(128.dp)
    )
}
