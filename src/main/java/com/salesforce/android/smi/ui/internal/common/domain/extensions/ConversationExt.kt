package com.salesforce.android.smi.ui.internal.common.domain.extensions

import com.salesforce.android.smi.network.data.domain.conversation.Conversation

/**
 * A null field list gives false, and one field with non-empty input is enough to give true.
 */
internal val Conversation.hasCompletedFields: Boolean get() = preChatFields?.any { it.userInput.isNotEmpty() } ?: false

/**
 * A null field list also gives false.
 */
internal val Conversation.hasVisiblePreChat: Boolean get() = preChatFields?.any { !it.isHidden } ?: false

/**
 * Checks if terms and conditions is enabled.
 * @return true if termsAndConditions is present and enabled, false otherwise.
 */
internal fun Conversation.isTermsAndConditionsEnabled() = termsAndConditions?.isTermsAndConditionsEnabled ?: false
