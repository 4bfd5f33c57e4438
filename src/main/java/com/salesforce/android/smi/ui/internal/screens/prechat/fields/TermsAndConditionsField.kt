/*
 * Renders a pre-chat terms-and-conditions block: optional rich text whose URL spans become
 * clickable links, then a consent checkbox when the terms must be accepted. The field composable
 * hands the spannable text to annotatedString, which rebuilds it as an AnnotatedString and sends
 * every link tap to the caller's openUrl callback. Text and link colors come from the default
 * branding tokens. The preview fills in sample data and validates it before rendering.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.fields

import android.text.Spanned
import android.text.style.URLSpan
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.withLink
import androidx.compose.ui.tooling.preview.Preview
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.prechat.components.FormCheckbox
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.colors.SMIBrandingTokens

/**
 * The text is left out when spannableString is null; readOnly and displayValidationErrors go only
 * to the checkbox.
 */
@Composable
internal fun TermsAndConditionsField(
    modifier: Modifier = Modifier,
    termsAndConditions: TermsAndConditions,
    readOnly: Boolean = false,
    displayValidationErrors: Boolean = false,
    openUrl: (url: String) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        termsAndConditions.spannableString?.let {
            Text(
                text = annotatedString(string = it, openUrl = openUrl),
                style = TextStyle(
                    color = SMIBrandingTokens.defaultBrandingTokens().preChat.prechatText,
                ),
            )
        }

        // A null flag counts as not required, so no checkbox is shown.
        if (termsAndConditions.isTermsAndConditionsRequired == true) {
            FormCheckbox(
                formField = termsAndConditions,
                displayValidationErrors = displayValidationErrors,
                readOnly = readOnly,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun TermsAndConditionsPreview() {
    // The input is set to "false" and errorType is set from validate, so the preview shows the
    // field's state for that input.
    val termsFormField = PreviewTestData.termsAndConditionsField
    termsFormField.userInput = "false"
    termsFormField.errorType = termsFormField.validate()

    SMITheme {
        TermsAndConditionsField(
            modifier = Modifier,
            termsAndConditions = termsFormField,
            openUrl = {},
        )
    }
}

/**
 * Copies the text in order: plain text before each link, then each URLSpan's range wrapped as a
 * link. For "Read terms here" with a span on 5..10, it appends "Read ", then the link "terms",
 * moves position to 10, then adds " here".
 */
@Composable
private fun annotatedString(string: Spanned, openUrl: (url: String) -> Unit): AnnotatedString {
    var position = 0
    val spans = string.getSpans(0, string.length, URLSpan::class.java)
    val builder = AnnotatedString.Builder()

    for (span in spans) {
        val start = string.getSpanStart(span)
        // Spans that are not attached to the text are skipped
        if (start == -1) {
            continue
        }
        // position marks where the previous span ended, so this adds the plain text since then.
        builder.append(string.subSequence(position, start))
        val url = span.url
        val linkStyles = TextLinkStyles(
            style = SpanStyle(
                color = SMIBrandingTokens.defaultBrandingTokens().common.urlText,
            ),
        )
        // The listener is remembered per openUrl, so a new callback gives a new listener. The cast
        // holds because this listener is attached only to LinkAnnotation.Url.
        val listener: LinkInteractionListener = remember(openUrl) {
            LinkInteractionListener {
                openUrl((it as LinkAnnotation.Url).url)
            }
        }
        builder.withLink(link = LinkAnnotation.Url(url = url, styles = linkStyles, linkInteractionListener = listener)) {
            append(string.subSequence(string.getSpanStart(span), string.getSpanEnd(span)))
        }
        position = string.getSpanEnd(span)
    }
    // Adds the text after the last span, or the whole string when there are no spans.
    builder.append(string.subSequence(position, string.length))
    return builder.toAnnotatedString()
}
