package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import com.galrebex.torravan.theme.VolvoTheme

/** The design system's theme object, under the names the app's screens import. */
typealias AppTheme = VolvoTheme
typealias AppSpacing = VolvoTheme

/** Applies the design system to [content], following the system's dark setting by default. */
@Composable
fun AppTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) =
    VolvoTheme(darkTheme, content)
