package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/**
 * The type of a pre-chat field as the remote configuration sends it. RemoteConfigurationMapper turns it
 * into the domain PreChatFieldType by name, so the two hold the same names.
 */
enum class NetworkPreChatFieldType {
    Text,
    Email,
    Number,
    Phone,
    Checkbox,
    ChoiceList,
    TermsAndConditions,
}
