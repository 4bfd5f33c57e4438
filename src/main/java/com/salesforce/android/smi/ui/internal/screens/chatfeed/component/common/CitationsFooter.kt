/*
 * Renders a message's citations as a wrapping row of rounded text buttons and reports the chosen
 * link back to the caller. CitationFooter walks the citation list with its index, keeps only link
 * references and hands each one to CitationButton. CitationButton picks the visible text and
 * styles the button with chat feed branding. A tap passes the link's uri as a string to
 * onSelection. The footer keeps no state of its own.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.util.fastForEachIndexed
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * onSelection receives the citation uri as text, and the caller decides what to do with it.
 */
@Composable
fun CitationFooter(
    citationContent: CitationContent,
    onSelection: (citationUrl: String) -> Unit,
) {
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SMIDimens.Padding.dp8),
        horizontalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp8,
            alignment = Alignment.Start
        ),
        verticalArrangement = Arrangement.spacedBy(
            space = SMIDimens.Padding.dp8,
            alignment = Alignment.Top
        )
    ) {
        // The index counts every citation, including the ones skipped here, so button numbers keep
        // their place in the full list. If the second of three citations is not a link, the
        // buttons read 1 and 3.
        citationContent.citations.fastForEachIndexed { index, citation ->
            // Only link references are shown as buttons
            (citation.citedReference as? CitedReference.LinkCitedReference)?.let { reference ->
                CitationButton(
                    index = index,
                    uri = reference.link.uri,
                    label = reference.label,
                    onSelection = onSelection
                )
            }
        }
    }
}

@Composable
private fun CitationButton(
    index: Int,
    uri: Uri?,
    label: String?,
    onSelection: (citationUrl: String) -> Unit,
) {
    // if the label is provided, then it takes preference over link's uri
    // We don't show the button if both label and uri host are null
    val citationText = label ?: uri?.host
    // With no label, the uri host is shown instead. If both are null, nothing is emitted, so that
    // citation takes no slot in the row.
    if (citationText != null) {
        val chatFeedTheme = MaterialTheme.branding.chatFeed

        // The disabled colors match the enabled ones, so the button looks the same in either
        // state.
        val buttonColors = ButtonDefaults.buttonColors(
            containerColor = chatFeedTheme.citationButtonBackground,
            contentColor = chatFeedTheme.citationButtonText,
            disabledContainerColor = chatFeedTheme.citationButtonBackground,
            disabledContentColor = chatFeedTheme.citationButtonText,
        )

        TextButton(
            shape = RoundedCornerShape(SMIDimens.Radius.dp8),
            colors = buttonColors,
            contentPadding = PaddingValues(SMIDimens.Padding.dp8),
            onClick = { uri?.let { onSelection(it.toString()) } },
        ) {
            // The resource gets a one-based number and the text, so the citation at index 0 is
            // shown as 1.
            Text(
                text = stringResource(
                    R.string.smi_citation_source_button_title,
                    index.plus(1),
                    citationText,
                ),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview(showBackground = true)
@Composable
private fun CitationContentEntryPreview() {
    // The preview renders only the theme, with no citation content inside it.
    SMITheme {
    }
}
