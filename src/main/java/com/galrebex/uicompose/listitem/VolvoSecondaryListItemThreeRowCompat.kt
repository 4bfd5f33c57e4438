/*
 * Exposes the VolvoSecondaryListItemThreeRow composable as an Android View with primary, secondary
 * and tertiary text, an optional leading icon, an optional switch, a divider and click and check
 * callbacks. Each public property is an accessor over a snapshot state field read by Content, so a
 * write at any time recomposes the item with the new value. Content selects the theme, resolves
 * the leading icon id to a painter and forwards the rest unchanged. Unlike the one-row view it has
 * no trailing icon or split text.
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

public class VolvoSecondaryListItemThreeRowCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * These states start with empty, false, null or no-op values until a property is set.
     */
    private var primaryTextState: MutableState<String> = mutableStateOf("")
    private var secondaryTextState: MutableState<String> = mutableStateOf("")
    private var tertiaryTextState: MutableState<String> = mutableStateOf("")
    private var leadingIconDrawableIdState: MutableState<Int?> = mutableStateOf(null)
    private var showSwitchState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Only a write to checked changes this state; Content passes checked and onChecked separately.
     */
    private var checkedState: MutableState<Boolean> = mutableStateOf(false)
    private var dividerState: MutableState<Boolean> = mutableStateOf(false)
    private var onClickState: MutableState<() -> Unit> = mutableStateOf({})
    private var onCheckedState: MutableState<(Boolean) -> Unit> = mutableStateOf({})
    /**
     * Null defers to the system dark-mode setting in Content; a non-null value forces the theme.
     */
    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    public var primaryText: String
        get() = primaryTextState.value
        set(item) { primaryTextState.value = item }

    public var secondaryText: String
        get() = secondaryTextState.value
        set(item) { secondaryTextState.value = item }

    public var tertiaryText: String
        get() = tertiaryTextState.value
        set(item) { tertiaryTextState.value = item }

    @get:DrawableRes
    public var leadingIconDrawableId: Int?
        get() = leadingIconDrawableIdState.value
        set(item) { leadingIconDrawableIdState.value = item }

    public var showSwitch: Boolean
        get() = showSwitchState.value
        set(item) { showSwitchState.value = item }

    public var checked: Boolean
        get() = checkedState.value
        set(item) { checkedState.value = item }

    public var divider: Boolean
        get() = dividerState.value
        set(item) { dividerState.value = item }

    /**
     * Stored in state, so replacing the callback after composition reaches the composable on the
     * next recomposition.
     */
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
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            // Resolved only when an id is set; a null id passes no leading icon, and an id that is
            // not a drawable fails during composition.
            val painterLeadingIconDrawableId = leadingIconDrawableId?.let { painterResource(it) }
            VolvoSecondaryListItemThreeRow(
                primaryText = primaryText,
                secondaryText = secondaryText,
                tertiaryText = tertiaryText,
                leadingIcon = painterLeadingIconDrawableId,
                showSwitch = showSwitch,
                checked = checked,
                onChecked = onChecked,
                divider = divider,
                onClick = onClick,
            )
        }
    }
}
