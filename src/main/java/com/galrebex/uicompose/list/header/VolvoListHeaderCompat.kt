package com.galrebex.uicompose.list.header

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.uicompose.theme.DlsTheme

/**
 * Provides the list header as a View, making the Jetpack Compose component usable within Views.
 *
 * This is not to be used in Compose, only within Views.
 */
public class VolvoListHeaderCompat protected constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    public constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Each property is Compose state, so setting it from View code recomposes Content without a
     * manual invalidate.
     */
    public var text: String by mutableStateOf("")
    public var showDivider: Boolean by mutableStateOf(true)
    /**
     * Null follows the system dark mode; true or false forces that theme.
     */
    public var darkTheme: Boolean? by mutableStateOf<Boolean?>(null)

    /**
     * @see [VolvoListHeader]
     */
    @Composable
    override fun Content() {
        // Falls back to the system setting when no theme was set explicitly.
        DlsTheme(darkTheme = this.darkTheme ?: isSystemInDarkTheme()) {
            VolvoListHeader(
                headerText = text,
                showDivider = showDivider,
            )
        }
    }
}
