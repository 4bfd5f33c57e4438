/*
 * Exposes the VolvoSecondaryListItemNonClickable composable as an Android View, so View-based
 * layouts and Java code can host it. Each public property reads and writes its own snapshot state,
 * and Content reads those properties, so a write after the view is composed schedules
 * recomposition with the new value. Content picks the theme, turns drawable ids into painters and
 * hands everything to the composable. Properties can be set in any order, before or after the view
 * is attached.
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

public class VolvoSecondaryListItemNonClickableCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(
    context = context,
    attrs = attrs,
    defStyleAttr = 0,
) {
    /**
     * These states start with a default value. Each keeps it until its property is first
     * written.
     */
    private var headerTextState: MutableState<String> = mutableStateOf("")
    private var valueTextState: MutableState<String> = mutableStateOf("")
    private var splitTextState: MutableState<String?> = mutableStateOf(null)
    /**
     * Stores a drawable resource id rather than a painter; Content resolves it during composition.
     */
    private var leadingIconDrawableIdState: MutableState<Int?> = mutableStateOf(null)
    private var trailingIconDrawableIdState: MutableState<Int?> = mutableStateOf(null)
    private var dividerState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Null means follow the system dark-mode setting; true or false forces the theme.
     */
    private var darkThemeState: MutableState<Boolean?> = mutableStateOf(null)

    public var headerText: String
        get() = headerTextState.value
        set(item) { headerTextState.value = item }

    public var valueText: String
        get() = valueTextState.value
        set(item) { valueTextState.value = item }

    public var splitText: String?
        get() = splitTextState.value
        set(item) { splitTextState.value = item }

    /**
     * The annotation sits on the getter only, so the setter accepts any Int or null.
     */
    @get:DrawableRes
    public var leadingIconDrawableId: Int?
        get() = leadingIconDrawableIdState.value
        set(item) { leadingIconDrawableIdState.value = item }

    @get:DrawableRes
    public var trailingIconDrawableId: Int?
        get() = trailingIconDrawableIdState.value
        set(item) { trailingIconDrawableIdState.value = item }

    public var divider: Boolean
        get() = dividerState.value
        set(item) { dividerState.value = item }

    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(item) { darkThemeState.value = item }

    @Suppress("MagicNumber")
    @Composable
    final override fun Content() {
        DlsTheme(
            darkTheme = darkTheme ?: isSystemInDarkTheme(),
        ) {
            // painterResource is composable, so ids are resolved here and only when non-null; a
            // null id passes a null icon.
            val painterLeadingIconDrawableId = leadingIconDrawableId?.let { painterResource(it) }
            val painterTrailingIconDrawableId = trailingIconDrawableId?.let { painterResource(it) }
            VolvoSecondaryListItemNonClickable(
                headerText = headerText,
                valueText = valueText,
                leadingIcon = painterLeadingIconDrawableId,
                trailingIcon = painterTrailingIconDrawableId,
                splitText = splitText,
                divider = divider,
            )
        }
    }
}
