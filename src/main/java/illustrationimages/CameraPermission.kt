package illustrationimages

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

/*
 * Placeholder art: the camera-permission illustration stands nowhere in the design system, so this
 * is one solid shape (a camera body, 192 x 192) that the caller tints.
 */
private val illustration: ImageVector by lazy { create() }

/** Illustration shown when the camera may not be used. */
public val IconSet.CameraPermission: ImageVector
    get() = illustration

private fun create(): ImageVector =
    ImageVector.Builder(
        name = "CameraPermission",
        defaultWidth = 192.dp,
        defaultHeight = 192.dp,
        viewportWidth = 192f,
        viewportHeight = 192f,
    ).apply {
        path(fill = SolidColor(Color(0xFF1C6BBA))) {
            moveTo(24f, 56f)
            lineTo(168f, 56f)
            lineTo(168f, 152f)
            lineTo(24f, 152f)
            close()
        }
    }.build()
