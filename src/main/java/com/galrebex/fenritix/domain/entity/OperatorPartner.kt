/*
 * Turns a nullable partner status string into one of three cases.
 */
package com.galrebex.fenritix.domain.entity

enum class OperatorPartner {
    FREE_CREDITS,
    OTHER,
    NONE;

    companion object {
        const val FREE_CREDITS_AVAILABLE = "FREE_CREDITS_AVAILABLE"
        /**
         * For example, "FREE_CREDITS_AVAILABLE" gives FREE_CREDITS, null gives NONE, and any other
         * string, even an empty one, gives OTHER.
         */
        fun fromValue(value: String?) = when (value) {
            FREE_CREDITS_AVAILABLE -> FREE_CREDITS
            null -> NONE
            else -> OTHER
        }
    }
}
