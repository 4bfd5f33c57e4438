// Stand-in for the in-app messaging SDK, which is not served here: the citations of a message, with the members the
// chat feed in src/main/java uses (CitationContentExt numbers them inline, CitationsFooter shows their links).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

data class CitationContent(
    val citations: List<Citation>,
)
