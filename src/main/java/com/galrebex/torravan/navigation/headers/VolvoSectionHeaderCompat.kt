/*
 * Hosts the section header inside a classic Android View so view-based layouts can show it. The
 * text and darkTheme properties are Compose state. Because Content reads them, setting either from
 * view code recomposes the header, which Content wraps in DlsTheme.
 */
package com.galrebex.torravan.navigation.headers

import android.util.AttributeSet
import android.content.Context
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
class VolvoSectionHeaderCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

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
        // A null darkTheme falls back to the system dark-mode setting, read during composition,
        // while true or false forces that theme.
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            VolvoHeader(
                text = text,
                headerType = HeaderType.Section,
            )
        }
    }
}
