package com.galrebex.torravan.assets.volvoassets

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/**
 * Previews the annotated asset in the light and in the dark (night) theme.
 */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class VolvoIconsPreview
