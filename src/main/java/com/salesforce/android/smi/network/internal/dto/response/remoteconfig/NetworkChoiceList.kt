/*
 * Moshi-parsed choice list: an identifier and its values, both required and non-null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkChoiceList(val choiceListId: String, val choiceListValues: List<NetworkChoiceListValues>)
