package image

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.assets.ThemedAsset

/**
 * Shows the dark vector of the asset in dark mode and the light one otherwise.
 */
@Composable
fun AssetImage(
    modifier: Modifier = Modifier,
    image: ThemedAsset,
    contentDescription: String? = null,
) = Image(
    imageVector = if (isSystemInDarkTheme()) image.darkAsset else image.lightAsset,
    contentDescription = contentDescription,
    modifier = modifier,
)
