/*
 * For `and`, the result is the left value unless it is VALID. For example, INVALID and REQUIRED
 * gives INVALID.
 */
package com.galrebex.legacy.ui.components

enum class Validation {
    VALID, INVALID, REQUIRED;

    infix fun and(other: Validation): Validation =
        when (this) {
            VALID -> other
            else -> this
        }
}
