package com.galrebex.ui.components

enum class Validation {
    VALID,
    INVALID,
    REQUIRED;

    /**
     * Combines two results: a valid result yields the other one, anything else wins.
     */
    fun and(other: Validation): Validation = when (this) {
        // VALID.and(REQUIRED) gives REQUIRED, while INVALID.and(REQUIRED) gives INVALID.
        VALID -> other
        else -> this
    }
}
