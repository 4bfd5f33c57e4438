/*
 * Embeds the sub header in a classic Android View. The text, darkTheme and preferredAlignment
 * properties are Compose state read by Content, so assigning any of them from view code recomposes
 * the header inside DlsTheme.
 */
package com.galrebex.torravan.navigation.headers

import android.util.AttributeSet
import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

/**
 * Compatibility wrapper for [VolvoSubHeader] composable
 */
class VolvoSubHeaderCompat @JvmOverloads constructor(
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

    /**
     * The position the header should appear at.
     */
    var preferredAlignment: Alignment.Horizontal? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // When darkTheme is null the theme follows the system setting instead of forcing light or
        // dark.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // preferredAlignment goes straight through as a Compose alignment, skipping the
            // HeaderAlignment mapping that VolvoSubHeader applies, so a null value reaches
            // VolvoHeader unchanged.
            VolvoHeader(
                text = text,
                headerType = HeaderType.SubHeader,
                preferredAlignment = preferredAlignment,
            )
        }
    }
}
