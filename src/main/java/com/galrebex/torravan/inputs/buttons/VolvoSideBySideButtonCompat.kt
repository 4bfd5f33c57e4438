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
 * Used for convenient interop. See [VolvoSideBySideButton] for usage.
 */
@Suppress("ViewConstructor")
public class VolvoSideBySideButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * Text for the first button
     */
    public var firstButtonText: String by mutableStateOf("")

    /**
     * Text for the second button
     */
    public var secondButtonText: String by mutableStateOf("")

    /**
     * Callback for first button when clicked
     */
    public var onFirstButtonClick: () -> Unit by mutableStateOf({})

    /**
     * Callback for second button when clicked
     */
    public var onSecondButtonClick: () -> Unit by mutableStateOf({})

    /**
     * State for the appearance of first button
     */
    public var firstButtonStyle: ButtonStyle by mutableStateOf(ButtonStyle.values().first())

    /**
     * State for the appearance of second button
     */
    public var secondButtonStyle: ButtonStyle by mutableStateOf(ButtonStyle.values().first())

    /**
     * Type of first button
     */
    public var firstButtonType: ButtonType by mutableStateOf(ButtonType.values().first())

    /**
     * Type of second button
     */
    public var secondButtonType: ButtonType by mutableStateOf(ButtonType.values().first())

    /**
     * Used to update the theme from platform side
     */
    public var darkTheme: Boolean? by mutableStateOf(null)

    /**
     * The internal [Content][androidx.compose.ui.platform.AbstractComposeView.Content] to show in compose view.
     */
    @Suppress("MagicNumber")
    @Composable
    override fun Content() {
        // A null darkTheme follows the system setting, and true or false set from the platform
        // side overrides it. The value is state-backed, so changing it recomposes the content.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // Both buttons take the View's isEnabled, so they cannot be enabled separately. Every
            // property read here is state-backed, so setting one after attach recomposes.
            VolvoSideBySideButton(
                firstButtonParameters = VolvoButtonParameters(
                    text = firstButtonText,
                    style = firstButtonStyle,
                    type = firstButtonType,
                    enabled = isEnabled,
                    onClick = onFirstButtonClick,
                ),
                secondButtonParameters = VolvoButtonParameters(
                    text = secondButtonText,
                    style = secondButtonStyle,
                    type = secondButtonType,
                    enabled = isEnabled,
                    onClick = onSecondButtonClick,
                ),
            )
        }
    }
}
