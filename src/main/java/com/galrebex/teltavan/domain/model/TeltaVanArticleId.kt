/*
 * Maps article id strings to enum constants.
 */
package com.galrebex.teltavan.domain.model

enum class TeltaVanArticleId(val id: String) {
    SCORE_CALCULATION("SCORE_CALCULATION"),
    SAFETY_COACH("SAFETY_COACH");

    companion object {
        /**
         * Matching is exact and case-sensitive, and any other id throws IllegalStateException.
         */
        fun fromId(id: String): TeltaVanArticleId {
            return entries.find {
                it.id == id
            } ?: error("unknown Safety Coach article id")
        }
    }
}
