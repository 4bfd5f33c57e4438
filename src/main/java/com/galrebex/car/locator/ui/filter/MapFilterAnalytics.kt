/*
 * Sends public charging filter interactions through the inherited trackInteraction, each under the
 * category "public charging". Two events carry labels built by private companion helpers from a
 * FiltersState. The first holds the basic active filters joined with "|" plus a user type. The
 * second holds the deep filter list, which adds a power label and the selected brand names. Apply
 * and reset events carry only an action.
 */
package com.galrebex.car.locator.ui.filter

import com.galrebex.presentation.volvo.ScreenAnalytics
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.ui.map.compose.MinimumPower
import app.tracking.ScreenEventTracker

/**
 * Tracks the interactions with the public charging map filters.
 * @param screenName
 * @param baseAnalytics
 */
class MapFilterAnalytics(
    screenName: String,
    baseAnalytics: ScreenEventTracker,
) : ScreenAnalytics(
    screenName = screenName,
    baseAnalytics = baseAnalytics,
) {

    fun trackActiveFilters(
        userStatus: FenriTixEligibilityState.UserStatus,
        currentFilter: FiltersState,
    ) {
        // Nothing is sent when no basic filter is on, so an empty selection yields no event. With
        // fast and available chargers on and a REGISTERED user, the label is "filter:fast
        // chargers|available chargers|user:subscriber".
        if (currentFilter.activeFilters().isNotBlank()) {
            trackInteraction(
                "public charging",
                "active filters",
                "filter:${currentFilter.activeFilters()}|user:${userStatus.usertype()}",
            )
        }
    }

    fun trackApplyFilters() {
        trackInteraction(
            category = "public charging",
            action = "apply filters",
        )
    }

    fun trackActiveDeepFilters(currentFilter: FiltersState) {
        // Unlike the basic event, this one is sent on every call, and the list always holds at
        // least the power label.
        val filters = buildDeepFilterLabels(currentFilter)
        trackInteraction(
            "public charging",
            "active deep filters",
            "filter:${filters.joinToString("|")}",
        )
    }

    fun trackResetFilters() {
        trackInteraction(
            category = "public charging",
            action = "reset filters",
        )
    }

    companion object MapFilterAnalyticsHelper {

        private fun FiltersState.activeFilters(): String {
            val filters = listOf(
                if (chargingViaAppStations) {
                    "discounted chargers"
                } else {
                    ""
                },
                if (filterFastChargingStation) "fast chargers" else "",
                if (filterAvailableStation) "available chargers" else "",
                if (filterDiscountStation) "charging via app" else "",
            ).filter { it.isNotBlank() }
            // Blank placeholders are dropped first, so there are no empty segments between
            // separators, and the result is empty when all four flags are false.
            return filters.joinToString("|")
        }

        private fun buildDeepFilterLabels(currentFilter: FiltersState): List<String> {
            return mutableListOf<String>().apply {
                if (currentFilter.filterAvailableStation) add("available chargers")
                if (currentFilter.filterFastChargingStation) add("fast chargers")
                add(formatMinimumPower(currentFilter.filterPowerLevel))
                // A null brand list adds nothing. Only selected brands are added, in list order,
                // after the power label.
                currentFilter.filterBrandsState.brands?.forEach { brand ->
                    if (brand.isSelected) add(brand.name)
                }
            }
        }

        private fun formatMinimumPower(power: Float): String {
            // The float is rounded to a whole-number string before lookup, so 50.4 becomes "50"
            // and 149.6 becomes "150".
            return MinimumPower.getLabel(MinimumPower.fromValue(String.format("%.0f", power)))
        }

        /**
         * The when is exhaustive over the four statuses, and INELIGIBLE and DISABLED share one
         * label.
         */
        private fun FenriTixEligibilityState.UserStatus.usertype(): String = when (this) {
            FenriTixEligibilityState.UserStatus.REGISTERED -> "subscriber"
            FenriTixEligibilityState.UserStatus.ELIGIBLE -> "non subscriber"
            FenriTixEligibilityState.UserStatus.INELIGIBLE,
            FenriTixEligibilityState.UserStatus.DISABLED,
            -> "ineligible"
        }
    }
}
