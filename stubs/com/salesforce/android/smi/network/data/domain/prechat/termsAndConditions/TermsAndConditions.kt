// Stand-in for the in-app messaging SDK, which is not served here: the terms and conditions the user accepts
// on the pre-chat form (the mappers build it from the remote configuration and the stored conversation).
package com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions

import android.text.Spanned
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

class TermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String,
) : FormField {
    var isChecked: Boolean = false

    /** The label with its links, as the pre-chat screen shows it. */
    var spannableString: Spanned? = null

    /** The checkbox as text: "true" once accepted. */
    override var userInput: String
        get() = isChecked.toString()
        set(value) {
            isChecked = value == true.toString()
        }

    override var errorType: PreChatErrorType = PreChatErrorType.None

    override fun validate(): PreChatErrorType =
        if (isTermsAndConditionsRequired == true && !isChecked) PreChatErrorType.RequiresTermsAccepted else PreChatErrorType.None
}
