/*
 * Hosts the composable list header inside an Android View so view-based layouts can use it. Its
 * three properties are Compose state read in Content, so assigning any of them from view code
 * recomposes the header.
 */
package com.galrebex.torravan.datadisplay.listheader

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

class VolvoCoreListHeaderCompat constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbstractComposeView(context, attrs) {

    var text: String by mutableStateOf("")

    var progress: Boolean by mutableStateOf(false)

    var showDivider: Boolean by mutableStateOf(true)

    @Composable
    override fun Content() {
        DlsTheme {
            // Only these three arguments are passed, so the action text, modifier and click
            // handler keep VolvoCoreListHeader's defaults.
            VolvoCoreListHeader(
                headerText = text,
                progress = progress,
                showDivider = showDivider
            )
        }
    }
}
