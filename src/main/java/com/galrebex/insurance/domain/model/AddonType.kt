/*
 * Maps add-on tag strings to add-on constants.
 */
package com.galrebex.insurance.domain.model

enum class AddonType(private val tag: String) {
    SecurityPackage("H2"),
    SecurityPackagePlus("H3"),
    ;

    companion object {
        /**
         * Tags match ignoring case, so "h2" gives SecurityPackage, while null or unknown tags give
         * null.
         */
        fun fromTag(tag: String?): AddonType? = entries.find { it.tag.equals(other = tag, ignoreCase = true) }
    }
}
