// Stand-in for the in-app messaging SDK, which is not served here: one record the server made or updated from a submitted form.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

data class RecordResult(
    val recordReferenceId: String,
    val isCreated: Boolean,
    val resultMessage: String?,
)
