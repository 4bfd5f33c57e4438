/*
 * Builds a 24 by 24 dp vector with one filled path on first access, and every read of the IconSet
 * extension returns that same instance.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Placeholder art: the briefcase icon of the business trip category, drawn as one solid rectangle.
 */
private val icon: ImageVector by lazy { create() }

public val IconSet.BriefcaseFilled: ImageVector
    get() = icon

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "BriefcaseFilled",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).apply {
        // The four points outline a 20 by 13 rectangle spanning x 2 to 22 and y 7 to 20 of the
        // 24-unit viewport; close() joins the last corner back to (2, 7).
        path(fill = SolidColor(Color(0xFF000000))) {
            moveTo(2f, 7f)
            lineTo(22f, 7f)
            lineTo(22f, 20f)
            lineTo(2f, 20f)
            close()
        }
    }.build()
