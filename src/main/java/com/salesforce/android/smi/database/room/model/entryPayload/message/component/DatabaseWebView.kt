/*
 * Holds a web view's title, URI and parameter maps, tied to a parent entry id.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component

import android.net.Uri
import androidx.room.ColumnInfo

data class DatabaseWebView(
    val id: String,
    val title: String,
    @ColumnInfo(name = "url")
    val uri: Uri? = null,
    val queryParams: Map<String, String>,
    val pathParams: Map<String, String>,
    val parentEntryId: String,
    @ColumnInfo(name = "formattedUrl")
    val formattedUri: Uri? = null,
)
