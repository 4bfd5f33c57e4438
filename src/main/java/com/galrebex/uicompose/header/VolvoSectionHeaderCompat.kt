package com.galrebex.uicompose.header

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
 * A section header for layout files.
 *
 * Supports setting [text] and [darkTheme].
 */
class VolvoSectionHeaderCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Sets the text to be shown in the section header
     */
    var text by mutableStateOf("")

    /**
     * Sets light, dark, or system default theme. Use null for system default.
     */
    var darkTheme by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {
        // When darkTheme is null, the system setting is used. Both properties are Compose state,
        // so setting them redraws the view.
        val darkThemeFlag = darkTheme ?: isSystemInDarkTheme()
        DlsTheme(darkTheme = darkThemeFlag) {
            VolvoHeader(headerType = HeaderType.Section, text = text)
        }
    }
}
