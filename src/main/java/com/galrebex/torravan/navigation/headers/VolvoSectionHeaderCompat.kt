package com.galrebex.torravan.navigation.headers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

/**
 * Compatibility wrapper for [VolvoSectionHeader] composable
 */
class VolvoSectionHeaderCompat protected constructor() : AbstractComposeView(
    context = null,
    attrs = null,
) {

    /**
     * Sets text for the composable
     */
    var text: String by mutableStateOf("")

    /**
     * Sets the requested dark theme
     */
    var darkTheme: Boolean? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // A null darkTheme follows the system setting. Both properties are Compose state, so
        // assigning either one recomposes this content.
        DlsTheme(
            dark = darkTheme ?: isSystemInDarkTheme(),
        ) {
            VolvoHeader(
                text = text,
                headerType = HeaderType.Section,
            )
        }
    }
}
