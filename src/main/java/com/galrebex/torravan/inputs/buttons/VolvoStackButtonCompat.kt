/*
 * Hosts the two-button stack in an Android View so it can be placed in XML layouts or built from
 * View code. Every public property reads and writes its own Compose MutableState, so a change made
 * from Android code makes Content recompose with the new value. Content builds one
 * VolvoButtonParameters per button from these states and gives both the view's isEnabled flag. It
 * wraps them in DlsTheme, using darkTheme when set and the system setting when it is null.
 */
package com.galrebex.torravan.inputs.buttons

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

/**
 * Compat wrapper for interop use, making it possible to handle
 * this component more gracefully from an Android class.
 *
 * @param context A standard Android [Context] to other View.
 * @param attrs [AttributeSet] containing attributes passed in via XML.
 */
public class VolvoStackButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    /**
     * Labels start empty, so the buttons show no text until the texts are assigned.
     */
    private var firstButtonTextState: MutableState<String> = mutableStateOf("")
    private var secondButtonTextState: MutableState<String> = mutableStateOf("")
    /**
     * Click handlers default to an empty lambda, so a click before assignment does nothing.
     */
    private var onFirstButtonClickState: MutableState<(() -> Unit)> = mutableStateOf({})
    private var onSecondButtonClickState: MutableState<(() -> Unit)> = mutableStateOf({})
    /**
     * The defaults give two Accent buttons, Primary on top and Secondary below.
     */
    private var firstButtonStyleState: MutableState<ButtonStyle> = mutableStateOf(ButtonStyle.Accent)
    private var secondButtonStyleState: MutableState<ButtonStyle> = mutableStateOf(ButtonStyle.Accent)
    private var firstButtonTypeState: MutableState<ButtonType> = mutableStateOf(ButtonType.Primary)
    private var secondButtonTypeState: MutableState<ButtonType> = mutableStateOf(ButtonType.Secondary)
    /**
     * Null means no override, and Content then follows the system dark-theme setting.
     */
    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    /**
     * Each setter only writes the backing state, and the view updates through recomposition with
     * no explicit invalidate call.
     */
    public var firstButtonText: String
        get() = firstButtonTextState.value
        set(value) {
            firstButtonTextState.value = value
        }

    public var secondButtonText: String
        get() = secondButtonTextState.value
        set(value) {
            secondButtonTextState.value = value
        }

    public var onFirstButtonClick: () -> Unit
        get() = onFirstButtonClickState.value
        set(value) {
            onFirstButtonClickState.value = value
        }

    public var onSecondButtonClick: () -> Unit
        get() = onSecondButtonClickState.value
        set(value) {
            onSecondButtonClickState.value = value
        }

    public var firstButtonStyle: ButtonStyle
        get() = firstButtonStyleState.value
        set(value) {
            firstButtonStyleState.value = value
        }

    public var secondButtonStyle: ButtonStyle
        get() = secondButtonStyleState.value
        set(value) {
            secondButtonStyleState.value = value
        }

    public var firstButtonType: ButtonType
        get() = firstButtonTypeState.value
        set(value) {
            firstButtonTypeState.value = value
        }

    public var secondButtonType: ButtonType
        get() = secondButtonTypeState.value
        set(value) {
            secondButtonTypeState.value = value
        }

    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    @Composable
    override fun Content() {
        // Example: darkTheme false gives the light theme even on a dark system, while darkTheme
        // null on a dark system gives DlsTheme(true).
        DlsTheme(darkTheme ?: isSystemInDarkTheme()) {
            // Feedback and test tag are not set here, so their defaults apply. One isEnabled value
            // drives both buttons, so they cannot be enabled separately.
            VolvoStackButton(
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
