/*
 * Adapts presenter calls into StateFlows that the view observes. Each setter writes a
 * MutableStateFlow or hands a flow to the mediator, and each exposed property maps one of those
 * sources into a display value with stateIn in the given scope. The private extension functions
 * translate states into StringResourceId values, plus format arguments for the subtitle, not text.
 * Because sharing is WhileSubscribed, mapping and debug logging run only while a collector is
 * active. Setters may be called before anyone collects, since each source keeps its latest value
 * for the next collector.
 */
package com.galrebex.car.climate.ui.home

import app.climate.state.SaveState
import app.climate.state.SubTitleState
import app.climate.state.TimerSettingsCapabilities
import app.resources2.StringResourceIds
import com.galrebex.car.climate.domain.entity.TitleState
import com.galrebex.car.climate.ui.home.model.viewstate.HomeTabState
import com.galrebex.car.climate.ui.home.model.viewstate.TopBarTitleState
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import resources.StringResources as CommonStringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import logging.Logger

class ClimateHomeViewDataMapper(
    override val vin: Vin,
    coroutineScope: CoroutineScope,
    private val logger: Logger
) : ClimateHomeContract.ClimateHomeDataBinding {
    /**
     * Each initial source value maps to the same result as its stateIn default. For example,
     * UNKNOWN maps to the empty string, NOW maps to 0 and Empty maps to the empty pair, so the
     * first collection emits no visible change.
     */
    private val topBarTitleSource = MutableStateFlow(TopBarTitleState.UNKNOWN)
    private val titleSource = MutableStateFlow(TitleState.UNKNOWN)
    private val subTitleState = MutableStateFlow<SubTitleState>(SubTitleState.Empty)
    private val homeTabState = MutableStateFlow(HomeTabState.NOW)
    private val saveStatus = MutableStateFlow<SaveState>(SaveState.Idle)
    /**
     * Combined with saveStatus below; the defaults Idle and false yield true, which matches that
     * flow's initial value.
     */
    private val inProgress = MutableStateFlow(false)
    /**
     * Starts with both capabilities off, matching the false defaults of the two flows derived from
     * it; real values arrive only after a source flow is supplied.
     */
    private val timerSettingsCapabilities = MediatorStateFlowFactory.create(
        TimerSettingsCapabilities(isAvailable = false, supportsCompartmentTemperatureSettings = false),
        coroutineScope
    )

    // Whether the settings button is visible
    override val timerSettingsSaved = timerSettingsCapabilities.map { 
        // Logs on every emission while collected, so repeated capability values produce repeated
        // log lines.
        logger.debug("ClimateHomeViewDataMapper", "ClimateDebugUi_isSettingsButtonVisible: ${it.isAvailable}")
        it.isAvailable 
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    // Whether compartment temperature settings are supported
    override val saveInProgress =
        timerSettingsCapabilities.map { 
            logger.debug("ClimateHomeViewDataMapper", "ClimateDebugUi_isCompartmentTemperatureSettingsSupported: ${it.supportsCompartmentTemperatureSettings}")
            it.supportsCompartmentTemperatureSettings 
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    // The settings button is enabled unless settings are being saved or timers are in progress
    override val timersInProgress = combine(saveStatus, inProgress) { saveStatus, timersInProgress ->
        val isEnabled = saveStatus != SaveState.Saving && !timersInProgress
        // Worked cases: Saving with no timers gives false, Idle with timers running gives false,
        // and Idle with no timers gives true.
        logger.debug("ClimateHomeViewDataMapper", "ClimateDebugUi_isSettingsButtonEnabled: $isEnabled, climateSettingsSaveStatus=$saveStatus, timersInProgress=$timersInProgress")
        isEnabled
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), true)

    /**
     * UNKNOWN resolves to the shared empty string resource, so the bar shows blank text rather
     * than a placeholder.
     */
    override val topBarTitleState = topBarTitleSource.map { StringResourceId(it.toTopBarTitleResId()) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), StringResourceId(CommonStringIds.empty_string))

    override val titleState = titleSource.map { StringResourceId(it.toTitleResId()) }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceId(StringResourceIds.climate_status_unknown)
    )

    /**
     * The first element is a format resource and the second holds its arguments. Empty carries no
     * arguments, and every other subtitle carries exactly one.
     */
    override val subTitleWithDays: StateFlow<Pair<StringResourceId, List<String>>> =
        subTitleState.map { it.toSubTitlePair() }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            StringResourceId(CommonStringIds.empty_string) to emptyList()
        )

    // Index of the selected tab
    override val timerCount = homeTabState.map { it.toTabIndex() }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), 0)

    override fun presentTopBarTitle(topBarTitleState: TopBarTitleState) {
        topBarTitleSource.value = topBarTitleState
    }

    override fun presentTitle(titleState: TitleState) {
        titleSource.value = titleState
    }

    override fun presentSubTitle(subTitleState: SubTitleState) {
        this.subTitleState.value = subTitleState
    }

    override fun presentTab(homeTabState: HomeTabState) {
        this.homeTabState.value = homeTabState
    }

    /**
     * Only SaveState.Saving affects the combined flag; any other state counts as not saving.
     */
    override fun presentClimateSettingsSaveStatus(status: SaveState) {
        this.saveStatus.value = status
    }

    /**
     * The flow is not collected here; it is passed to the mediator through setSource, and the two
     * capability flows see its values only through that mediator.
     */
    override fun presentTimerSettingsCapabilities(timerSettingsCapabilities: Flow<TimerSettingsCapabilities>) {
        this.timerSettingsCapabilities.setSource(timerSettingsCapabilities)
    }

    /**
     * Feeds the second input of the combine, so setting true turns the combined flag false
     * regardless of save state.
     */
    override fun presentTimersInProgress(isInProgress: Boolean) {
        this.inProgress.value = isInProgress
    }

    /**
     * The exhaustive when used as an expression means a new tab value will not compile until it is
     * given an index here.
     */
    private fun HomeTabState.toTabIndex() = when (this) {
        HomeTabState.NOW -> 0
        HomeTabState.TIMERS -> 1
    }

    private fun TitleState.toTitleResId() = when (this) {
        TitleState.UNKNOWN -> StringResourceIds.climate_status_unknown
        TitleState.NOT_RUNNING -> StringResourceIds.climate_not_running
        TitleState.RUNNING -> StringResourceIds.climate_running
        TitleState.TIMER_SET -> StringResourceIds.climate_timer_set
    }

    private fun TopBarTitleState.toTopBarTitleResId(): Int {
        return when (this) {
            TopBarTitleState.CLIMATE -> StringResourceIds.climate_title
            TopBarTitleState.HEATER -> StringResourceIds.climate_heater
            TopBarTitleState.UNKNOWN -> CommonStringIds.empty_string
        }

    }

    /**
     * TimeLeft is converted with toString, while the other variants pass their value straight
     * through, so every argument list holds strings.
     */
    private fun SubTitleState.toSubTitlePair(): Pair<StringResourceId, List<String>> {
        return when (this) {
            is SubTitleState.Empty -> StringResourceId(CommonStringIds.empty_string) to listOf()
            is SubTitleState.Started -> StringResourceId(StringResourceIds.climate_started_at) to listOf(this.startedAt)
            is SubTitleState.ReadyAt -> StringResourceId(StringResourceIds.climate_ready_at) to listOf(this.readyAt)
            is SubTitleState.TimeLeft -> StringResourceId(StringResourceIds.climate_time_left) to listOf(this.timeLeft.toString())
            is SubTitleState.OutsideTemp -> StringResourceId(StringResourceIds.climate_outside_temp) to listOf(this.temperature)
        }
    }

    companion object
}
