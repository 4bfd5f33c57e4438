/*
 * Hosts the indicator composable inside the classic Android view system. Callers set aqi and,
 * optionally, darkTheme. Both are Compose state, so changing either one recomposes Content.
 */
package com.galrebex.exterioraqi.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import com.galrebex.uicompose.theme.DlsTheme

class AqiIndicatorViewCompat @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var aqi by mutableStateOf<Int?>(null)
    var darkTheme by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {
        // Nothing is drawn until aqi is set. A null darkTheme defers to the system dark-mode
        // setting.
        aqi?.toInt()?.let {
            DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
                AqiIndicatorView(it)
            }
        }
    }
}
