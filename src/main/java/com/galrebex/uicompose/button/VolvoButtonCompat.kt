/*
 * Wraps the button composable in a classic Android view so that XML layouts and view code can host
 * it. Each property is backed by Compose state, so assigning it from view code recomposes the
 * button with the new value. Content applies the theme, then draws the button using the view's own
 * enabled flag.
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
 * View Compatibility for the [VolvoButton] composable.
 *
 * see [VolvoButton] for information about params.
 */
public class VolvoButtonCompat internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    public var text: String by mutableStateOf("")
    public var onClick: () -> Unit by mutableStateOf({})
    public var type: ButtonType by mutableStateOf(ButtonType.Primary)
    public var style: ButtonStyle by mutableStateOf(ButtonStyle.Default)
    /**
     * Null follows the system dark mode setting; true or false forces that theme.
     */
    public var darkTheme: Boolean? by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {
        DlsTheme(darkTheme ?: isSystemInDarkTheme()) {
            VolvoButton(
                text = text,
                type = type,
                style = style,
                enabled = isEnabled,
                onClick = onClick,
            )
        }
    }
}
