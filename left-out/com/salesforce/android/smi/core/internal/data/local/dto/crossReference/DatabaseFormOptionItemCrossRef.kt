/*
 * Ties a section id to a parent id that defaults to FormOptionItemCrossRef plus that id, so
 * section 7 gives FormOptionItemCrossRef7.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

internal data class DatabaseFormOptionItemCrossRef(
    val parentSectionId: Long,
    val parentId: String = "FormOptionItemCrossRef$parentSectionId",
)
