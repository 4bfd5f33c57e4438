// Stand-in for the in-app messaging SDK, which is not served here: the values of PreChatErrorType that the
// SDK's own code in src/main/java names (its Room converters read and write them by name).
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatErrorType {
    None,
    RequiredField,
    MaxLength,
    EmailFormat,
    NumberFormat,
    PhoneFormat,
    RequiresTermsAccepted,
}
