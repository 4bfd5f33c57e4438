/*
 * Makes a four-row secondary list item usable from view-based Android layouts. Its four text
 * properties, flags and click callback are snapshot state, which Content reads and passes to
 * VolvoSecondaryListItemFourRow inside DlsTheme. Changing any of them recomposes the item.
 */
package com.galrebex.uicompose.listitem

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.uicompose.theme.DlsTheme

class VolvoSecondaryListItemFourRowCompat(
    context: Context,
) : AbstractComposeView(context) {

    var primaryText: String by mutableStateOf("")
    var secondaryText: String by mutableStateOf("")
    var tertiaryText: String by mutableStateOf("")
    var quaternaryText: String by mutableStateOf("")
    var leadingIconDrawableId: Int? by mutableStateOf(null)
    var divider: Boolean by mutableStateOf(false)
    var onClick: () -> Unit by mutableStateOf({})
    var darkTheme: Boolean? by mutableStateOf(null)

    @androidx.compose.runtime.Composable
    override fun Content() {
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            VolvoSecondaryListItemFourRow(
                primaryText = primaryText,
                secondaryText = secondaryText,
                tertiaryText = tertiaryText,
                quaternaryText = quaternaryText,
                leadingIcon = leadingIconDrawableId?.let {
                    painterResource(id = it)
                },
                divider = divider,
                onClick = onClick,
            )
        }
    }
}
