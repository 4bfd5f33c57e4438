package auth.ui.common

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.assets.ThemedAsset

/**
 * Image or icon shown above the title and description in [ErrorViewBody].
 */
sealed class ErrorImage {

    /** Themed asset image. */
    data class AssetVector(
        val asset: ThemedAsset
    ) : ErrorImage()

    /** Vector icon drawn with [tintColor]. */
    data class IconVector(
        val imageVector: ImageVector,
        val tintColor: Color,
    ) : ErrorImage()
}
