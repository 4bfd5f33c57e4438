/*
 * Maps each badge state to its background colour from DlsTheme. Because it reads theme values as a
 * composable, it can only be called during composition.
 */
package badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.DlsTheme
import com.galrebex.torravan.datadisplay.badge.BadgeState

@Composable
internal fun BadgeState.toBadgeBackground(): Color =
    when (this) {
        BadgeState.Unread -> {
            DlsTheme.colors.status.highlight
        }

        BadgeState.Warning -> {
            DlsTheme.colors.feedback.severity.warning
        }

        BadgeState.Error -> {
            DlsTheme.colors.status.negative.fill
        }
    }
