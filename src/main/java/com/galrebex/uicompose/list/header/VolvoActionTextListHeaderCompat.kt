/*
 * Hosts the action-text header inside a classic Android view. Callers set the properties below,
 * and because each one is Compose state, any change recomposes Content, which wraps the header in
 * DlsTheme.
 */
package com.galrebex.uicompose.list.header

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
 * Compat wrapper class to use when intergrating with legacy views.
 */
class VolvoActionTextListHeaderCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(
    context = context,
    attrs = attrs,
    defStyleAttr = 0,
) {
    var headerText by mutableStateOf("")
    var actionText by mutableStateOf<String?>(null)
    var showDivider by mutableStateOf(true)
    /**
     * Null means follow the system dark setting, while true or false forces a theme.
     */
    var darkTheme by mutableStateOf<Boolean?>(null)

    /**
     * Held as state so that replacing the callback reaches the header on the next recomposition.
     */
    var onClick by mutableStateOf<() -> Unit>({})
    var actionTextState by mutableStateOf(ActionTextState.Enabled)

    @Composable
    override fun Content() {
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            // No modifier is passed, so the header uses the default Modifier.
            VolvoActionTextListHeader(
                headerText = headerText,
                actionText = actionText,
                showDivider = showDivider,
                actionTextState = actionTextState,
                onClick = onClick,
            )
        }
    }
}
