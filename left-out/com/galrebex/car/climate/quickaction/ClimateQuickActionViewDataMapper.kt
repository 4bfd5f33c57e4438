/*
 * Turns climate inputs passed in through the setters into read-only StateFlows of labels and flags
 * for a climate quick action. Menu state, offline state and settings capabilities arrive as flows
 * and are attached to internal holders with setFlow, while availability is set as a plain value.
 * Each output is built with stateIn and WhileSubscribed in the given scope, so until a collector
 * appears each getter reports its initial value: the not running label, the heater label, and
 * false for every flag.
 */
package com.galrebex.car.climate.quickaction

import climatestate.DalraLixNavigation
import climatestate.Analytics2
import com.galrebex.car.climate.domain.entity.HomeMenuClimateStatus
import com.galrebex.utils.createMutableStateFlow
import com.galrebex.torravan.utils.TextResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class ClimateQuickActionViewDataMapper(
    coroutineScope: CoroutineScope
) : ClimateQuickActionContracts.ClimateQuickActionViewDataMapperContract {

    /**
     * A plain MutableStateFlow, because availability arrives as a single value rather than a flow;
     * starting at false keeps climate unsupported until it is set.
     */
    private val climateAvailable = MutableStateFlow(false)
    /**
     * Starts true, so climateSupported stays false until an offline flow that reports false is
     * attached.
     */
    private val offline = createMutableStateFlow(true, coroutineScope)

    // Climate is supported only while it is available and the car is not offline
    private val climateSupported: StateFlow<Boolean> =
        combine(climateAvailable, offline) { available, offline ->
            available && !offline
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The default is not running with no climate title, so the derived labels and flags agree
     * before setClimateMenuState is called.
     */
    private val menuState = createMutableStateFlow(
        Analytics2(HomeMenuClimateStatus.NOT_RUNNING, false),
        coroutineScope
    )

    private val titleLabel = menuState
        .map { it.statusResId }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            TextResource(R.string.climate_not_running)
        )

    private val climateRunning = menuState
        .map { it.status == HomeMenuClimateStatus.RUNNING }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val mainClimateRunning = menuState
        .map { it.status == HomeMenuClimateStatus.MAIN_CLIMATE_RUNNING }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * True for both transitional statuses; for example, STARTING gives true here while
     * climateRunning stays false.
     */
    private val startingOrStopping = menuState
        .map { it.status in listOf(HomeMenuClimateStatus.STARTING, HomeMenuClimateStatus.STOPPING) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * showClimateTitle picks the label: true gives climate_title and false gives climate_heater.
     */
    private val heaterLabel = menuState
        .map { it.showClimateTitle.titleResId }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            TextResource(R.string.climate_heater)
        )

    private val settingsCapabilities =
        createMutableStateFlow<DalraLixNavigation?>(null, coroutineScope)
    /**
     * A null capabilities value maps to false, so heater support is reported only when the
     * attached capabilities say so.
     */
    private val heaterSupported = settingsCapabilities.mapNotNull { it?.heaterSupported ?: false }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * RUNNING and MAIN_CLIMATE_RUNNING share one label, so the title cannot tell them apart;
     * mainClimateRunning carries that difference.
     */
    private val Analytics2.statusResId: TextResource
        get() = TextResource(
            when (status) {
                HomeMenuClimateStatus.NOT_RUNNING -> R.string.climate_not_running
                HomeMenuClimateStatus.RUNNING, HomeMenuClimateStatus.MAIN_CLIMATE_RUNNING -> R.string.climate_running
                HomeMenuClimateStatus.STARTING -> R.string.climate_starting
                HomeMenuClimateStatus.STOPPING -> R.string.climate_stopping
                HomeMenuClimateStatus.TIMER_SET -> R.string.climate_timer_set
            }
        )

    private val Boolean.titleResId: TextResource
        get() = TextResource(
            if (this) {
                R.string.climate_title
            } else {
                R.string.climate_heater
            }
        )

    /**
     * Attaches the given flow as the source of menuState; titleLabel, heaterLabel and the three
     * running flags all derive from it.
     */
    override fun setClimateMenuState(climateMenuState: Flow<Analytics2>) {
        menuState.setFlow(climateMenuState)
    }

    override fun setClimateAvailable(isAvailable: Boolean) {
        // Updates climateSupported directly; setting the same value again emits nothing, since
        // StateFlow drops equal values.
        climateAvailable.value = isAvailable
    }

    override fun setOffline(isOffline: Flow<Boolean>) {
        offline.setFlow(isOffline)
    }

    override fun getClimateSupported(): StateFlow<Boolean> {
        return climateSupported
    }

    override fun getTitleLabel(): StateFlow<TextResource> {
        return titleLabel
    }

    override fun getHeaterLabel(): StateFlow<TextResource> {
        return heaterLabel
    }

    override fun getClimateRunning(): StateFlow<Boolean> {
        return climateRunning
    }

    override fun getMainClimateRunning(): StateFlow<Boolean> {
        return mainClimateRunning
    }

    override fun getStartingOrStopping(): StateFlow<Boolean> {
        return startingOrStopping
    }

    override fun setSettingsCapabilities(settingsCapabilities: StateFlow<DalraLixNavigation?>) {
        this.settingsCapabilities.setFlow(settingsCapabilities)
    }

    override fun getHeaterSupported(): StateFlow<Boolean> {
        return heaterSupported
    }
}
