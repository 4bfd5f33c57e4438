// Stand-in for the in-app messaging SDK, which is not served here: where a citation applies in the message text,
// one kind per CitedDetailsType (the Room store's DatabaseCitedDetails with its inline metadata rows).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

sealed class CitedDetails(val type: CitedDetailsType) {
    data class InlineMetadataCitedDetails(
        val inlineMetadata: List<CitedInlineMetadata>,
    ) : CitedDetails(CitedDetailsType.InlineMetadata)
}

/** One place in the text: the claim's span, if given, and the offset where the citation mark goes (negative: the end). */
data class CitedInlineMetadata(
    val claim: CitationClaim?,
    val citedLocationOffset: Int,
)

/** The cited span of the message text, from [claimStartOffset] to [claimEndOffset]. */
data class CitationClaim(
    val claimStartOffset: Int,
    val claimEndOffset: Int,
)
