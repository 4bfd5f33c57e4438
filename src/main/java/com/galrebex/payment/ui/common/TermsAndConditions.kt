/*
 * Builds terms-acceptance text as lists of LinkTextPart rendered by LinkText. Parts with a tag and
 * an onClick act as tappable links. One variant follows the accept phrase with a single
 * services-terms link. The other lists the services terms and a caller-named terms document as
 * bullet lines, each with its own callback.
 */
package com.galrebex.payment.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextPart
import theme.AppTheme
import resources.StringResources

@Composable
fun TermsAndConditions(
    modifier: Modifier = Modifier,
    volvoTermsClicked: () -> Unit,
) {
    // The trailing space keeps the accept phrase from running into the link text that follows.
    val text = listOf(
        LinkTextPart(
            text = stringResource(StringResources.meldaVio_order_terms_accept) + " ",
        ),
        LinkTextPart(
            text = stringResource(StringResources.meldaVio_order_terms_conditions_services),
            tag = "tag1",
            annotation = "Acme",
            onClick = { volvoTermsClicked.invoke() },
        ),
    )
    LinkText(text, modifier, AppTheme.typography.bodyText)
}

@Composable
fun TermsAndConditionsWithSpecificTerms(
    modifier: Modifier,
    volvoTermsClicked: () -> Unit,
    specificTermsName: String,
    specificTermsClicked: () -> Unit,
) {
    // The layout comes from characters inside the text: a colon and newline after the phrase, a
    // bullet and two tabs before each link, and a newline after each link, with two after the
    // last.
    val text = listOf(
        LinkTextPart(
            text = stringResource(StringResources.meldaVio_order_terms_accept) + ":\n",
        ),
        LinkTextPart(text = "•\t\t"),
        LinkTextPart(
            text = "${stringResource(StringResources.meldaVio_order_terms_conditions_services)}\n",
            tag = "tag1",
            annotation = "Acme1",
            onClick = { volvoTermsClicked.invoke() },
        ),
        LinkTextPart(text = "•\t\t"),
        LinkTextPart(
            text = "$specificTermsName\n\n",
            tag = "tag2",
            annotation = "Acme2",
            onClick = { specificTermsClicked.invoke() },
        ),
    )
    LinkText(text, modifier, AppTheme.typography.bodyText)
}
