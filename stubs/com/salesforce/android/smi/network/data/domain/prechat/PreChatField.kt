// Stand-in for the in-app messaging SDK, which is not served here: a pre-chat form field, with the
// members the callers in src/main/java use, and the check of its input by its type.
package com.salesforce.android.smi.network.data.domain.prechat

import android.util.Patterns

interface PreChatField : FormField {
    val name: String
    val order: Int
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    var isHidden: Boolean

    /** False where the user may not change the value (a value given by the app). */
    val isEditable: Boolean
    val labels: PreChatLabels

    /** What the user (or a PreChatValuesProvider, for a hidden field) entered. */
    override var userInput: String
    override var errorType: PreChatErrorType

    /** Required fields need a value (a ticked box for a checkbox); a value may not pass maxLength and must suit the type. */
    override fun validate(): PreChatErrorType {
        val input = userInput.trim()
        return when {
            type == PreChatFieldType.Checkbox -> if (required && input != true.toString()) PreChatErrorType.RequiredField else PreChatErrorType.None
            input.isEmpty() -> if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
            maxLength > 0 && input.length > maxLength -> PreChatErrorType.MaxLength
            type == PreChatFieldType.Email && !Patterns.EMAIL_ADDRESS.matcher(input).matches() -> PreChatErrorType.EmailFormat
            type == PreChatFieldType.Number && input.toBigDecimalOrNull() == null -> PreChatErrorType.NumberFormat
            type == PreChatFieldType.Phone && !Patterns.PHONE.matcher(input).matches() -> PreChatErrorType.PhoneFormat
            else -> PreChatErrorType.None
        }
    }
}
