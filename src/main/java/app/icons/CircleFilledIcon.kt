/*
 * Builds one 24 by 24 dp vector holding a filled circle, lazily and only once, and returns it from
 * an IconSet extension.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Placeholder art: the filled circle of the unassigned trip category, one solid circle.
 */
private val icon: ImageVector by lazy { create() }

public val IconSet.CircleFilled: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "CircleFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        path(fill = SolidColor(Color(0xFF000000))) {
            moveTo(4f, 12f)
            // Two arcs of radius 8 go from (4, 12) to (20, 12) and back again, each a half turn,
            // forming a circle centred at (12, 12) that is 16 units across.
            arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 20f, y1 = 12f)
            arcTo(8f, 8f, 0f, isMoreThanHalf = true, isPositiveArc = true, x1 = 4f, y1 = 12f)
            close()
        }
    }.build()
