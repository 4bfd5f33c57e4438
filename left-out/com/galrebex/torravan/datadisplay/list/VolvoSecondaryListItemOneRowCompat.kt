/*
 * Wraps a one-row secondary list item composable in an Android View so that view-based layouts can
 * host it. The caller assigns each MutableState holder, and Content reads their values inside the
 * theme. Because of this, writing a new value into any holder recomposes the row. Every holder is
 * lateinit, so each must be set before the view first composes, or the read throws.
 */
package com.galrebex.torravan.datadisplay.list

import android.content.Context
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.theme.DlsTheme

/**
 * Takes only a Context and passes null attributes to the base view.
 */
class VolvoSecondaryListItemOneRowCompat(context: Context) :
    AbstractComposeView(context, null) {
    lateinit var primaryTextState: MutableState<String>
    val primaryText: String
        get() = primaryTextState.value

    lateinit var leadingIconDrawableIdState: MutableState<Int?>

    val leadingIconDrawableId: Int?
        get() = leadingIconDrawableIdState.value

    lateinit var dividerState: MutableState<Boolean>
    val divider: Boolean
        get() = dividerState.value

    lateinit var trailingComponentTypeState: MutableState<TrailingListItemComponentType>
    val trailingComponentType: TrailingListItemComponentType
        get() = trailingComponentTypeState.value

    /**
     * The row's click lambda is read from this holder on each composition, so swapping its value
     * replaces the handler.
     */
    lateinit var onClickState: MutableState<() -> Unit>
    val onClick: () -> Unit
        get() = onClickState.value

    lateinit var darkThemeState: MutableState<Boolean?>
    val darkTheme: Boolean?
        get() = darkThemeState.value

    @Composable
    override fun Content() {
        // A null darkTheme falls back to the system setting; for example, null on a device in dark
        // mode gives true.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            VolvoSecondaryListItemOneRow(
                primaryText = primaryText,
                leadingIcon = leadingIconDrawableId?.let { painterResource(it) },
                divider = divider,
                componentType = trailingComponentType,
                onClickRow = onClick
            )
        }
    }
}
