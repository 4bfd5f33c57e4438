/*
 * Exposes the VolvoSecondaryListItemOneRow composable as an Android View with one line of text,
 * optional icons and split text, an optional switch, a divider and click and check callbacks.
 * Every public property is an accessor over a snapshot state field that Content reads, so writing
 * any of them, including the callbacks, recomposes the item with the new value. Content chooses
 * the theme, turns drawable ids into painters and forwards all values; no call order is required.
 */
package com.galrebex.uicompose.listitem

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.uicompose.theme.DlsTheme

public class VolvoSecondaryListItemOneRowCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * These states start with a default value. Each keeps it until its property is first
     * written.
     */
    private var primaryTextState: MutableState<String> = mutableStateOf("")
    private var splitTextState: MutableState<String?> = mutableStateOf(null)
    private var leadingIconDrawableIdState: MutableState<Int?> = mutableStateOf(null)
    private var trailingIconDrawableIdState: MutableState<Int?> = mutableStateOf(null)
    private var showSwitchState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Nothing in this class writes this state on its own, so the value passed to the composable
     * changes only when the host writes checked, for example from onChecked.
     */
    private var checkedState: MutableState<Boolean> = mutableStateOf(false)
    private var dividerState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Both callbacks default to empty lambdas, so a click or toggle before a callback is set
     * invokes a lambda that does nothing.
     */
    private var onClickState: MutableState<() -> Unit> = mutableStateOf({})
    private var onCheckedState: MutableState<(Boolean) -> Unit> = mutableStateOf({})
    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    public var primaryText: String
        get() = primaryTextState.value
        set(item) { primaryTextState.value = item }

    public var splitText: String?
        get() = splitTextState.value
        set(item) { splitTextState.value = item }

    @get:DrawableRes
    public var leadingIconDrawableId: Int?
        get() = leadingIconDrawableIdState.value
        set(item) { leadingIconDrawableIdState.value = item }

    @get:DrawableRes
    public var trailingIconDrawableId: Int?
        get() = trailingIconDrawableIdState.value
        set(item) { trailingIconDrawableIdState.value = item }

    public var showSwitch: Boolean
        get() = showSwitchState.value
        set(item) { showSwitchState.value = item }

    public var checked: Boolean
        get() = checkedState.value
        set(item) { checkedState.value = item }

    public var divider: Boolean
        get() = dividerState.value
        set(item) { dividerState.value = item }

    public var onClick: () -> Unit
        get() = onClickState.value
        set(item) { onClickState.value = item }

    public var onChecked: (Boolean) -> Unit
        get() = onCheckedState.value
        set(item) { onCheckedState.value = item }

    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(item) { darkThemeState.value = item }

    @Suppress("MagicNumber")
    @Composable
    final override fun Content() {
        // Example: darkTheme null on a device in dark mode gives true; darkTheme false gives the
        // light theme whatever the device setting.
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            // An id that is not a drawable resource fails here, during composition, not when the
            // property is set.
            val painterLeadingIconDrawableId = leadingIconDrawableId?.let { painterResource(it) }
            val painterTrailingIconDrawableId = trailingIconDrawableId?.let { painterResource(it) }
            VolvoSecondaryListItemOneRow(
                primaryText = primaryText,
                leadingIcon = painterLeadingIconDrawableId,
                trailingIcon = painterTrailingIconDrawableId,
                showSwitch = showSwitch,
                checked = checked,
                onChecked = onChecked,
                splitText = splitText,
                divider = divider,
                onClick = onClick,
            )
        }
    }
}
