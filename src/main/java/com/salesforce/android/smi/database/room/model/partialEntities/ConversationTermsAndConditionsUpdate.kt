/*
 * Holds a partial update of a conversation's terms-and-conditions state, keyed by the conversation
 * identifier. It can be built field by field or copied from a TermsAndConditions value through the
 * secondary constructor.
 */
package com.salesforce.android.smi.database.room.model.partialEntities

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

/**
 * Only identifier and isTermsAndConditionsEnabled must be given; the other fields default to no
 * required flag, no label, unchecked and no error.
 */
data class ConversationTermsAndConditionsUpdate(
    val identifier: UUID,
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
    val isChecked: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {

    /**
     * Copies fields from TermsAndConditions but derives isChecked from its userInput text. Only
     * the exact string "true" gives true, so any other text, such as "True", gives false.
     */
    constructor(conversationId: UUID, termsAndConditions: TermsAndConditions):
            this(
                identifier = conversationId,
                isTermsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
                isTermsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
                label = termsAndConditions.label,
                isChecked = termsAndConditions.userInput == "true",
                errorType = termsAndConditions.errorType
            )
}
