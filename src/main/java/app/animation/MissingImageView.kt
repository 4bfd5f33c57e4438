/*
 * Centres the missing-image icon in a box sized by the caller's modifier; the car image shows it
 * at full width and 292 dp when loading fails.
 */
package app.animation

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.illustrations.Icon24ListMissingImage
import app.ui.assets.IconAssets
import image.AssetImage

@Composable
fun MissingImageView(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        AssetImage(image = IconAssets.Icon24ListMissingImage)
    }
}
