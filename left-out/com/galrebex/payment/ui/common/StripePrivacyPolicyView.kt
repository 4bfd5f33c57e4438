/*
 * Shows a centered sentence that ends in a tappable privacy-policy link, built from two
 * LinkTextPart pieces and rendered by LinkText. Tapping the linked part passes range.item to
 * onLinkClicked.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextPart
import theme.AppTheme
import resources.StringResources

/**
 * A composable displaying the stripe privacy policy with a link to stripes privacy policies
 */
@Composable
fun StripePrivacyPolicyView(
    modifier: Modifier,
    privacyPolicyLink: String?,
    onLinkClicked: (link: String) -> Unit,
) {
    // When privacyPolicyLink is null the let block is skipped, so nothing is drawn at all, not
    // even the plain sentence.
    privacyPolicyLink?.let { privacyPolicyLink ->
        val linkedtext = listOf(
            LinkTextPart(
                text = stringResource(StringResources.meldaVio_payment_stripe_policy) + " ",
            ),
            LinkTextPart(
                text = stringResource(StringResources.meldaVio_payment_stripe_policy_read),
                tag = "privacyPolicyUrl",
                destination = privacyPolicyLink,
                section = { range -> onLinkClicked(range.item) },
            ),
        )

        // The arguments are passed by position, so their order must match LinkText's parameter
        // order.
        LinkText(
            linkedtext,
            modifier.semantics(mergeDescendants = false) {
                // With mergeDescendants set to false, this node keeps its own semantics, so tests
                // can find the link text by this tag.
                testTag = "stripe_policy_link"
            },
            AppTheme.typography.bodyText,
            TextAlign.Center,
            AppTheme.colors.textColors.link,
        )
    }
}
