/*
 * Hosts the secondary button in an Android view so it can sit in view-based layouts, whether
 * inflated from XML or built in code. Each property is Compose state, so assigning it from view
 * code recomposes the button with the new value. The enabled flag comes from the view's own
 * isEnabled.
 */
package com.galrebex.torravan.inputs.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

/**
 * Secondary button wrapped in a compose view
 */
class VolvoSecondaryButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {
    var text by mutableStateOf("")
    /**
     * Clicks do nothing until a handler is assigned.
     */
    var onClick by mutableStateOf<() -> Unit>({})
    var style by mutableStateOf(ButtonStyle.Accent)

    // When null, the system dark theme setting is used
    var darkTheme by mutableStateOf<Boolean?>(null)
    var feedback by mutableStateOf(false)
    var size by mutableStateOf(ButtonSize.Medium)

    @Composable
    override fun Content() {
        // A set true or false overrides the system setting for this button only.
        val isDarkTheme = darkTheme ?: isSystemInDarkTheme()
        DlsTheme(darkTheme = isDarkTheme) {
            // No modifier is passed, so the button has only its theme padding and, at medium size,
            // fills the view's width.
            VolvoSecondaryButton(
                style = style,
                text = text,
                enabled = isEnabled,
                feedback = feedback,
                size = size,
                onClick = onClick,
            )
        }
    }
}
