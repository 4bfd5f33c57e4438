/*
 * Holds a named configuration with a deployment type, a required list of forms and two optional
 * sections, all read from JSON through Moshi.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NetworkEmbeddedServiceConfig(
    val name: String,
    val deploymentType: String,
    val forms: List<NetworkPreChatConfiguration>,
    val termsAndConditions: NetworkTermsAndConditions?,
    val choiceListConfig: NetworkChoiceListConfiguration?,
)
