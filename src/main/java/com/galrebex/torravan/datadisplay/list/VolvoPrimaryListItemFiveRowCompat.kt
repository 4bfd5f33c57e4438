/*
 * Hosts the VolvoPrimaryListItemFiveRow composable inside an Android View, so view-based layouts
 * can place it and configure it through plain properties. Every property is backed by Compose
 * mutable state, so assigning one from view code triggers recomposition of Content. Content reads
 * all of them, pairs the four text fields into two ListItemText values, turns drawable ids into
 * described icons and wraps the result in DlsTheme.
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
 * Only the (Context, AttributeSet?) constructor exists, so the lint check for the other standard
 * View constructors is suppressed.
 */
@SuppressLint("ViewConstructor")
class VolvoPrimaryListItemFiveRowCompat(
    context: Context,
    attrs: AttributeSet?
) : AbstractComposeView(context, attrs) {
    var primaryTextOne by mutableStateOf("")

    var supportTextOne by mutableStateOf("")

    var primaryTextTwo by mutableStateOf("")

    var supportTextTwo by mutableStateOf("")

    var headerText by mutableStateOf("")

    /**
     * A null id does not hide the leading icon; Content substitutes the Info vector instead.
     */
    var leadingIconDrawableId by mutableStateOf<Int?>(null)

    var leadingIconContentDescriptor by mutableStateOf("")

    var trailingIconDrawableId by mutableStateOf<Int?>(null)

    var trailingIconContentDescriptor by mutableStateOf("")

    var divider by mutableStateOf(false)

    /**
     * Held as state so that assigning a new lambda recomposes and passes the latest handler; the
     * default does nothing.
     */
    var onClick by mutableStateOf({})

    /**
     * Null follows the system dark mode setting; true or false forces that theme regardless of the
     * system.
     */
    var darkTheme by mutableStateOf<Boolean?>(null)

    @Composable
    override fun Content() {
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            // The two ListItemText pairs are rebuilt on each recomposition from the current text
            // states, so each primary text always travels with its matching support text.
            VolvoPrimaryListItemFiveRow(
                primaryTextOne = com.galrebex.torravan.datadisplay.list.ListItemText(
                    primary = primaryTextOne,
                    support = supportTextOne,
                ),
                primaryTextTwo = com.galrebex.torravan.datadisplay.list.ListItemText(
                    primary = primaryTextTwo,
                    support = supportTextTwo
                ),
                headerText = headerText,
                leadingIcon = leadingIconDrawableId?.let {
                    // Both branches use leadingIconContentDescriptor, so the description applies
                    // whether the resource or the fallback Info icon is shown.
                    ContentDescribedIcon(
                        painterResource(it),
                        leadingIconContentDescriptor
                    )
                } ?: ContentDescribedIcon(
                    rememberVectorPainter(Icons.Default.Info),
                    leadingIconContentDescriptor
                ),
                trailingIcon = trailingIconDrawableId?.let {
                    // Unlike the leading icon there is no fallback here: a null id passes null as
                    // trailingIcon.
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
