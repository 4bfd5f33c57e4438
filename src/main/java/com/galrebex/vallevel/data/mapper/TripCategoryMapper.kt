/*
 * Turns category strings from the wireless layer into app categories and back again, and the
 * configuration check picks the app-side form.
 */
package com.galrebex.vallevel.data.mapper

import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.util.Locale

class TripCategoryMapper(
    private val supportsC3TripServices: HasConfigurationChecker
    ) {
    fun toAppCategory(category: String?): String {
        val cat = category ?: UNCATEGORIZED
        return when {
            // With the check off, "PRIVATE" in any case becomes "private". A null category never
            // matches, because the nullable equals returns false.
            !supportsC3TripServices() && category.equals(
                WIRELESS_CATEGORY_PRIVATE,
                ignoreCase = true,
            ) -> "private"

            // With the check off, a null category becomes "unassigned". With it on, a null becomes
            // "UNASSIGNED" and any other value passes through unchanged.
            !supportsC3TripServices() -> cat.lowercase()
            else -> cat
        }
    }

    /**
     * "personal" in any case becomes "PRIVATE". Any other value is uppercased, so "business"
     * becomes "BUSINESS".
     */
    fun toWirelessCategory(category: String): String = when {
        category.equals("personal", ignoreCase = true) ->
            WIRELESS_CATEGORY_PRIVATE

        else -> category.uppercase()
    }

    companion object {
        const val WIRELESS_CATEGORY_PRIVATE = "PRIVATE"
        private const val UNCATEGORIZED = "UNASSIGNED"
    }
}
