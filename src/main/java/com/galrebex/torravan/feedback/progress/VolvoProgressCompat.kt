package com.galrebex.torravan.feedback.progress

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.galrebex.torravan.theme.DlsTheme

/**
 * [VolvoProgressCompat] provides a view-based integration for [VolvoProgress]. Supports using the
 * progress indicator in non-compose codebases.
 *
 * @see VolvoProgress
 */
public class VolvoProgressCompat @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Held in Compose state so that setting darkTheme or size after attach recomposes the view;
     * null means follow the system.
     */
    private val darkThemeState = mutableStateOf<Boolean?>(null)
    /**
     * Defaults to Small, unlike VolvoProgress, whose default is Large.
     */
    private val sizeState = mutableStateOf(ProgressSize.Small)

    /**
     * Optional: The color scheme of the progress indicator. To provide a specific color scheme
     * (dark or light), set this to `true` or `false`, respectively. To reset this, set this property
     * to `null`.
     */
    public var darkTheme: Boolean?
        get() = darkThemeState.value
        set(value) {
            darkThemeState.value = value
        }

    /**
     * The size of the progress indicator.
     */
    public var size: ProgressSize
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }

    @Composable
    override fun Content() {
        // A null darkTheme falls back to the system dark mode setting.
        DlsTheme(darkTheme ?: isSystemInDarkTheme()) {
            VolvoProgress(size = size)
        }
    }
}
