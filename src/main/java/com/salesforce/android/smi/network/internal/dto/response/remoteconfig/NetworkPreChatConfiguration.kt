/*
 * Holds one form's type together with its visible and hidden field lists, both required when read
 * from JSON.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkPreChatConfiguration(
    val formType: String,
    val formFields: List<NetworkPreChatField>,
    val hiddenFormFields: List<NetworkPreChatField>
)
