/*
 * Turns maintenance state passed in through setter calls into display data for each tyre on a tyre
 * pressure screen. Each setter writes its own MutableStateFlow. Four derived StateFlows combine
 * the warnings group, the enabled flag and the pressure unit, then run mapTyreState on one wheel's
 * warning and pressure reading. Every source starts with a value, so setters may be called in any
 * order. The display flag and the car top view profile are only stored and exposed; they do not
 * feed the tyre mapping.
 */
package com.galrebex.car.maintenance.ui.pelsavo.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.zalvedor.CarTopViewLoadState
import iconset.IconSet
import app.maintenance.model.ManualEnablers
import app.maintenance.model.MaintenanceStatus
import app.maintenance.model.PelsaVoWarningsGroup
import app.maintenance.warnings.isLowOrHighPelsaVo
import app.maintenance.warnings.isVeryLowPelsaVo
import app.resources2.StringResourceIds
import com.galrebex.car.maintenance.domain.entity.PelsaVoUnit
import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning
import com.galrebex.torravan.utils.TextData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import app.ui.theme.VolvoTheme
import tyres.TyreData

/**
 * coroutineScope runs the sharing coroutines of the four tyre flows, so cancelling it stops their
 * mapping.
 */
class PelsaVoViewDataMapper(val coroutineScope: CoroutineScope) :
    PelsaVoContract.PelsaVoStateAndActions {

    private val placeholderState =
        TyreData(
            icon = IconSet.getQuestionMarkCircledDotted24(),
            tyreCondition = TextData.resource(resourceId = StringResourceIds.maintenance_tires_unknown_title),
        )

    /**
     * Holds the tyre warnings group from the last ServiceAndWarningsState. It is null until one
     * arrives, and a null group maps every tyre to the unknown state.
     */
    private val warningStatusFlow: MutableStateFlow<PelsaVoWarningsGroup?> =
        MutableStateFlow(value = null)
    /**
     * Starts false, so each tyre shows its status text instead of a pressure reading until
     * setMaintenanceEnablers runs.
     */
    private val enabledFlow = MutableStateFlow(value = false)
    /**
     * Null until setPressureUnit runs. Until then mapTyreState attaches no unit label and formats
     * readings with one decimal.
     */
    private val unitFlow: MutableStateFlow<PelsaVoUnit?> = MutableStateFlow(value = null)
    private val displayFlow = MutableStateFlow(value = false)
    /**
     * Starts as NotLoaded and is written only by setCarTopViewProfile; no tyre flow reads it.
     */
    private val carTopViewProfileFlow =
        MutableStateFlow<CarTopViewLoadState>(value = CarTopViewLoadState.NotLoaded)

    /**
     * All sources are StateFlows that already hold a value, so combine emits as soon as it is
     * collected. The placeholder only shows before the first collection, and WhileSubscribed stops
     * the mapping when nobody collects.
     */
    private val frontLeftState: StateFlow<TyreData> = combine(warningStatusFlow, enabledFlow) { data, _ -> data }
        .combine(flow = unitFlow) { data, unit ->
            mapTyreState(
                tyreData = data?.frontLeft,
                pelsaVo = data?.frontLeftPressure,
                pressureUnit = unit,
            )
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = placeholderState,
        )

    /**
     * Same pipeline as the front left flow, but reads the front right warning and pressure.
     */
    private val frontRightState: StateFlow<TyreData> = combine(warningStatusFlow, enabledFlow) { data, _ -> data }
        .combine(flow = unitFlow) { data, unit ->
            mapTyreState(
                tyreData = data?.frontRight,
                pelsaVo = data?.frontRightPressure,
                pressureUnit = unit,
            )
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = placeholderState,
        )

    /**
     * Same pipeline, reading the rear left warning and pressure.
     */
    private val rearLeftState: StateFlow<TyreData> = combine(warningStatusFlow, enabledFlow) { data, _ -> data }
        .combine(flow = unitFlow) { data, unit ->
            mapTyreState(
                tyreData = data?.rearLeft,
                pelsaVo = data?.rearLeftPressure,
                pressureUnit = unit,
            )
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = placeholderState,
        )

    /**
     * Same pipeline, reading the rear right warning and pressure.
     */
    private val rearRightState: StateFlow<TyreData> = combine(warningStatusFlow, enabledFlow) { data, _ -> data }
        .combine(flow = unitFlow) { data, unit ->
            mapTyreState(
                tyreData = data?.rearRight,
                pelsaVo = data?.rearRightPressure,
                pressureUnit = unit,
            )
        }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = placeholderState,
        )

    /**
     * Each getter returns one of the cached stateIn flows, so repeated reads share a single
     * upstream subscription instead of building new pipelines.
     */
    override val pelsaVoAlert: StateFlow<TyreData> get() = rearRightState

    override val frontPressure: StateFlow<TyreData> get() = frontLeftState

    override val rearPressure: StateFlow<TyreData> get() = frontRightState

    override val sparePelsaVo: StateFlow<TyreData> get() = rearLeftState

    override fun setMaintenanceStatus(maintenanceStatus: MaintenanceStatus) {
        // Any other MaintenanceStatus subtype returns early and keeps the previous warnings group,
        // so the tyres keep showing their last state.
        val status = maintenanceStatus as? MaintenanceStatus.ServiceAndWarningsState ?: return
        // Assigning a group equal to the current one does not re-emit, because StateFlow skips
        // equal values.
        warningStatusFlow.value = status.status.warningStatusGroup.pelsaVo
    }

    override fun setPressureUnit(pelsaVoUnit: PelsaVoUnit) {
        unitFlow.value = pelsaVoUnit
    }

    override fun setMaintenanceEnablers(maintenanceEnablers: ManualEnablers) {
        // Changing this flag re-runs all four tyre mappings, which switches every label between a
        // pressure reading and status text.
        enabledFlow.value =
            maintenanceEnablers.supportsPelsaVoUnitDetails
    }

    override val carTopViewProfile: MutableStateFlow<CarTopViewLoadState>
        get() = carTopViewProfileFlow

    override fun setCarTopViewProfile(carTopViewProfile: CarTopViewLoadState) {
        carTopViewProfileFlow.value = carTopViewProfile
    }

    /**
     * Exposed as a MutableStateFlow, so holders can also write it directly without going through
     * setDisplayEnabled.
     */
    override val showWarning: MutableStateFlow<Boolean> get() = displayFlow

    override fun setDisplayEnabled(display: Boolean) {
        displayFlow.value = display
    }

    override val pressureUnit: MutableStateFlow<PelsaVoUnit?> get() = unitFlow

    override val isMaintenanceEnabled: MutableStateFlow<Boolean> get() = enabledFlow

    @Suppress("LongMethod")
    private fun mapTyreState(
        tyreData: PelsaVoWarning?,
        pelsaVo: Float?,
        pressureUnit: PelsaVoUnit?,
    ): TyreData {
        // Every TyreData returned below carries this unit label, or null while no unit is known.
        val unitLabel = when (pressureUnit) {
            null -> {
                null
            }

            PelsaVoUnit.BAR -> {
                TextData.resource(resourceId = StringResourceIds.maintenance_tires_pressure_unit_bar)
            }

            PelsaVoUnit.PSI -> {
                TextData.resource(resourceId = StringResourceIds.maintenance_tires_pressure_unit_psi)
            }
        }

        // Shows the measured pressure when enabled, otherwise the given status text.
        val pressureLabel = { defaultResId: Int ->
            if (enabledFlow.value) {
                // enabledFlow is combined into the tyre flows, so toggling it re-emits and the
                // current value is read here when a tyre is mapped.
                val pressure = pelsaVo
                // Worked example: a BAR reading of 2.4 gives "2.40", a PSI reading of 35.27 gives
                // "35.3", and a missing reading gives "--" whatever the unit. The decimal
                // separator follows the default locale.
                val label = when {
                    pressure == null -> "--"
                    pressureUnit == null -> "%.1f".format(pressure)
                    pressureUnit == PelsaVoUnit.BAR -> "%.2f".format(pressure)
                    pressureUnit == PelsaVoUnit.PSI -> "%.1f".format(pressure)
                    else -> "%.1f".format(pressure)
                }
                TextData.literal(value = label)
            } else {
                TextData.resource(resourceId = defaultResId)
            }
        }
        // The colours are composable lambdas, so the theme is read when the tyre is drawn, not
        // when it is mapped here.
        val colorGood: @Composable () -> Color = { VolvoTheme.colors.feedback.primary.positive }
        val colorWarning: @Composable () -> Color = { VolvoTheme.extendedColors.alerts.warning.main }
        val colorCritical: @Composable () -> Color = { VolvoTheme.colors.feedback.primary.critical }
        // Branch order matters. A warning that satisfies both isLowOrHighPelsaVo and
        // isVeryLowPelsaVo gets the warning colour and title, not the critical ones.
        return when {
            // A wheel with no warning entry shows the unknown icon with no colour. With a null
            // group the reading is also null, so an enabled screen shows "--".
            tyreData == null -> {
                TyreData(
                    icon = IconSet.getQuestionMarkCircledDotted24(),
                    tyreCondition = pressureLabel(StringResourceIds.maintenance_tires_unknown_title),
                    pelsaVoUnit = unitLabel,
                )
            }

            tyreData.isLowOrHighPelsaVo() -> {
                TyreData(
                    icon = IconSet.getWarning24(),
                    tyreCondition = pressureLabel(StringResourceIds.maintenance_tires_warning_title),
                    iconColor = colorWarning,
                    pelsaVoUnit = unitLabel,
                )
            }

            tyreData.isVeryLowPelsaVo() -> {
                TyreData(
                    icon = IconSet.getWarning24(),
                    tyreCondition = pressureLabel(StringResourceIds.maintenance_tires_critical_title),
                    iconColor = colorCritical,
                    pelsaVoUnit = unitLabel,
                )
            }

            else -> {
                // Reached when a warning entry exists but matches neither check; it gets the
                // checkmark and the positive colour.
                TyreData(
                    icon = IconSet.getCheckmark24(),
                    tyreCondition = pressureLabel(StringResourceIds.maintenance_tires_status_good),
                    iconColor = colorGood,
                    pelsaVoUnit = unitLabel,
                )
            }
        }
    }
}
