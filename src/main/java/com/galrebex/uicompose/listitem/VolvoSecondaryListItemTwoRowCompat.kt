/*
 * Hosts the list item composable inside a classic Android View, so it can be placed in XML layouts
 * or built from View code. Each public property is held in Compose state. Assigning a property
 * after attachment therefore makes Content recompose with the new value, with no manual refresh.
 * On each composition, Content reads every property, resolves drawable ids and the theme flag, and
 * forwards the values.
 */
package com.galrebex.uicompose.listitem

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.uicompose.theme.DlsTheme

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors that layout
 * inflation and Java callers need; the attributes go to the base view and are not read here.
 */
class VolvoSecondaryListItemTwoRowCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {
    /**
     * See [VolvoSecondaryListItemTwoRow.primaryText]
     */
    var primaryText: String by mutableStateOf("")

    /**
     * See [VolvoSecondaryListItemTwoRow.secondaryText]
     */
    var secondaryText: String by mutableStateOf("")

    /**
     * See [VolvoSecondaryListItemTwoRow.splitText]
     */
    var splitText: String? by mutableStateOf(null)

    /**
     * See [VolvoSecondaryListItemTwoRow.leadingIcon]
     */
    var leadingIconDrawableId: Int? by mutableStateOf(null)

    /**
     * See [VolvoSecondaryListItemTwoRow.trailingIcon]
     */
    var trailingIconDrawableId: Int? by mutableStateOf(null)

    /**
     * See [VolvoSecondaryListItemTwoRow.showSwitch]
     */
    var showSwitch: Boolean by mutableStateOf(false)

    /**
     * See [VolvoSecondaryListItemTwoRow.checked]
     */
    var checked: Boolean by mutableStateOf(false)

    /**
     * See [VolvoSecondaryListItemTwoRow.showDivider]
     */
    var divider: Boolean by mutableStateOf(true)

    /**
     * See [VolvoSecondaryListItemTwoRow.onClick]
     */
    var onClick: () -> Unit by mutableStateOf({})

    /**
     * See [VolvoSecondaryListItemTwoRow.onSwitched]
     */
    var onSwitched: (Boolean) -> Unit by mutableStateOf({})

    /**
     * if [darkTheme] is true -> Dark Theme
     * if [darkTheme] is false -> Light Theme
     * if [darkTheme] is null -> System set value
     */
    var darkTheme: Boolean? by mutableStateOf(null)

    /**
     * Reading the state-backed properties inside this composable subscribes it to their changes,
     * which is what drives recomposition on assignment.
     */
    @Composable
    override fun Content() {
        // A null darkTheme falls back to the system setting, so null on a device in dark mode
        // gives true.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // The view's onSwitched callback is passed as the composable's onChecked parameter,
            // and divider starts as true unless changed.
            VolvoSecondaryListItemTwoRow(
                primaryText = primaryText,
                secondaryText = secondaryText,
                leadingIcon = leadingIconDrawableId?.let {
                    // The id is resolved to a painter during composition; a null id passes null
                    // instead.
                    painterResource(it)
                },
                trailingIcon = trailingIconDrawableId?.let {
                    painterResource(it)
                },
                showSwitch = showSwitch,
                checked = checked,
                onChecked = onSwitched,
                splitText = splitText,
                divider = divider,
                onClick = onClick,
            )
        }
    }
}
