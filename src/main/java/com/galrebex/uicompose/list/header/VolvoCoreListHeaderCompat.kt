package com.galrebex.uicompose.list.header

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.uicompose.theme.DlsTheme

/**
 * Compat wrapper class to use when intergrating with legacy views.
 */
class VolvoCoreListHeaderCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Compose state: assigning any of these from view code recomposes Content.
     */
    var text by mutableStateOf("")
    var progress by mutableStateOf(false)
    var showDivider by mutableStateOf(true)

    @Composable
    override fun Content() {
        // No darkTheme is passed here, unlike the action-text wrapper, so DlsTheme's own default
        // applies.
        DlsTheme {
            VolvoCoreListHeader(
                headerText = text,
                progress = progress,
                showDivider = showDivider,
            )
        }
    }
}
