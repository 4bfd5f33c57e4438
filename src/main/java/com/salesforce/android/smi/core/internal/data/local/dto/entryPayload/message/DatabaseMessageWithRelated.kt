package com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message

import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated

/**
 * Relation between [DatabaseMessage] and its related dbRows happens here.
 */
data class DatabaseMessageWithRelated(
    @Embedded
    val base: DatabaseMessage,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val attachment: DatabaseAttachment?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val choices: List<DatabaseOptionItem>?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val choicesResponse: List<DatabaseOptionItem>? = null,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val carousel: DatabaseCarouselWithRelated?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val richLink: DatabaseRichLink?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val webView: DatabaseWebView?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId",
    )
    val form: DatabaseFormInputsWithRelated?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val formResponse: DatabaseFormResponseWithRelated?
)
