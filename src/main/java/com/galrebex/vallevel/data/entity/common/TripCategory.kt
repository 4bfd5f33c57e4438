/*
 * Trip categories, with a forgiving lookup from text.
 */
package com.galrebex.vallevel.data.entity.common

enum class TripCategory {
    PRIVATE, BUSINESS, UNASSIGNED;

    companion object {
        fun fromName(input: String): TripCategory {
            // Matching ignores case, so "business" gives BUSINESS; any unmatched text, including
            // empty, yields UNASSIGNED.
            return entries.firstOrNull { it.name.equals(input, ignoreCase = true) } ?: UNASSIGNED
        }
    }

}
