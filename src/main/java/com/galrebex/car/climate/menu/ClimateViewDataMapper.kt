/*
 * Turns climate inputs into display state flows. A stream of home menu climate states is mapped to
 * a status text resource, a secondary text resource that depends on cooling support, and flags for
 * running and for starting or stopping. Separately, an availability flag and an offline stream are
 * combined into a single support flag. Callers feed inputs through the setters, which either
 * replace the stream behind a mediator flow or write the availability flag. Each derived flow runs
 * in the given scope only while it has subscribers, and it holds a fixed default until the first
 * emission.
 */
package com.galrebex.car.climate.menu

import com.galrebex.car.climate.menu.ClimateMenuContract.ClimateViewDataMapping
import app.climate.state.HomeMenuClimateState
import app.resources2.StringResourceIds
import com.galrebex.car.climate.domain.entity.HomeMenuClimateStatus
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ClimateViewDataMapper(coroutineScope: CoroutineScope) : ClimateViewDataMapping {
    private val availabilityFlow = MutableStateFlow(false)
    /**
     * The offline mediator starts at true, so support reads false until a source reports that the
     * system is not offline.
     */
    private val offlineSource = MediatorStateFlowFactory.create(true, coroutineScope)
    /**
     * Only the pair available=true and offline=false gives true; every other pair gives false.
     */
    private val isClimateSupported = availabilityFlow.combine(offlineSource) { available, offline ->
        available && !offline
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Starts as NOT_RUNNING without cooling, which lines up with the defaults used by the title
     * and subtitle below.
     */
    private val climateMenuStateSource = MediatorStateFlowFactory.create(
        HomeMenuClimateState(HomeMenuClimateStatus.NOT_RUNNING, false),
        coroutineScope
    )
    private val title = climateMenuStateSource.map { statusResId(it) }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceId(StringResourceIds.climate_not_running)
    )
    private val isRunning = climateMenuStateSource.map {
        it.climateStatus == HomeMenuClimateStatus.RUNNING
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    private val isTransitioning = climateMenuStateSource.map {
        // TIMER_SET counts as neither running nor transitioning, so both flags are false for it.
        it.climateStatus in listOf(HomeMenuClimateStatus.STARTING, HomeMenuClimateStatus.STOPPING)
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)
    private val subtitle = climateMenuStateSource.map {
        titleResId(it.isCoolingSupported)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceId(StringResourceIds.climate_heater)
    )

    override val menuState: StateFlow<StringResourceId>
        get() = title
    override val menuItems: StateFlow<StringResourceId>
        get() = subtitle
    override val isLoading: StateFlow<Boolean>
        get() = isRunning
    override val isAvailable: StateFlow<Boolean>
        get() = isTransitioning
    override val isOffline: StateFlow<Boolean>
        get() = isClimateSupported

    /**
     * Points the offline mediator at a new stream, and support is recomputed on each value that
     * stream emits.
     */
    override fun setOffline(isOffline: Flow<Boolean>) {
        offlineSource.setSource(isOffline)
    }

    override fun setClimateAvailable(isAvailable: Boolean) {
        // Because this is a StateFlow, a combine that starts collecting later still sees the
        // latest value written here.
        availabilityFlow.value = isAvailable
    }

    override fun setClimateMenuState(climateMenuState: Flow<HomeMenuClimateState>) {
        climateMenuStateSource.setSource(climateMenuState)
    }

    private fun titleResId(isCoolingSupported: Boolean) = StringResourceId(
        if (isCoolingSupported) {
            StringResourceIds.climate_title
        } else {
            StringResourceIds.climate_heater
        }
    )

    /**
     * The when covers all five statuses shown, so adding a new status requires a new branch here.
     */
    private fun statusResId(homeMenuClimateState: HomeMenuClimateState): StringResourceId {
        return StringResourceId(
            when (homeMenuClimateState.climateStatus) {
                HomeMenuClimateStatus.RUNNING -> StringResourceIds.climate_running
                HomeMenuClimateStatus.NOT_RUNNING -> StringResourceIds.climate_not_running
                HomeMenuClimateStatus.STARTING -> StringResourceIds.climate_starting
                HomeMenuClimateStatus.STOPPING -> StringResourceIds.climate_stopping
                HomeMenuClimateStatus.TIMER_SET -> StringResourceIds.climate_timer_set
            }
        )
    }
}
