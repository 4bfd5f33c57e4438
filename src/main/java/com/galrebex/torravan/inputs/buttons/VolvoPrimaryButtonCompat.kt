/*
 * Wraps the primary button composable in an Android View so View-based layouts can host it. Each
 * public property writes to its own Compose mutable state, so setting it from View code makes
 * Content recompose with the new value. Content themes the button with DlsTheme, using the
 * darkTheme override when set and the system setting otherwise. The enabled flag is taken from the
 * View's own isEnabled.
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
 * @suppress
 * Volvo car specific compatibility wrapper for [VolvoPrimaryButton].
 * Extends [AbstractComposeView] to allow for easy integration with View-based code.
 */
class VolvoPrimaryButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    /**
     * Starts empty, so the button shows no label until text is set.
     */
    private var textState: MutableState<String> = mutableStateOf("")
    var text: String
        set(value) {
            textState.value = value
        }

    get() = textState.value

    /**
     * Defaults to a no-op, so a tap before onClick is assigned does nothing.
     */
    private var onClickState: MutableState<() -> Unit> = mutableStateOf({})
    var onClick: () -> Unit
        set(value) {
            onClickState.value = value
        }

        get() = onClickState.value


    private var styleState = mutableStateOf(ButtonStyle.Accent)
    var style: ButtonStyle
        set(value) {
            styleState.value = value
        }

        get() = styleState.value

    /**
     * Null means follow the system dark setting; true or false forces the theme.
     */
    private var darkThemeState = mutableStateOf<Boolean?>(null)
    var darkTheme: Boolean?
        set(value) {
            darkThemeState.value = value
        }

        get() = darkThemeState.value

    private var feedbackState = mutableStateOf(true)
    var feedback: Boolean
        set(value) {
            feedbackState.value = value
        }
        get() = feedbackState.value

    private var sizeState = mutableStateOf(ButtonSize.Medium)
    var size: ButtonSize
        set(value) {
            sizeState.value = value
        }
        get() = sizeState.value

    /**
     * Reads every state-backed property during composition, which is what lets Compose recompose
     * when any setter runs.
     */
    @Composable
    override fun Content() {
        // The elvis operator falls back to isSystemInDarkTheme only while darkTheme is null.
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme()
        ) {
            VolvoPrimaryButton(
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
