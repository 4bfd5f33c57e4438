/*
 * Shows a short privacy notice for Stripe payments: a plain localized sentence followed by a
 * localized link phrase, both in the theme body style and primary content color. If policyUrl is
 * null, nothing is composed at all. Otherwise, tapping the link passes that URL to onLinkClicked.
 */
package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.torravan.utils.withTestTagAsResourceId as testId
import resources.R
import theme.AppTheme

@Suppress("NestedBlockDepth")
@Composable
fun StripePrivacyPolicyView(
    modifier: Modifier,
    textAlign: TextAlign = TextAlign.Center,
    policyUrl: String?,
    onLinkClicked: (String) -> Unit,
) {
    // The segments render in list order. The space added to the first segment keeps it from
    // running into the link phrase.
    policyUrl?.let { url ->
        val linkTextData =
            listOf(
                LinkTextData(
                    text = stringResource(R.string.meldaVio_payment_stripe_policy) + " ",
                ),
                LinkTextData(
                    text = stringResource(R.string.meldaVio_payment_stripe_policy_read),
                    tag = "privacyPolicyUrl",
                    annotation = url,
                    onClick = { onLinkClicked(url) },
                ),
            )

        // The test tag is added to the caller's modifier, so both apply to the text.
        LinkText(
            linkTextData = linkTextData,
            modifier = modifier.testId("stripe_policy_link"),
            style = AppTheme.typography.body,
            textAlign = textAlign,
            color = AppTheme.colors.content.primary,
        )
    }
}
