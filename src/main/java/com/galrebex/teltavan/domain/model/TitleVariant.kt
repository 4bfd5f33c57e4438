/*
 * Maps score title variant strings to enum constants.
 */
package com.galrebex.teltavan.domain.model

enum class TitleVariant(val variant: String) {
    NO_TRIPS_YET("NO_TRIPS_YET"),
    /**
     * Constant names use UP_TO but the matched strings use UPTO, so lookups need the string form:
     * "SCORE_UPTO_9" gives SCORE_UP_TO_9.
     */
    SCORE_UP_TO_9("SCORE_UPTO_9"),
    SCORE_UP_TO_19("SCORE_UPTO_19"),
    SCORE_UP_TO_29("SCORE_UPTO_29"),
    SCORE_UP_TO_39("SCORE_UPTO_39"),
    SCORE_UP_TO_49("SCORE_UPTO_49"),
    SCORE_UP_TO_59("SCORE_UPTO_59"),
    SCORE_UP_TO_69("SCORE_UPTO_69"),
    SCORE_UP_TO_79("SCORE_UPTO_79"),
    SCORE_UP_TO_89("SCORE_UPTO_89"),
    SCORE_UP_TO_99("SCORE_UPTO_99"),
    SCORE_100("SCORE_100");

    companion object {
        /**
         * A null variant matches no entry, so it throws just as an unknown string does.
         */
        fun fromVariant(variant: String?): TitleVariant {
            return TitleVariant.entries.find {
                it.variant == variant
            } ?: error("unknown Safety Coach score title variant")
        }
    }
}
