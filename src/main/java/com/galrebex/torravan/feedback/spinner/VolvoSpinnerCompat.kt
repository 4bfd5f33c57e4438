package com.galrebex.torravan.feedback.spinner

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.theme.VolvoTheme

/**
 * VolvoSpinner is a component that animates to notify or indicate state.
 *
 * This is the compat version of [com.galrebex.torravan.feedback.spinner.VolvoSpinner].
 *
 * @param context The context to use to create the VolvoSpinner.
 * @param attrs The attributes to use to create the VolvoSpinner.
 * @param defStyle The default style to use for the VolvoSpinner.
 */
public class VolvoSpinnerCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Backed by Compose state so that setting size from view code recomposes Content; a spinner
     * with no size set is Small.
     */
    private val sizeState = mutableStateOf(SpinnerSize.Small)

    /**
     * The size of the spinner as defined by [SpinnerSize].
     */
    public var size: SpinnerSize
        get() = sizeState.value
        set(value) {
            // Writing the state value invalidates Content, so the indicator redraws at the new
            // size without another call.
            sizeState.value = value
        }

    @Composable
    override fun Content() {
        VolvoTheme {
            LoadingIndicator(
                size = size,
            )
        }
    }
}
