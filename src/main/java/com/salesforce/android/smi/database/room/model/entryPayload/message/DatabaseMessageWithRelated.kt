package com.salesforce.android.smi.database.room.model.entryPayload.message

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import androidx.room.Embedded
import androidx.room.Relation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseAttachment
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseCarouselWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseOptionItem
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseRichLink
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.DatabaseWebView
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseFormInputsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.response.DatabaseFormResponseWithRelated

/**
 * Relation between [DatabaseMessage] and its related dbRows happens here.
 */
data class DatabaseMessageWithRelated(
    @Embedded
    val message: DatabaseMessage,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val attachment: DatabaseAttachment?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val optionItems: List<DatabaseOptionItem>?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val formVariantOptionItems: List<DatabaseOptionItem>? = null,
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
    val formInputs: DatabaseFormInputsWithRelated?,
    @Relation(
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val formResponse: DatabaseFormResponseWithRelated?,
    @Relation(
        entity = DatabaseCitation::class,
        parentColumn = "entryId",
        entityColumn = "parentEntryId"
    )
    val citations: List<DatabaseCitationWithRelated> = emptyList(),
)
