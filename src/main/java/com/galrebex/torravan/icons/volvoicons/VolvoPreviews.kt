package com.galrebex.torravan.icons.volvoicons

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews the annotated composable twice: in the light and in the dark (night) theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class VolvoPreviews

/**
 * Previews the annotated composable once, with the default settings.
 */
@Preview(name = "Default", showBackground = true)
annotation class DefaultPreview

/**
 * Previews the annotated composable in the light and in the dark (night) theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class TorraVanPreview

/**
 * Previews the annotated icon in the light and in the dark (night) theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class PreviewVolvoIcons

/**
 * Previews the annotated composable at the normal, large and largest font scales.
 */
@Preview(name = "Font scale 1.0", showBackground = true, fontScale = 1f)
@Preview(name = "Font scale 1.5", showBackground = true, fontScale = 1.5f)
@Preview(name = "Font scale 2.0", showBackground = true, fontScale = 2f)
annotation class FontScalePreviews
