/*
 * Hosts VolvoSideBySideButton inside a classic Android View hierarchy through AbstractComposeView.
 * Each public property is backed by Compose state, so setting it from View code makes Content
 * recompose with the new value. Content wraps the row in DlsTheme and builds both buttons'
 * parameters from these properties.
 */
package com.galrebex.uicompose.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.uicompose.theme.DlsTheme

/**
 * Classic Android View compatible wrapper of [VolvoSideBySideButton].
 */
public class VolvoSideBySideButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Both texts start empty, and both click handlers start as no-ops until the host sets them.
     */
    public var secondButtonText: String by mutableStateOf("")
    public var firstButtonText: String by mutableStateOf("")
    public var onFirstButtonClick: () -> Unit by mutableStateOf({})
    public var onSecondButtonClick: () -> Unit by mutableStateOf({})
    public var firstButtonStyle: ButtonStyle by mutableStateOf(ButtonStyle.Default)
    public var secondButtonStyle: ButtonStyle by mutableStateOf(ButtonStyle.Default)
    /**
     * Unless changed, both buttons use the Secondary type and the Default style.
     */
    public var firstButtonType: ButtonType by mutableStateOf(ButtonType.Secondary)
    public var secondButtonType: ButtonType by mutableStateOf(ButtonType.Secondary)

    /**
     * Forces the dark theme state of this view. Default is the system state.
     */
    public var darkTheme: Boolean? by mutableStateOf(null)

    @Composable
    override fun Content() {
        // A null darkTheme falls back to the system setting. True or false forces the theme for
        // this view only.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // Both buttons take their enabled state from the View's isEnabled, so they cannot be
            // enabled separately. No modifier is passed, so only the row's own padding applies.
            VolvoSideBySideButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = firstButtonText,
                    style = firstButtonStyle,
                    type = firstButtonType,
                    enabled = isEnabled,
                    onClick = onFirstButtonClick
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = secondButtonText,
                    style = secondButtonStyle,
                    type = secondButtonType,
                    enabled = isEnabled,
                    onClick = onSecondButtonClick
                )
            )
        }
    }
}
