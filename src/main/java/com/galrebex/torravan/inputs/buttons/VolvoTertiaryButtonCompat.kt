/*
 * Hosts a single VolvoTertiaryButton in an Android View for XML layouts or View code. Each public
 * property is backed by a Compose MutableState, so setting it from Android code recomposes Content
 * with the new value. Content passes text, style, feedback, size and click handler straight
 * through and takes enabled from the view's isEnabled flag. It wraps the button in DlsTheme,
 * honouring darkTheme when set and the system setting otherwise.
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
public class VolvoTertiaryButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    /**
     * The defaults are empty text, a no-op click handler, Accent style, no theme override,
     * feedback off and Medium size.
     */
    private var textState: MutableState<String> = mutableStateOf("")
    private var onClickState: MutableState<(() -> Unit)> = mutableStateOf({})
    private var styleState: MutableState<ButtonStyle> = mutableStateOf(ButtonStyle.Accent)
    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)
    private var feedbackState: MutableState<Boolean> = mutableStateOf(false)
    private var sizeState: MutableState<ButtonSize> = mutableStateOf(ButtonSize.Medium)

    public var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    public var onClick: () -> Unit
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    public var style: ButtonStyle
        get() = styleState.value
        set(value) {
            styleState.value = value
        }

    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    public var feedback: Boolean
        get() = feedbackState.value
        set(value) {
            feedbackState.value = value
        }

    public var size: ButtonSize
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    @Composable
    override fun Content() {
        // With darkTheme null the theme tracks the system, while true or false forces dark or
        // light whatever the system setting is.
        DlsTheme(darkTheme ?: isSystemInDarkTheme()) {
            VolvoTertiaryButton(
                style = style,
                text = text,
                enabled = isEnabled,
                feedback = feedback,
                size = size,
                onClick = onClick
            )
        }
    }
}
