/*
 * Wraps the three-row secondary list item composable in a classic Android view. Each public
 * property is Compose snapshot state, so setting it from view code schedules a recomposition, and
 * Content reads every property to render the item inside the theme.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.theme.DlsTheme

class VolvoSecondaryListItemThreeRowCompat
protected constructor() : AbstractComposeView(null, null) {

    var primaryText by mutableStateOf("")
    var secondaryText by mutableStateOf("")
    var tertiaryText by mutableStateOf("")
    @DrawableRes
    var leadingIconDrawableId by mutableStateOf<Int?>(null)
    var showSwitch by mutableStateOf<Boolean>(false)
    var checked by mutableStateOf(false)
    var divider by mutableStateOf(false)
    var onClick by mutableStateOf({ })
    var onChecked by mutableStateOf({ _: Boolean -> })
    var darkTheme by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {
        // A null darkTheme defers to the system setting, while true or false overrides it.
        DlsTheme(isDark = darkTheme ?: isSystemInDarkTheme()) {
            VolvoSecondaryListItemThreeRow(
                primaryText = primaryText,
                secondaryText = secondaryText,
                tertiaryText = tertiaryText,
                leadingIcon = leadingIconDrawableId?.let { painterResource(it) },
                showSwitch = showSwitch,
                checked = checked,
                onChecked = onChecked,
                onClick = onClick,
                divider = divider
            )
        }
    }
}
