// Stand-in for the in-app messaging SDK, which is not served here: a field of the pre-chat form (a pre-chat
// field or the terms and conditions), as the pre-chat screen fills and checks it.
package com.salesforce.android.smi.network.data.domain.prechat

interface FormField {
    /** What the user entered; "true" or "false" for a checkbox. */
    var userInput: String

    /** The error shown under the field; None while there is none. */
    var errorType: PreChatErrorType

    /** The error the current input has; None where it is valid. */
    fun validate(): PreChatErrorType

    fun isValid(): Boolean = validate() == PreChatErrorType.None
}
