/*
 * Keeps the terms-and-conditions setting in a form for local storage. It adds the user's checked
 * state and error type. Moshi is told not to generate an adapter for it.
 */
package com.salesforce.android.smi.core.internal.data.local.dto

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    var label: String?,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * Copies only the enabled, required and label values from the network model. A converted value
     * therefore always starts unchecked, with an error type of None.
     */
    constructor(termsAndConditions: TermsAndConditions): this(
        termsAndConditions.isTermsAndConditionsEnabled,
        termsAndConditions.isTermsAndConditionsRequired,
        termsAndConditions.label
    )
}
