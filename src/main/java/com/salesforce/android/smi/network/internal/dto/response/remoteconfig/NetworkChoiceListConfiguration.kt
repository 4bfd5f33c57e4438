/*
 * Moshi-parsed configuration that pairs the full set of choice lists with the dependencies between
 * choice-list values; both lists are required.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkChoiceListConfiguration(
    val choiceList: List<NetworkChoiceList>,
    val choiceListValueDependencies: List<NetworkChoiceListValueDependency>
)
