// Stand-in for the in-app messaging SDK, which is not served here: what a citation points at, one kind per
// CitedReferenceType (the Room store's DatabaseCitedReference: url, recordId, label).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import android.net.Uri

sealed class CitedReference(val type: CitedReferenceType) {
    data class LinkCitedReference(
        val link: CitedLink,
        val recordId: String?,
        val label: String?,
    ) : CitedReference(CitedReferenceType.Link)
}

/** The address of a cited link; [uri] is it parsed, null when it is blank. */
data class CitedLink(
    val url: String,
) {
    val uri: Uri?
        get() = url.takeIf { it.isNotBlank() }?.let(Uri::parse)
}
