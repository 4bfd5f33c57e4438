/*
 * Maps trip category strings to a title resource, drawable resource and theme color. Each constant
 * overrides the composable color(), and findByType turns an incoming string into a constant.
 */
package com.galrebex.vallevel.ui.trips.entity

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.galrebex.vallevel.ui.R
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

internal enum class TripCategory(
    val type: String,
    val title: Int,
    val drawable: Int,
) {
    PRIVATE(
        type = "PRIVATE",
        title = StringResourceIds.journal_journal_category_private,
        drawable = R.drawable.ic_trip_category_personal,
    ) {
        @Composable
        override fun color() = VolvoTheme.semanticColors.tripCategory.privateTrip
    },
    BUSINESS(
        type = "BUSINESS",
        title = StringResourceIds.journal_journal_category_business,
        drawable = R.drawable.ic_trip_category_business,
    ) {
        @Composable
        override fun color() = VolvoTheme.semanticColors.tripCategory.businessTrip
    },
    UNASSIGNED(
        type = "UNASSIGNED",
        title = StringResourceIds.journal_journal_category_unassigned,
        drawable = R.drawable.ic_trip_category_unassigned
    ) {
        @Composable
        override fun color() = VolvoTheme.colors.neutral.primary
    };

    /**
     * Composable because each override reads theme colors, so it can only be called from
     * composable code.
     */
    @Composable
    abstract fun color(): Color

    companion object {
        // Case-insensitive lookup; unknown types fall back to UNASSIGNED.
        fun findByType(type: String): TripCategory {
            // Scans in declaration order and returns the first match, e.g. "business" yields
            // BUSINESS; values() allocates a new array on each call.
            TripCategory.values().forEach {
                if (it.type.equals(type, true)) return it
            }
            return TripCategory.UNASSIGNED
        }
    }
}
