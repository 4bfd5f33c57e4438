/*
 * Shows a non-clickable secondary list item composable as an Android View: a header, a value, and
 * optional split text and icons. Each property reads and writes its own MutableState holder, and
 * Content reads these holders during composition, so a property change recomposes the item. All
 * holders are lateinit and must be assigned before the first composition or any setter call.
 * Unlike the four-row wrapper, it holds no click state.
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
import com.galrebex.uicompose.listitem.VolvoSecondaryListItemNonClickable

class VolvoSecondaryListItemNonClickableCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AbstractComposeView(context, attrs) {
    lateinit var headerTextState: MutableState<String>
    var headerText: String
        get() = headerTextState.value
        set(value) {
            headerTextState.value = value
        }

    lateinit var valueTextState: MutableState<String>
    var valueText: String
        get() = valueTextState.value
        set(value) {
            valueTextState.value = value
        }

    /**
     * splitText may be null, and it is passed through unchanged to the composable.
     */
    lateinit var splitTextState: MutableState<String?>
    var splitText: String?
        get() = splitTextState.value
        set(value) {
            splitTextState.value = value
        }

    lateinit var leadingIconDrawableIdState: MutableState<Int?>

    var leadingIconDrawableId: Int?
        get() = leadingIconDrawableIdState.value
        set(value) {
            leadingIconDrawableIdState.value = value
        }

    /**
     * As with the leading icon, null means no trailing icon. A non-null id must name a drawable
     * resource that painterResource can load.
     */
    lateinit var trailingIconDrawableIdState: MutableState<Int?>

    var trailingIconDrawableId: Int?
        get() = trailingIconDrawableIdState.value
        set(value) {
            trailingIconDrawableIdState.value = value
        }

    lateinit var dividerState: MutableState<Boolean>
    var divider: Boolean
        get() = dividerState.value
        set(value) {
            dividerState.value = value
        }

    lateinit var darkThemeState: MutableState<Boolean?>
    var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    @Composable
    override fun Content() {
        // With darkTheme null, the theme follows isSystemInDarkTheme; true or false overrides it.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // Every holder is read here on each composition, so an unassigned holder throws at
            // this point even if its value would not be shown.
            VolvoSecondaryListItemNonClickable(
                headerText = headerText,
                valueText = valueText,
                leadingIcon = leadingIconDrawableId?.let { painterResource(it) },
                splitText = splitText,
                trailingIcon = trailingIconDrawableId?.let { painterResource(it) },
                divider = divider
            )
        }
    }
}
