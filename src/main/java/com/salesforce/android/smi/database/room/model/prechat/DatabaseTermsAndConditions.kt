/*
 * Stores terms-and-conditions state in a plain data class that mirrors TermsAndConditions and can
 * be built from it through the secondary constructor.
 */
package com.salesforce.android.smi.database.room.model.prechat

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = false, Moshi's code generator makes no adapter for this class, so Moshi
 * serialization of it needs some other adapter source.
 */
@JsonClass(generateAdapter = false)
data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * Unlike the conversation update class, this takes isChecked directly from the source's
     * isChecked rather than parsing userInput text.
     */
    constructor(termsAndConditions: TermsAndConditions):
            this(
                isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
                isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
                label = termsAndConditions.label,
                isChecked = termsAndConditions.isChecked,
                errorType = termsAndConditions.errorType
            )
}
