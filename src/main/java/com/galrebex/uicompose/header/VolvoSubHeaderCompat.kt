/*
 * Wraps the sub-header composable in a classic Android View so view-based layouts can host it.
 * Each public property reads and writes a Compose MutableState, so changing it after attachment
 * recomposes Content. Content chooses the theme and passes the stored values to VolvoHeader.
 */
package com.galrebex.uicompose.header

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.uicompose.theme.DlsTheme

class VolvoSubHeaderCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    AbstractComposeView(context, attrs, defStyleAttr) {
    private var textState: MutableState<String> = mutableStateOf("")

    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    private var preferredAlignmentState: MutableState<Alignment.Horizontal?> = mutableStateOf(null)
    var text: String
        get() { return textState.value }
        set(value) { textState.value = value }

    // Null follows the system dark theme setting
    var darkTheme: Boolean?
        get() { return darkThemeState.value }
        set(value) { darkThemeState.value = value }

    var preferredAlignment: Alignment.Horizontal?
        get() { return preferredAlignmentState.value }
        set(value) { preferredAlignmentState.value = value }

    @Composable
    override fun Content() {
        DlsTheme(
                darkTheme = darkTheme ?: isSystemInDarkTheme()
            )
            {
                // preferredAlignment is passed through unchanged, null included, whereas
                // VolvoSubHeader maps null to Alignment.End.
                VolvoHeader(
                    text = text,
                    headerType = HeaderType.SubHeader,
                    preferredAlignment = preferredAlignment
                )
            }
    }
}
