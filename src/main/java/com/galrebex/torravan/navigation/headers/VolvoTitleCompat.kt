/*
 * Lets view-based layouts show a title. The text and darkTheme properties are Compose state read
 * by Content, so assigning either from view code recomposes VolvoTitle inside DlsTheme.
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
 * Compatibility wrapper for [VolvoTitle] composable
 */
class VolvoTitleCompat @JvmOverloads constructor(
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
        // A null darkTheme uses the system dark-mode setting, while true or false forces that
        // theme.
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            // No modifier is passed, so the title keeps its default margin and full-width layout.
            VolvoTitle(
                text = text,
            )
        }
    }
}
