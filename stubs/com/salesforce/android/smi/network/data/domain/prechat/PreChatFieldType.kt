// Stand-in for the in-app messaging SDK, which is not served here: the values of PreChatFieldType that the
// SDK's own code in src/main/java names (its Room converters read and write them by name; the pre-chat
// form's field switch names TermsAndConditions).
package com.salesforce.android.smi.network.data.domain.prechat

enum class PreChatFieldType {
    Text,
    Email,
    Number,
    Phone,
    Checkbox,
    ChoiceList,
    TermsAndConditions,
}
