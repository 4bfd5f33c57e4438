/*
 * Renders one Compose Text with three labeled sections: items, purpose and retention. Each label
 * comes from a fixed string resource and sits on its own line. The caller's matching resource text
 * follows the label. Only the retention value is underlined. Padding, color and typography come
 * from VolvoTheme.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

/**
 * Content shown when a personal data collection row is expanded: items, purpose and retention.
 */
@Composable
fun PersonalDataCollectionSubRowExpandedContent(
    modifier: Modifier = Modifier,
    @StringRes items: Int,
    @StringRes purpose: Int,
    @StringRes retention: Int
) {
    // A single Text holds all three sections, so they share one style, color and padding and wrap
    // as one block.
    Text(
        text = buildAnnotatedString {
            append(stringResource(StringResources.updatedTermsKorea_personalData_items))
            append("\n")
            // The trailing "\n\n" leaves a blank line before the next label; the retention section
            // is last and gets no trailing newline.
            append("${stringResource(items)}\n\n")
            append(stringResource(StringResources.updatedTermsKorea_personalData_purpose))
            append("\n")
            append("${stringResource(purpose)}\n\n")
            append(stringResource(StringResources.updatedTermsKorea_personalData_retention))
            append("\n")
            // withStyle underlines only the text appended inside this block, so the labels stay
            // plain.
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(stringResource(retention))
            }
        },
        modifier = modifier.padding(
            horizontal = VolvoTheme.spacing.contentHorizontal,
            vertical = VolvoTheme.spacing.contentVertical
        ),
        color = VolvoTheme.colors.text.primary,
        style = VolvoTheme.typography.body
    )
}
