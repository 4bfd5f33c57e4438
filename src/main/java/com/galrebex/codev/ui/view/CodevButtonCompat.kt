/*
 * Wraps a Compose button in an Android `View` so view-based layouts and code can host it. `text`
 * and `onButtonClick` are backed by `mutableStateOf`, so assigning them from view code makes
 * `Content` recompose with the new values.
 */
package com.galrebex.codev.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import codev.ui.button.CoDevButton
import theme.AppTheme
import com.galrebex.torravan.theme.VolvoTheme as AppThemeTokens

class CodevButtonCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, // TODO: Investigate if this is needed
    defStyle: Int = 0 // TODO: Investigate if this is needed
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * This title is shown until a caller assigns `text`.
     */
    private val textState = mutableStateOf("Co-Development Portal")
    /**
     * Until a handler is set, clicks do nothing.
     */
    private val onButtonClickState = mutableStateOf<() -> Unit>({})

    var text: String
        get() = textState.value
        set(value) {
            textState.value = value
        }

    var onButtonClick: () -> Unit
        get() = onButtonClickState.value
        set(value) {
            onButtonClickState.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            CoDevButton(
                text = text,
                onClick = { onButtonClick() },
                modifier = Modifier.padding(AppThemeTokens.dimensions.horizontalSpacing)
            )
        }
    }
}
