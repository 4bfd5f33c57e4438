package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component

import java.net.URL

/**
 * Both URLs default to null, but both parameter maps must always be supplied.
 */
internal data class DatabaseWebView(
    val id: String,
    val title: String,
    val url: URL? = null,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    val formattedUrl: URL? = null
)
