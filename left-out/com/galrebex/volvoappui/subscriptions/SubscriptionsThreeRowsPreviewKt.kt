/*
 * Builds one composable that stacks eight sample subscription rows, each with a primary text and
 * two secondary texts. Every row passes SubscriptionRowText values for primaryText, secondaryText1
 * and secondaryText2, and leaves out secondaryText3, so that parameter falls back to the default
 * declared by SubscriptionsRow. The first four rows use short strings and the last four repeat the
 * same pattern with long secondary strings. The content lives in a private property of an internal
 * object and runs only when the lambda is invoked within a composition.
 */
package com.galrebex.volvoappui.subscriptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview of all versions of the subscription row.
 */
internal object SubscriptionsThreeRowsPreviewKt {
    /**
     * The eight calls follow two blocks of four, each in the order Default, Warning, Cancellation,
     * then a Default row without onClick. The non-clickable rows rely on the onClick default in
     * SubscriptionsRow, because a named argument can be left out only when the callee declares a
     * default. The second block keeps the primary text short and lengthens both secondary strings
     * to 76 characters each, "Secondary info N " plus twelve space-separated "long" words. To add
     * another variant, follow the same pattern so each type appears in both blocks.
     */
    private val composableLambda = @Composable {
        // The rows are laid out top to bottom in call order, inside a column that takes the full
        // available width. Each row is therefore measured against that width, which decides
        // whether the long secondary strings fit on one line.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Generic subscriptions with two text labels and generic style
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
                type = SubscriptionsRowType.Default,
                onClick = {},
            )

            // Warning subscriptions with two text labels and warning style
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
                type = SubscriptionsRowType.Warning,
                onClick = {},
            )

            // Upcoming cancellation subscription with two text labels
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
                type = SubscriptionsRowType.Cancellation,
                onClick = {},
            )

            // Non clickable subscription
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
                type = SubscriptionsRowType.Default,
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
                type = SubscriptionsRowType.Default,
            )
        }
    }
}
