/*
 * Maps wire ids to PDP action kinds. fromId matches case-insensitively, so "Continue" gives
 * Continue, and an unmatched id gives Unknown.
 */
package com.galrebex.insurance.domain.model

enum class PDPActionId(private val id: String) {
    OpenUrl("open_url"),
    Continue("continue"),
    Unknown("unknown"),
    ;

    companion object {
        fun fromId(id: String): PDPActionId {
            return entries.firstOrNull {
                it.id.equals(id, ignoreCase = true)
            } ?: Unknown
        }
    }
}
