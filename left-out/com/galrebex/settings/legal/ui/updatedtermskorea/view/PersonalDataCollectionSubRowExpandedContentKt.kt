/*
 * Builds one annotated text from three fixed headings: items, purpose and retention. Each heading
 * is followed by a value whose resource ID the caller passes in, and the result is drawn with
 * large horizontal and medium vertical padding. The three Int parameters are resolved with
 * stringResource, so they must be valid string resource IDs.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import app.resources2.StringResourceIds
import app.ui.text2.VolvoTextAnnotated as volvoTextAnnotated
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import app.ui.theme.VolvoTheme

@Composable
fun PersonalDataCollectionSubRowExpandedContent(
    modifier: Modifier = Modifier,
    itemsValue: Int,
    purposeValue: Int,
    retentionValue: Int,
) {
    // The resulting layout is "Items\nA\n\nPurpose\nB\n\nRetention\nC", where A, B and C are the
    // resolved values.
    val expandedContent = AnnotatedString.Builder().apply {
        append(stringResource(StringResourceIds.updatedTermsKorea_personalData_items))
        append("\n")
        // The two trailing newlines leave a blank line between this value and the next heading.
        append(stringResource(itemsValue) + "\n\n")
        append(stringResource(StringResourceIds.updatedTermsKorea_personalData_purpose))
        append("\n")
        append(stringResource(purposeValue) + "\n\n")
        append(stringResource(StringResourceIds.updatedTermsKorea_personalData_retention))
        append("\n")
        // Only the retention value is underlined, because the style covers text appended from
        // pushStyle until pop.
        pushStyle(SpanStyle(textDecoration = TextDecoration.Underline))
        append(stringResource(retentionValue))
        // pop ends the underline span, so anything appended after this point would be plain.
        pop()
    }.toAnnotatedString()

    // The caller's modifier gets the padding chained after it, so caller-set modifiers apply
    // first.
    volvoTextAnnotated(
        text = expandedContent,
        color = VolvoTheme.colors.textPrimary,
        style = VolvoTheme.typography.bodySmall,
        modifier = modifier.padding(
            horizontal = VolvoTheme.dimens.large,
            vertical = VolvoTheme.dimens.medium,
        ),
    )
}
