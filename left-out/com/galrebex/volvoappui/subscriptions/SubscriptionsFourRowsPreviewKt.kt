/*
 * Builds one composable that stacks eight sample subscription rows, each showing a primary text
 * and three secondary texts. Each row gets its text from SubscriptionRowText values and its style
 * from a SubscriptionsRowType. The entries vary only the type (Default, Warning or Cancellation),
 * the length of the secondary strings, and whether an onClick is passed. The content sits in a
 * private property of an internal object, so code outside the object cannot reach it. It runs only
 * when something invokes the lambda inside a composition. The rows share no state; every argument
 * is built inline in each call.
 */
package com.galrebex.volvoappui.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview of all versions of the subscription row.
 */
internal object SubscriptionsFourRowsPreviewKt {
    private val composableLambda = @Composable {
        // Column places the rows top to bottom in the order they are called. fillMaxWidth gives
        // the column the full incoming width, and each row lays out within that width. In the long
        // variants each secondary string is 76 characters: "Secondary info 1 " is 17 characters,
        // and twelve "long" words joined by spaces add 59 more. The primary text stays "Primary
        // text" in every entry of this file, so only the three secondary lines test wrapping or
        // truncation at a given width.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Generic subscriptions with three of text label and generic style
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3",
                ),
                type = SubscriptionsRowType.Default,
                onClick = {},
            )

            // Warning subscriptions with three of text label and warning style
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3",
                ),
                type = SubscriptionsRowType.Warning,
                onClick = {},
            )

            // Upcoming cancellation subscription with three of text label
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3",
                ),
                type = SubscriptionsRowType.Cancellation,
                onClick = {},
            )

            // Generic subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3",
                ),
                type = SubscriptionsRowType.Default,
                onClick = {},
            )

            // Long text generic subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1 long long long long long long long long long long long long",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2 long long long long long long long long long long long long",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3 long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Default,
                onClick = {},
            )

            // Long text warning subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1 long long long long long long long long long long long long",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2 long long long long long long long long long long long long",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3 long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Warning,
                onClick = {},
            )

            // Long text cancellation subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1 long long long long long long long long long long long long",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2 long long long long long long long long long long long long",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3 long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Cancellation,
                onClick = {},
            )

            // Long text non clickable subscription
            SubscriptionsRow(
                primaryText = SubscriptionRowText(
                    text = "Primary text",
                ),
                secondaryText1 = SubscriptionRowText(
                    text = "Secondary info 1 long long long long long long long long long long long long",
                ),
                secondaryText2 = SubscriptionRowText(
                    text = "Secondary info 2 long long long long long long long long long long long long",
                ),
                secondaryText3 = SubscriptionRowText(
                    text = "Secondary info 3 long long long long long long long long long long long long",
                ),
                type = SubscriptionsRowType.Default,
            )
        }
    }
}
