/*
 * Builds one composable that stacks eight sample subscription rows, each with a primary text and a
 * single secondary text. Only primaryText and secondaryText1 are passed, so secondaryText2 and
 * secondaryText3 take the defaults declared by SubscriptionsRow. There are four short-text rows
 * and then four long-text rows, and each block runs Default, Warning, Cancellation and then a
 * Default row without onClick. The content is held in a private property of an internal object and
 * runs only when invoked inside a composition.
 */
package com.galrebex.volvoappui.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview of all versions of the subscription row.
 */
internal object SubscriptionsTwoRowsPreviewKt {
    /**
     * Unlike the other variants, the long rows here lengthen the primary text as well as the
     * secondary one. The primary string is 72 characters ("Primary text " is 13 characters, plus
     * 59 for twelve "long" words with spaces between them). The secondary string is 74 characters,
     * because "Secondary info " is 15 characters. Both lines of a row can therefore exceed the
     * available width at once.
     */
    private val composableLambda = @Composable {
        // The column fills the incoming width and stacks the rows in call order. The fourth and
        // eighth rows leave out onClick, so they use the onClick default that SubscriptionsRow
        // declares.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Generic subscriptions with one text label and generic style
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info",
                ),
                type = SubscriptionsRowType.Default,
                onClick = {},
            )

            // Warning subscriptions with one text label and warning style
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info",
                ),
                type = SubscriptionsRowType.Warning,
                onClick = {},
            )

            // Upcoming cancellation subscription with one text label
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info",
                ),
                type = SubscriptionsRowType.Cancellation,
                onClick = {},
            )

            // Non clickable subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info",
                ),
                type = SubscriptionsRowType.Default,
            )

            // Long text generic subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text long long long long long long long long long long long long",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Default,
                onClick = {},
            )

            // Long text warning subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text long long long long long long long long long long long long",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Warning,
                onClick = {},
            )

            // Long text cancellation subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text long long long long long long long long long long long long",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Cancellation,
                onClick = {},
            )

            // Long text non clickable subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text long long long long long long long long long long long long",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Default,
            )
        }
    }
}
