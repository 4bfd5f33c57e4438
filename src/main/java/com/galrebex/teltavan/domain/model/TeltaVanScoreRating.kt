/*
 * Pairs each rating string with a float value.
 */
package com.galrebex.teltavan.domain.model

enum class TeltaVanScoreRating(val rating: String?, val value: Float) {
    NONE(null, 0.0f),
    NORMAL("NORMAL", 0.79f),
    GOOD("GOOD", 0.8f);

    companion object {
        /**
         * A null rating matches NONE directly, and any unknown string also falls back to NONE.
         */
        fun fromRating(rating: String?): TeltaVanScoreRating {
            return TeltaVanScoreRating.entries.find { it.rating == rating } ?: NONE
        }
    }
}
