/*
 * Previews two stacked SubscriptionsRows, each with a title and one caption, to compare a row
 * without an action against a clickable Cancellation row.
 */
package com.galrebex.volvoappui.subscriptions

import subscriptions.ui.RowText as SubscriptionRowText
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Preview(
    showBackground = true,
    backgroundColor = 0x00000000,
)
@Composable
fun SubscriptionsTwoRowsPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        // The Column stacks both rows so their default dividers separate them.
        Column {
            // No action is passed, so this row is not clickable and both lines use the plain
            // primary and secondary colors.
            SubscriptionsRow(
                primaryText = SubscriptionRowText("Test text 1"),
                secondaryText = SubscriptionRowText("Test text 1"),
                subscriptionsRowType = SubscriptionsRowType.Default,
            )
            // The empty action makes this row clickable; its only caption is also the last line,
            // so it takes the cancellation status color.
            SubscriptionsRow(
                primaryText = SubscriptionRowText("Test text 2"),
                secondaryText = SubscriptionRowText("Test text 3"),
                subscriptionsRowType = SubscriptionsRowType.Cancellation,
            ) {}
        }
    }
}
