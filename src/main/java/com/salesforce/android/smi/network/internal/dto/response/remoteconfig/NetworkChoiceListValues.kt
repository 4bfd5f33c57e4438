package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * None of the five fields is nullable or has a default, so a payload must supply all of them.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkChoiceListValues(
    /**
     * Order of the choice list value.
     */
    val order: Int,

    /**
     * Name of the choice list value.
     */
    val choiceListValueName: String,

    /**
     * Id of the choice list value.
     */
    val choiceListValueId: String,

    /**
     * True if the choice value is default-selected, else false.
     */
    val isDefaultValue: Boolean,

    /**
     * Label of the choice list value.
     */
    val label: String
)
