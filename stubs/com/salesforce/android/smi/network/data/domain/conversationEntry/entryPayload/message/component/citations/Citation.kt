// Stand-in for the in-app messaging SDK, which is not served here: one citation, as the Room store keeps it
// (DatabaseCitation with its cited details and cited reference).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

data class Citation(
    val citedDetails: CitedDetails?,
    val citedReference: CitedReference?,
)
