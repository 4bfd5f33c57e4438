// Stand-in for the in-app messaging SDK, which is not served here: a pre-chat form field, with the
// members the callers in src/main/java use whose types the tree holds (the SDK's labels are left out).
package com.salesforce.android.smi.network.data.domain.prechat

interface PreChatField {
    val name: String
    val order: Int
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    val isHidden: Boolean

    /** What the user (or a PreChatValuesProvider, for a hidden field) entered. */
    var userInput: String
    var errorType: PreChatErrorType
}
