/*
 * Turns climate inputs pushed in by a caller into read-only state flows that a climate view can
 * collect. The offline flag and climate status arrive as flows bound into holders, while the
 * enabled flag and title are plain mutable state set directly. Text and heating or cooling flags
 * are derived from each status through climateStatusMapper. Derived flows use WhileSubscribed, so
 * they follow their inputs only while collected, and they start from fixed defaults.
 */
package com.galrebex.composablecomponents.syrarex.climate

import carinfo.CarInformation
import dorvivel.ClimateStatusMapper
import climatestatus.ClimateStatus
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.syrarex.domain.entity.Airflow
import com.galrebex.utils.ObservableHolder
import com.galrebex.utils.ObservableHolders
import com.galrebex.torravan.utils.FormattedText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import resources.StringResources

class ClimateViewDataMapper(
    private val climateStatusMapper: ClimateStatusMapper,
    viewCoroutineScope: CoroutineScope,
) : AppointmentSummaryViewDataMapper.Locked {

    private val isClimateEnabled = MutableStateFlow(false)
    /**
     * Starts as offline, so isClimateSupported stays false until a bound flow emits false.
     */
    private val isOffline: ObservableHolder<Boolean> = ObservableHolders(true, viewCoroutineScope)

    /**
     * True only when enabled and online; for example, enabled=true with offline=true gives false.
     */
    private val isClimateSupported = isClimateEnabled.combine(isOffline) { enabled, offline ->
        enabled && !offline
    }.stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Default shown until setClimateStatus binds a source: not running, with no transition,
     * airflow, preset or settings.
     */
    private val climateStatus: ObservableHolder<ClimateStatus> = ObservableHolders(
        ClimateStatus(
            isRunning = false,
            climateTransition = ClimateTransition.NONE,
            airflow = Airflow.NONE,
            preset = null,
            climateSettings = null,
        ),
        viewCoroutineScope,
    )

    /**
     * This is a cold flow, so each stateIn below collects it separately and
     * climateStatusMapper.map runs once per active derived flow for every status.
     */
    private val mappedClimateStatus = climateStatus.map {
        climateStatusMapper.map(it)
    }

    /**
     * Until the first mapped status arrives, collectors see the not-running text.
     */
    private val statusTitle: StateFlow<FormattedText> = mappedClimateStatus
        .map { it.statusTitle }
        .stateIn(
            scope = viewCoroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = FormattedText(StringResources.climate_not_running),
        )

    private val isHeatingOn = mappedClimateStatus
        .map { it.isHeatingOn }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    private val isCoolingOn = mappedClimateStatus
        .map { it.isCoolingOn }
        .stateIn(viewCoroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Stays null until the first mapped status arrives. The same holds for secondaryText below.
     */
    private val primaryText = mappedClimateStatus.map {
        it.primaryText
    }.stateIn(
        scope = viewCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    private val secondaryText = mappedClimateStatus.map {
        it.secondaryText
    }.stateIn(
        scope = viewCoroutineScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = null,
    )

    /**
     * Starts with the full climate title. updateTitle may switch it to the heater title.
     */
    private val title = MutableStateFlow(FormattedText(StringResources.climate_title))

    override fun updateTitle(carInformation: CarInformation) {
        // title() returns this same MutableStateFlow, so the assignment updates the field. When
        // hasFullClimate is false, the title becomes climate_heater.
        title().value = carInformation.hasFullClimate.resolveTitleRes()
    }

    fun Boolean.resolveTitleRes() = FormattedText(
        if (this) {
            StringResources.climate_title
        } else {
            StringResources.climate_heater
        },
    )

    override fun setOffline(offline: Flow<Boolean>) = isOffline.bind(offline)

    override fun isClimateSupported() = isClimateSupported

    override fun primaryText() = primaryText

    override fun secondaryText() = secondaryText

    override fun setClimateStatus(climateStatus: Flow<ClimateStatus>): Unit =
        this.climateStatus.bind(climateStatus)

    /**
     * Takes a plain value rather than a flow, and it feeds isClimateSupported on the next combine.
     */
    override fun setClimateEnabled(enabled: Boolean) {
        isClimateEnabled.value = enabled
    }

    override fun statusTitle() = statusTitle

    override fun isHeatingOn() = isHeatingOn

    override fun isCoolingOn() = isCoolingOn

    override fun title() = title
}
