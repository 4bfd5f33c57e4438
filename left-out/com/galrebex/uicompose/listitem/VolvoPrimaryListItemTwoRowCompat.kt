/*
 * Makes a two-row primary list item usable from view-based Android layouts. Each public property
 * is Compose snapshot state that Content reads while composing, so setting one from view code
 * recomposes the item with the new value. Content wraps the item in DlsTheme and forwards the
 * values to VolvoPrimaryListItemTwoRow. When darkTheme is null, the system dark-mode setting is
 * used.
 */
package com.galrebex.uicompose.listitem

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.uicompose.theme.DlsTheme
import oj.VolvoIconInfo
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

class VolvoPrimaryListItemTwoRowCompat(
    context: Context,
) : AbstractComposeView(context) {

    var primaryText: String by mutableStateOf("")
    var headerText: String by mutableStateOf("")
    /**
     * Defaults to Centered and is forwarded unchanged as headlineAlignment. Unlike in the
     * three-row variant, the headline here is the plain primaryText string, with no support text.
     */
    var primaryTextAlignment: PrimaryTextAlignment by mutableStateOf(
        PrimaryTextAlignment.Centered,
    )
    var leadingIconDrawableId: Int? by mutableStateOf(null)
    var leadingIconContentDescriptor: String by mutableStateOf("")
    var trailingIconDrawableId: Int? by mutableStateOf(null)
    var trailingIconContentDescriptor: String by mutableStateOf("")
    var divider: Boolean by mutableStateOf(false)
    var onClick: () -> Unit by mutableStateOf({})
    var darkTheme: Boolean? by mutableStateOf(null)

    @androidx.compose.runtime.Composable
    override fun Content() {
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            VolvoPrimaryListItemTwoRow(
                headline = primaryText,
                headlineAlignment = primaryTextAlignment,
                overlineText = headerText,
                leadingIcon = leadingIconDrawableId?.let {
                    VolvoIconInfo(
                        painterResource(id = it),
                        contentDescription = leadingIconContentDescriptor,
                    )
                } ?: VolvoIconInfo(
                    icon = rememberVectorPainter(Icons.Default.Person),
                    contentDescription = leadingIconContentDescriptor,
                ),
                trailingIcon = trailingIconDrawableId?.let {
                    VolvoIconInfo(
                        icon = painterResource(id = it),
                        contentDescription = trailingIconContentDescriptor,
                    )
                },
                divider = divider,
                onClick = onClick,
            )
        }
    }
}
