/*
 * Describes one stored single-input section of a form. sectionType defaults to SingleInputSection
 * and id to 0, and the next-section id and submit flag may be null.
 */
package com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection

class DatabaseSingleInputSection(
    val parentEntryId: String,
    val nextSectionInputId: String?,
    val submitForm: Boolean?,
    val sectionType: InputSection.SectionType = InputSection.SectionType.SingleInputSection,
    val id: Long = 0,
)
