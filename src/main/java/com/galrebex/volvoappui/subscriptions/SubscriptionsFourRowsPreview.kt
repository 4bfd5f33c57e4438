/*
 * Renders one SubscriptionsRow with all four text lines inside the app theme, which follows the
 * system dark mode setting, for the design-time preview.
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
fun SubscriptionsFourRowsPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        // The empty trailing lambda still counts as a non-null action, so the row is clickable,
        // the title takes the action color, and the Default type keeps the last caption secondary.
        SubscriptionsRow(
            primaryText = SubscriptionRowText("Test text 1"),
            secondaryText = SubscriptionRowText("Test text 1"),
            tertiaryText = SubscriptionRowText("Test text 2"),
            quaternaryText = SubscriptionRowText("Test text 3"),
            subscriptionsRowType = SubscriptionsRowType.Default,
        ) {}
    }
}
