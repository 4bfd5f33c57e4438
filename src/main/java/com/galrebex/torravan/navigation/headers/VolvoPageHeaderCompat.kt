/*
 * Hosts the page header as a classic Android view for XML layouts and view code. Each property is
 * Compose state, so setting one recomposes Content, which picks the theme and passes the values to
 * VolvoPageHeader.
 */
package com.galrebex.torravan.navigation.headers

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

internal class VolvoPageHeaderCompat internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    /**
     * A blank subText, like the empty default, hides the subtitle.
     */
    var text by mutableStateOf("")
    var subText by mutableStateOf("")
    var type by mutableStateOf(PageHeaderType.Type32)
    var alignment by mutableStateOf(HeaderAlignment.Center)
    /**
     * Null follows the system dark setting; true or false forces one.
     */
    var darkTheme: Boolean? by mutableStateOf(null)

    @Composable
    override fun Content() {
        val usedDarkTheme = darkTheme ?: isSystemInDarkTheme()

        DlsTheme(darkTheme = usedDarkTheme) {
            VolvoPageHeader(
                text = text,
                subText = subText,
                type = type,
                alignment = alignment
            )
        }
    }
}
