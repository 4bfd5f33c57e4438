/*
 * Parses mileage kinds from strings.
 */
package com.galrebex.insurance.domain.model

enum class MileageType(private val type: String) {
    Maximum("Maximum"),
    Unlimited("Unlimited"),
    ;

    companion object {
        /**
         * Matching ignores case, so "unlimited" gives Unlimited, while null or unknown input gives
         * null.
         */
        fun fromType(type: String?): MileageType? = entries.find { it.type.equals(other = type, ignoreCase = true) }
    }
}
