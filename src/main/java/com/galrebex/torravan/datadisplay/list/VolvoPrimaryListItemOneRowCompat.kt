/*
 * Wraps VolvoPrimaryListItemOneRow in an Android View for view-based layouts, exposing a single
 * text line, two icons, a divider flag, a click handler and a theme override as state-backed
 * properties. Setting any of them recomposes Content, which resolves drawable ids into described
 * icons and renders the row inside DlsTheme.
 */
package com.galrebex.torravan.datadisplay.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.utils.ContentDescribedIcon

/**
 * Lint's constructor check is suppressed because only the two-argument constructor is declared.
 */
@SuppressLint("ViewConstructor")
class VolvoPrimaryListItemOneRowCompat(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {
    var primaryText by mutableStateOf("")

    /**
     * When left null, the row still shows a leading icon, namely the Info vector.
     */
    var leadingIconDrawableId by mutableStateOf<Int?>(null)

    var leadingIconContentDescriptor by mutableStateOf("")

    var trailingIconDrawableId by mutableStateOf<Int?>(null)

    var trailingIconContentDescriptor by mutableStateOf("")

    var divider by mutableStateOf(false)

    /**
     * Replacing this lambda recomposes the row with the new handler; until then clicks run an
     * empty function.
     */
    var onClick by mutableStateOf({})

    /**
     * Null means the theme tracks isSystemInDarkTheme(); a non-null value overrides it.
     */
    var darkTheme by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {

        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            VolvoPrimaryListItemOneRow(
                primaryText = primaryText,
                leadingIcon = leadingIconDrawableId?.let {
                    // Either branch yields a non-null icon labelled with the same descriptor, so
                    // the leading slot is never empty.
                    ContentDescribedIcon(
                        painterResource(it),
                        leadingIconContentDescriptor
                    )
                } ?: ContentDescribedIcon(
                    rememberVectorPainter(Icons.Default.Info),
                    leadingIconContentDescriptor
                ),
                trailingIcon = trailingIconDrawableId?.let {
                    // Without a trailing id this expression is null, so no trailing icon is handed
                    // to the composable.
                    ContentDescribedIcon(
                        painterResource(it),
                        trailingIconContentDescriptor
                    )
                },
                showDivider = divider,
                onClick = onClick
            )
        }
    }
}
