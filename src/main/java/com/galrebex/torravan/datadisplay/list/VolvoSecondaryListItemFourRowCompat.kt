/*
 * Hosts a secondary list item composable with four lines of text inside an Android View for
 * view-based layouts. Each public property forwards reads and writes to its own MutableState
 * holder. Content reads those holders during composition, so assigning a property after the view
 * is shown recomposes the item. The holders are lateinit, so every one must be assigned before the
 * first composition and before any setter runs, because both touch the holder's value.
 */
package com.galrebex.torravan.datadisplay.list

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.utils.ContentDescribedIcon

class VolvoSecondaryListItemFourRowCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AbstractComposeView(context, attrs) {
    lateinit var primaryTextState: MutableState<String>
    var primaryText: String
        get() = primaryTextState.value
        set(value) {
            // Writes into the existing holder rather than replacing it, so code that keeps a
            // reference to primaryTextState sees the change.
            primaryTextState.value = value
        }

    lateinit var secondaryTextState: MutableState<String>
    var secondaryText: String
        get() = secondaryTextState.value
        set(value) {
            secondaryTextState.value = value
        }

    lateinit var tertiaryTextState: MutableState<String>
    var tertiaryText: String
        get() = tertiaryTextState.value
        set(value) {
            tertiaryTextState.value = value
        }

    lateinit var quaternaryTextState: MutableState<String>
    var quaternaryText: String
        get() = quaternaryTextState.value
        set(value) {
            quaternaryTextState.value = value
        }

    lateinit var leadingIconDrawableIdState: MutableState<Int?>

    var leadingIconDrawableId: Int?
        get() = leadingIconDrawableIdState.value
        set(value) {
            leadingIconDrawableIdState.value = value
        }

    lateinit var dividerState: MutableState<Boolean>
    var divider: Boolean
        get() = dividerState.value
        set(value) {
            dividerState.value = value
        }

    lateinit var onClickState: MutableState<() -> Unit>
    var onClick: () -> Unit
        get() = onClickState.value
        set(value) {
            onClickState.value = value
        }

    /**
     * Null defers to the system dark mode setting, as resolved in Content.
     */
    lateinit var darkThemeState: MutableState<Boolean?>
    var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    @Composable
    override fun Content() {
        // The same fallback applies as in the other wrappers, so an explicit true or false
        // overrides the device setting.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // Reading each property here subscribes this composition to its holder, which is what
            // makes later setter calls redraw the item.
            VolvoSecondaryListItemFourRow(
                primaryText = primaryText,
                secondaryText = secondaryText,
                tertiaryText = tertiaryText,
                quaternaryText = quaternaryText,
                leadingIcon = leadingIconDrawableId?.let { ContentDescribedIcon(painterResource(it)) },
                showDivider = divider,
                onClick = onClick
            )
        }
    }
}
