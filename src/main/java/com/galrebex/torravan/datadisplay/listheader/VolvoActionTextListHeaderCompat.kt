/*
 * Hosts the action-text list header inside a classic Android View layout. Each property is backed
 * by Compose state, so assigning it from view code recomposes Content with the new value.
 */
package com.galrebex.torravan.datadisplay.listheader

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

class VolvoActionTextListHeaderCompat constructor(context: Context, attrs: AttributeSet?) :
    AbstractComposeView(context, attrs) {
    var headerText: String by mutableStateOf("")
    /**
     * Starts as an empty string, not null, until view code assigns it.
     */
    var actionText: String? by mutableStateOf<String?>("")
    var showDivider: Boolean by mutableStateOf(false)
    /**
     * Null means follow the system dark-mode setting; true or false forces that theme.
     */
    var darkTheme: Boolean? by mutableStateOf<Boolean?>(null)
    /**
     * Defaults to a no-op, so taps do nothing until a handler is assigned.
     */
    var onClick: () -> Unit by mutableStateOf({})
    var actionTextState: ActionTextState by mutableStateOf(ActionTextState.Enabled)

    @Composable
    override fun Content() {
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            VolvoActionTextListHeader(
                headerText = headerText,
                actionText = actionText,
                showDivider = showDivider,
                actionTextState = actionTextState,
                onClick = onClick
            )
        }
    }
}
