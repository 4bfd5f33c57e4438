/*
 * Draws one subscription row as a clickable, padded column of texts: the title always, the
 * subtitle only while not expired, and the state message and expiration only when they are
 * non-empty. Colors change with state: olive for the state message when a trial is available, and
 * crimson for the expiration once expired. Every row except the last ends in a divider, whose
 * color follows the theme's light or dark mode.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.subscriptionlist

import android.text.TextUtils
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galrebex.uicompose.theme.VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.colorCrimson
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey
import com.galrebex.uicompose.theme.colorOlive

/**
 * onClick defaults to a no-op, so the row is still clickable when no handler is passed.
 */
@Composable
fun NaSubscriptionItem(
    subscription: NaSubscription,
    onClick: () -> Unit = {},
    primaryTextColor: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                // The last item has no divider below it, so it gets bottom spacing instead
                bottom = if (subscription.isLastElement) VolvoTheme.spacing.medium else 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = subscription.title,
            color = primaryTextColor,
            style = VolvoTheme.typography.body
        )

        if (!subscription.isExpired) {
            // Both checks must pass: an expired subscription hides its subtitle even when it has
            // text, and TextUtils.isEmpty treats null and "" alike.
            if (!TextUtils.isEmpty(subscription.subtitle)) {
                Text(
                    text = subscription.subtitle,
                    color = VolvoTheme.colors.text.secondary,
                    style = VolvoTheme.typography.bodySmall
                )
            }
        }

        if (!TextUtils.isEmpty(subscription.stateMessage)) {
            // When no trial is available, the state message falls back to the same secondary color
            // as the subtitle.
            val stateMessageTextColor = if (subscription.isTrialAvail) {
                colorOlive
            } else {
                VolvoTheme.colors.text.secondary
            }
            Text(
                text = subscription.stateMessage,
                color = stateMessageTextColor,
                style = VolvoTheme.typography.bodySmall
            )
        }

        if (!TextUtils.isEmpty(subscription.expiration)) {
            val expirationDateColor = if (subscription.isExpired) {
                colorCrimson
            } else {
                VolvoTheme.colors.text.secondary
            }
            Text(
                text = subscription.expiration!!,
                color = expirationDateColor,
                style = VolvoTheme.typography.bodySmall
            )
        }

        // Pairs with the bottom padding rule above: rows before the last get the divider and its
        // top spacing, and the last row gets neither.
        if (!subscription.isLastElement) {
            Divider(
                modifier = Modifier
                    .padding(top = VolvoTheme.spacing.medium)
                    .semantics { contentDescription = "Divider" },
                color = VolvoTheme.colors.dividerColor()
            )
        }
    }
}

@Composable
fun VolvoColors.dividerColor(): Color {
    // Light theme gets light grey, dark theme graphite.
    return if (isLight) colorLightGrey else colorGraphite
}
