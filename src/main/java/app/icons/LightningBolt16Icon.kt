/*
 * Builds a 16×16 lightning bolt outline vector once, on the first read of the IconSet property,
 * and caches it. A single EvenOdd path cuts a smaller bolt out of a larger one.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import iconset.IconSet

private val lazyIcon: Lazy<ImageVector> = lazy { createLightningBolt16Vector() }

private fun createLightningBolt16Vector(): ImageVector {
    val builder = ImageVector.Builder(
        name = "LightningBolt16",
        defaultWidth = 16.0.dp,
        defaultHeight = 16.0.dp,
        viewportWidth = 16.0f,
        viewportHeight = 16.0f,
    )

    builder.addPath(
        pathData = PathBuilder().apply {
            // The outer bolt's tips are rounded by the curves from (8.791, 0.978) and (7.207,
            // 15.024), and its horizontal steps lie at y 6.001 and 10.001.
            moveTo(8.791f, 0.978f)
            curveToRelative(0.451f, -0.714f, 1.555f, -0.254f, 1.365f, 0.569f)
            lineTo(9.128f, 6.001f)
            horizontalLineToRelative(1.964f)
            curveToRelative(0.788f, 0.0f, 1.266f, 0.868f, 0.845f, 1.534f)
            lineToRelative(-4.73f, 7.489f)
            curveToRelative(-0.451f, 0.714f, -1.555f, 0.254f, -1.365f, -0.569f)
            lineToRelative(1.028f, -4.453f)
            lineTo(4.907f, 10.001f)
            curveToRelative(-0.788f, 0.0f, -1.266f, -0.868f, -0.845f, -1.534f)
            close()
            // This inner bolt is the hole. Its steps lie at y 7.001 and 9.001, 1 unit inside the
            // outer ones. EvenOdd empties it whatever its direction, leaving only an outline.
            moveTo(8.851f, 2.756f)
            lineTo(4.907f, 9.001f)
            horizontalLineToRelative(3.221f)
            lineToRelative(-0.979f, 4.244f)
            lineToRelative(3.944f, -6.244f)
            lineTo(7.872f, 7.001f)
            close()
        }.nodes,
        fill = SolidColor(Color(0xFF000000)),
        pathFillType = PathFillType.EvenOdd,
    )

    return builder.build()
}

/**
 * Lightning bolt icon (16×16).
 */
public val IconSet.LightningBolt16: ImageVector get() = lazyIcon.value
