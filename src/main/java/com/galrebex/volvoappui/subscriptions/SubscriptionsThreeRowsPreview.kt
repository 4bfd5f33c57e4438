/*
 * Previews SubscriptionsRow with a title and two caption lines under the app theme, which follows
 * the system dark mode setting.
 */
package com.galrebex.volvoappui.subscriptions

import subscriptions.ui.RowText as SubscriptionRowText
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Preview(
    showBackground = true,
    backgroundColor = 0x00000000,
)
@Composable
fun SubscriptionsThreeRowsPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        // With quaternaryText left null the caption list has two entries, so the tertiary line is
        // last and, because of the empty action lambda, gets the Default type color.
        SubscriptionsRow(
            primaryText = SubscriptionRowText("Test text 1"),
            secondaryText = SubscriptionRowText("Test text 1"),
            tertiaryText = SubscriptionRowText("Test text 2"),
            subscriptionsRowType = SubscriptionsRowType.Default,
        ) {}
    }
}
