/*
 * Exposes the two-row secondary list item composable as a classic Android view whose settable
 * properties are Compose snapshot state, so changes made from view code recompose it. Content
 * first picks the trailing element from those properties, then renders the row inside the theme
 * with it.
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
import com.galrebex.torravan.theme.VolvoTheme

class VolvoSecondaryListItemTwoRowCompat
protected constructor() : AbstractComposeView(null, null) {

    var primaryText by mutableStateOf("")
    var secondaryText by mutableStateOf("")
    var splitText by mutableStateOf<String?>(null)
    @DrawableRes
    var leadingIconDrawableId by mutableStateOf<Int?>(null)
    @DrawableRes
    var trailingIconDrawableId by mutableStateOf<Int?>(null)
    var showSwitch by mutableStateOf<Boolean>(false)
    var checked by mutableStateOf(false)
    var divider by mutableStateOf(false)
    var onClick by mutableStateOf({})
    var onSwitched by mutableStateOf({ _: Boolean -> })
    var darkTheme by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {

        // A null darkTheme follows the system setting, while true or false overrides it.
        DlsTheme(isDark = darkTheme ?: isSystemInDarkTheme()) {
            // When showSwitch is true, the switch is used and splitText and trailingIconDrawableId
            // are ignored; otherwise a non-null splitText selects the clickable icon variant.
            val trailingListItemComponentType =
                if (showSwitch) {
                    TrailingListItemComponentType.Switch(
                        isChecked = checked,
                        onChecked = onSwitched
                    )
                } else {
                    splitText?.let {
                        // This variant shares the row's onClick. A missing drawable id still
                        // yields split text, e.g. splitText "2" with no id passes icon = null and
                        // splitText = "2".
                        TrailingListItemComponentType.Icon(
                            icon = trailingIconDrawableId?.let { drawableId ->
                                painterResource(drawableId)
                            },
                            splitText = it,
                            splitTextColor = VolvoTheme.colors.text.primary,
                            onClick = onClick
                        )
                    } ?: run {
                        // With neither a switch nor splitText, only the trailing icon is passed,
                        // with no click handler, and it is null when no trailing drawable id is
                        // set.
                        TrailingListItemComponentType.Icon(
                            icon = trailingIconDrawableId?.let { drawableId ->
                                painterResource(
                                    drawableId
                                )
                            }
                        )
                    }
                }
            VolvoSecondaryListItemTwoRow(
                primaryText = primaryText,
                secondaryText = secondaryText,
                leadingIcon = leadingIconDrawableId?.let { painterResource(it) },
                divider = divider,
                onClick = onClick,
                trailingListItemComponentType = trailingListItemComponentType
            )
        }
    }
}
