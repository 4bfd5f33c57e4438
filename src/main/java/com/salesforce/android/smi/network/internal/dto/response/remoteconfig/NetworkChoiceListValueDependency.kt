package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

/**
 * Links a parent choice-list value to a child value; both ids are required.
 */
@JsonClass(generateAdapter = true)
internal data class NetworkChoiceListValueDependency(
    /**
     * The Choice list value id of the parent choice list.
     */
    val parentChoiceListValueId: String,

    /**
     * The Choice list value id of the child choice list.
     * */
    val childChoiceListValueId: String
)
