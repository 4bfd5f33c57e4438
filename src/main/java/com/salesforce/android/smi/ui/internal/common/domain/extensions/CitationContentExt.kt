/*
 * Inserts numbered citation marks into a message text. The composable overload builds each mark
 * from a string resource and delegates to the plain overload. The plain overload gathers one
 * CitationMetadata per mark, sorts the marks by position and inserts them from left to right,
 * adding the length of earlier inserts to each later offset.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.text.SpannableStringBuilder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.ui.R

@Composable
internal fun CitationContent.insertInlineCitations(text: String): String {
    val context = LocalContext.current
    // The lambda is remembered per context, so it is rebuilt only when the context changes; each
    // call returns SPACE followed by the formatted resource for the citation number.
    val buildInlineText: (Int) -> String =
        remember(context) {
            { number ->
                String.SPACE +
                    context.getString(
                        R.string.smi_citation_inline_title,
                        number
                    )
            }
        }
    return insertInlineCitations(
        text = text,
        insertBlock = buildInlineText
    )
}

internal fun CitationContent.insertInlineCitations(
    text: String,
    insertBlock: (Int) -> String
): String {
    val items = mutableListOf<CitationMetadata>()
    val resultBuilder = SpannableStringBuilder(text)
    this.citations.forEachIndexed { index, citation ->
        val inlineMetadata = (citation.citedDetails as? CitedDetails.InlineMetadataCitedDetails)?.inlineMetadata
        // A citation without inline metadata gets a single mark at the end of the text. Otherwise
        // there is one mark per inline item, and every mark carries the citation's 1-based
        // position in the list.
        if (inlineMetadata.isNullOrEmpty()) {
            items.add(CitationMetadata(index + 1, text.length))
        } else {
            inlineMetadata.forEach { inlineItem ->
                items.add(
                    CitationMetadata(
                        index + 1,
                        inlineItem.citedLocationOffset.ifNegative(resultBuilder.length)
                    )
                )
            }
        }
    }

    // Offsets refer to the original text, so each insert is shifted by the length of all earlier
    // inserts. Example: text "Hello world" with marks 1 at 5 and 2 at 11, and four-character
    // inserts " [1]" and " [2]": the first goes at 5, the second at 11+4=15, giving "Hello [1]
    // world [2]". When offsets are equal, the lower number comes first.
    items.sortedWith(compareBy<CitationMetadata> { it.offset }.thenBy { it.number })
        .fold(0) { indexShiftingText, citationResponseMetadataItem ->
            val inlineText = insertBlock(citationResponseMetadataItem.number)
            val inlineStartAtPosition =
                citationResponseMetadataItem.offset + indexShiftingText
            // An offset past the current end is clamped to the end, so that mark is appended.
            val safeStartPosition = inlineStartAtPosition.coerceAtMost(resultBuilder.length)
            resultBuilder.insert(safeStartPosition, inlineText)
            indexShiftingText + inlineText.length
        }
    return resultBuilder.toString()
}

/** One citation mark: the citation's 1-based [number] and the [offset] in the original text where it goes. */
internal data class CitationMetadata(val number: Int, val offset: Int)
