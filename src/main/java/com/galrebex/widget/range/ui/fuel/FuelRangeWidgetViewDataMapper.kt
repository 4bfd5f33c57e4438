/*
 * Turns the fuel status of the vehicle tied to one home-screen widget into three widget states:
 * visibility, fuel level and range text. The widget id is resolved once, mapped to a VIN, and each
 * VIN opens a fuel-status stream. That stream is shared as one StateFlow, and the three outputs
 * are derived from it. Upstream work runs only while something collects a derived flow.
 */
package com.galrebex.widget.range.ui.fuel

import resources.StringResources
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.car.fuel.domain.entity.FuelDistanceUnit
import com.galrebex.car.fuel.domain.entity.FuelStatus
import com.galrebex.torravan.utils.FuelLevelPercentage
import com.galrebex.torravan.utils.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import com.galrebex.widget.range.domain.usecase.GetVinForWidgetUseCase
import com.galrebex.widget.range.domain.usecase.GetWidgetFuelRangeStatusUseCase

internal class FuelRangeWidgetViewDataMapper(
    private val glanceId: GlanceId,
    private val getWidgetFuelRangeStatusUseCase: GetWidgetFuelRangeStatusUseCase,
    private val getVinForWidgetUseCase: GetVinForWidgetUseCase,
    private val glanceAppWidgetManager: GlanceAppWidgetManager,
    coroutineScope: CoroutineScope,
) : FuelRangeWidgetContract.FuelRangeWidgetData {
    /**
     * Resolved once at construction, so every later lookup uses this id.
     */
    private val appWidgetId: Int = glanceAppWidgetManager.getAppWidgetId(glanceId)

    /**
     * distinctUntilChanged keeps a repeated VIN from restarting the status stream. transformLatest
     * cancels the previous VIN's collection when a new VIN arrives. The value stays null until the
     * first status comes.
     */
    private val fuelStatusFlow: StateFlow<FuelStatus?> =
        getVinForWidgetUseCase
            .getVin(appWidgetId)
            .distinctUntilChanged()
            .transformLatest { vin ->
                getWidgetFuelRangeStatusUseCase(vin).let {
                    emitAll(it)
                }
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), null)

    /**
     * True only when a status exists and it carries a range, so a fuel level without a range keeps
     * the widget hidden.
     */
    private val visibleFlow =
        fuelStatusFlow
            .map { it != null && it.fuelRange != null }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val fuelLevelFlow =
        fuelStatusFlow
            .map { fuelStatus ->
                val fuelLevel = fuelStatus?.fuelLevel
                // A missing status or fuel level shows as 0 percent.
                val percentage =
                    fuelLevel?.value ?: 0
                FuelLevelPercentage(percentage)
            }
            .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), FuelLevelPercentage(0))

    private val rangeTextFlow =
        fuelStatusFlow
            .map { fuelStatus ->
                val fuelRange = fuelStatus?.fuelRange

                // For a range of 250 in Kilometer, the metric short unit string is formatted with
                // "250".
                if (fuelRange != null) {
                    val units = fuelRange.distanceUnit
                    val unitsStringRes = unitResId(units)

                    // The unit text takes the distance as its argument; without a range, dashes.
                    UiText.fromResource(
                        unitsStringRes,
                        fuelRange.distanceToEmpty.toString(),
                    )
                } else {
                    UiText.fromString("--")
                }
            }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), UiText.fromString("--"))

    /**
     * The when covers every unit with no else branch, so a new FuelDistanceUnit value must get a
     * mapping here before this compiles.
     */
    private fun unitResId(unit: FuelDistanceUnit): Int =
        when (unit) {
            FuelDistanceUnit.Kilometer -> StringResources.dashboardData_units_distance_metric_short

            FuelDistanceUnit.Mile -> StringResources.dashboardData_units_distance_imperial_short
        }

    /**
     * Each call returns the same shared StateFlow instance, not a new flow.
     */
    override fun rangeTextFlow(): StateFlow<UiText> = rangeTextFlow

    override fun fuelLevelFlow(): StateFlow<FuelLevelPercentage> = fuelLevelFlow

    override fun isVisible(): StateFlow<Boolean> = visibleFlow
}
