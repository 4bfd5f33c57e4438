/*
 * Defines the chat environments, each holding its own name as its value.
 */
package com.galrebex.presentation.support.ui.utils

enum class ChatEnvironment(val value: String) {

    CARE_DEVELOPMENT("CARE_DEVELOPMENT"),
    MERGE("MERGE"),
    UAT("UAT"),
    PRODUCTION("PRODUCTION");

    companion object {
        /**
         * Only UAT or PRODUCTION can come from this flag.
         */
        fun fromDebugFlag(isDebug: Boolean) = if (isDebug) UAT else PRODUCTION
    }
}
