/*
 * Pairs each chat participant kind with a string value.
 */
package com.galrebex.presentation.support.domain

import androidx.annotation.Keep

@Keep
enum class ChatMessageUserType(val value: String) {
    AGENT("Agent"),
    CUSTOMER("Customer"),
    SYSTEM("System");

    companion object {
        /**
         * Returns the entry whose value matches exactly, case included, or null when none does.
         */
        fun fromValue(rawValue: String): ChatMessageUserType? {
            return values().find { it.value == rawValue }
        }
    }
}
