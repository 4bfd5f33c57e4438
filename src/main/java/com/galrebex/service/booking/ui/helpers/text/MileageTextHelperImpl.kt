/*
 * Builds the mileage field label: the mileage text followed by a short distance unit in
 * parentheses, chosen from the user's current unit system.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context
import com.galrebex.settings.units.domain.entity.UnitSystem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import app.resources2.StringResourceIds

class MileageTextHelperImpl(
    private val context: Context,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>
) : MileageTextHelper {
    /**
     * Blocks the calling thread until the use case's flow emits, and keeps only that first value.
     * A flow that completes without emitting makes first() throw NoSuchElementException.
     */
    private fun getSelectedUnitSystem(): UnitSystem = runBlocking { getDistanceVolumeUnitSystemUseCase().first() }

    override fun getMileageLabel(): String {
        val units = getSelectedUnitSystem()
        // Only METRIC gets the metric abbreviation. Every other UnitSystem value gets the US short
        // unit.
        val unitLabel = when (units) {
            UnitSystem.METRIC -> context.getText(StringResourceIds.dashboardData_status_units_distance_metric_short)
            else -> context.getText(StringResourceIds.dashboardData_status_units_distance_us_short)
        }
        return "${context.getText(StringResourceIds.serviceBooking_mileage)} ($unitLabel)"
    }
}
