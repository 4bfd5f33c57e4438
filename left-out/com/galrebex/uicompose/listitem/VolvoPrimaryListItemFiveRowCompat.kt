/*
 * Wraps the five-row Compose list item in an Android View so that layouts built from Views can
 * host it. Each public property is held in Compose snapshot state, so assigning it from View code
 * recomposes Content with the new value. Content resolves the theme, builds two PrimaryItem text
 * pairs and the icon painters from the stored values, then passes them all to
 * VolvoPrimaryListItemFiveRow.
 */
package com.galrebex.uicompose.listitem

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import com.galrebex.uicompose.theme.DlsTheme
import icon.IconPainter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person

/**
 * Provides the [VolvoPrimaryListItemFiveRow] as a View, making the Jetpack Compose component
 * usable within Views.
 * This is not to be used in Compose, only within Views.
 */
public class VolvoPrimaryListItemFiveRowCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Rows one and two each keep a primary and a support string, which Content pairs into one
     * PrimaryItem per row; all start empty.
     */
    public var primaryTextOne: String by mutableStateOf("")
    public var supportTextOne: String by mutableStateOf("")
    public var primaryTextTwo: String by mutableStateOf("")
    public var supportTextTwo: String by mutableStateOf("")
    public var headerText: String by mutableStateOf("")
    /**
     * Null means the default person vector is painted instead of a drawable resource, still
     * labelled with leadingIconContentDescriptor.
     */
    public var leadingIconDrawableId: Int? by mutableStateOf<Int?>(null)
    public var leadingIconContentDescriptor: String by mutableStateOf("")
    public var trailingIconDrawableId: Int? by mutableStateOf<Int?>(null)
    public var trailingIconContentDescriptor: String by mutableStateOf("")
    public var divider: Boolean by mutableStateOf(true)
    /**
     * Starts as a no-op lambda, so a click does nothing until a handler is assigned; because it is
     * state, a new lambda takes effect on the next recomposition.
     */
    public var onClick: () -> Unit by mutableStateOf<() -> Unit>({})
    public var darkTheme: Boolean? by mutableStateOf<Boolean?>(null)

    /**
     * @see [VolvoPrimaryListItemFiveRow]
     */
    @Composable
    override fun Content() {
        // A null darkTheme follows isSystemInDarkTheme(), while true or false forces that theme,
        // e.g. false keeps the item light even when the device is in dark mode.
        DlsTheme(darkTheme = darkTheme ?: isSystemInDarkTheme()) {
            val primaryOne = PrimaryItem(
                primary = primaryTextOne,
                support = supportTextOne,
            )

            val primaryTwo = PrimaryItem(
                primary = primaryTextTwo,
                support = supportTextTwo,
            )

            val header = headerText

            // Without a drawable id a default vector icon is shown.
            val leadingIcon = leadingIconDrawableId?.let {
                IconPainter(
                    icon = painterResource(id = it),
                    contentDescription = leadingIconContentDescriptor,
                )
            } ?: IconPainter(
                icon = rememberVectorPainter(Icons.Default.Person),
                contentDescription = leadingIconContentDescriptor,
            )

            // Unlike the leading icon there is no fallback here: without a drawable id, null is
            // passed as the trailing icon.
            val trailingIcon = trailingIconDrawableId?.let {
                IconPainter(
                    painterResource(id = it),
                    contentDescription = trailingIconContentDescriptor,
                )
            }

            VolvoPrimaryListItemFiveRow(
                primaryTextOne = primaryOne,
                primaryTextTwo = primaryTwo,
                headerText = header,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                divider = divider,
                onClick = onClick,
            )
        }
    }
}
