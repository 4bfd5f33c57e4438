package com.galrebex.torravan.datadisplay.listheader

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

public class VolvoListHeaderCompat constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    private var textState: MutableState<String> = mutableStateOf("")
    /**
     * Backed by MutableState, so setting it from View code recomposes Content with the new value.
     */
    public var text: String
        get() = textState.value
        set(value) { textState.value = value }

    private var showDividerState: MutableState<Boolean> = mutableStateOf(false)
    public var showDivider: Boolean
        get() = showDividerState.value
        set(value) {
            showDividerState.value = value
        }

    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    /**
     * Boolean for setting the theme of the view.
     * Set to true to set the view to a dark theme, false for a light one and null for system default.
     */
    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    @Composable
    override fun Content() {
        // A null darkTheme follows the system setting; true or false overrides it whatever the
        // device mode is.
        val isDarkTheme = darkTheme ?: isSystemInDarkTheme()
        DlsTheme(darkTheme = isDarkTheme) {
            VolvoListHeader(headerText = text, showDivider = showDivider)
        }
    }
}
