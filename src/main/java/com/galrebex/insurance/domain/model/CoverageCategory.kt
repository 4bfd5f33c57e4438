/*
 * Lists the coverage categories and looks each one up from its lowercase string.
 */
package com.galrebex.insurance.domain.model

enum class CoverageCategory(
    private val category: String,
) {
    Traffic("traffic"),
    Fire("fire"),
    Glass("glass"),
    Theft("theft"),
    Rescue("rescue"),
    Legal("legal"),
    Engine("engine"),
    ;

    companion object {
        /**
         * Matching ignores case, so "Fire" gives Fire, while null or unmatched input returns null
         * rather than a default.
         */
        fun fromCategory(category: String?): CoverageCategory? = entries.find { it.category.equals(other = category, ignoreCase = true) }
    }
}
