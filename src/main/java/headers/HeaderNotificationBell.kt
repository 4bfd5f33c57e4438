package headers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.theme.DlsTheme
import badge.VolvoBadgeNumeric
import com.galrebex.torravan.datadisplay.badge.BadgeState
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.testTagIfNotNull
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import androidx.compose.foundation.Image

/**
 * @param modifier Modifier for the associated layout
 * @param badgeCounter Number of notifications in the badge counter. If 0, no badge in [VolvoBadgeCount] will be shown.
 * @param badgeState Badge state of type [BadgeState]. Default is [BadgeState.Unread].
 * @param accessibilityDescription Optional test tag for notification bell
 * @param onBellClicked lambda to be called when notification bell is clicked
 */
@Composable
fun HeaderNotificationBell(
    modifier: Modifier = Modifier,
    badgeCounter: Int = 0,
    badgeState: BadgeState = BadgeState.Unread,
    accessibilityDescription: String? = null,
    onBellClicked: () -> Unit
) {
    // The click and the test tags sit on the outer box, so the padded area around the icon is part
    // of the button. The optional tag is added only when accessibilityDescription is non-null.
    Box(
        modifier = modifier.clickable(
            enabled = true,
            role = Role.Button,
            onClick = { onBellClicked() }).withTestTagAsResourceId(id = "notification_bell").testTagIfNotNull(accessibilityDescription),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier.padding(all = DlsTheme.spacing.contentPadding),
            contentAlignment = Alignment.Center
        ) {
            // The icon is decorative, so the outer Role.Button is what gets announced.
            Image(
                imageVector = IconSet.bell24,
                contentDescription = null,
            )
            // Zero or negative counts show no badge, so the badge only ever receives a value of
            // at least 1.
            if (badgeCounter > 0) {
                // The badge is pinned to the icon box's top end, shifted by badgeOffset, and is
                // also decorative.
                VolvoBadgeNumeric(
                    modifier = Modifier
                        .padding(start = DlsTheme.spacing.badgeOffset)
                        .align(alignment = Alignment.TopEnd)
                        .applySemantics(clearSemantics = true),
                    state = badgeState,
                    count = badgeCounter,
                )
            }
        }
    }
}
