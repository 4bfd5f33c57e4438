/*
 * Pairs a numeric id with an option id string, compared by value.
 */
package com.salesforce.android.smi.core.internal.data.local.dto.crossReference

internal data class DatabaseFormOptionItemSelectionCrossRef(
    val id: Long,
    val optionId: String,
)
