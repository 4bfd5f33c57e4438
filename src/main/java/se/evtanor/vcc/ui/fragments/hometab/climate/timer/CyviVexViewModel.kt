/*
 * Backs a parking-climate timer calendar screen by merging the repository's calendar with local
 * edits and exposing the merged calendar with renumbered timer ids, plus action, info, retry,
 * loading and fetch-state LiveData for the UI. Fetches and saves run on ioDispatcher inside
 * viewModelScope and publish results with postValue. Timer edits change the latest merged calendar
 * on the main thread, then save it, and post a snapshot back if saving fails. Every state change
 * ends in refreshAll, which recomputes info and retry visibility and picks one Action.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import climate.ClimateData
import errors.toFetchState
import logging.Logger as Logger2

import climate.repository.ClimateRepository
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.entities.VehicleType

class CyviVexViewModel(
    private val repository: CyviVexRepository,
    private val vehicleType: VehicleType?,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    climateTabRepository: ClimateRepository
) : ViewModel() {

    /**
     * Assigned once from init via initAggregatedCalendar. Calling that again reuses
     * calendarSources, and MediatorLiveData.addSource throws when a source is re-added with a new
     * observer.
     */
    private lateinit var _combinedParkingClimateCalendar: LiveData<ParkingClimateCalendar>
    /**
     * True only while a forced fetch runs, which makes canAddTimer false. It is cleared before
     * onFetchComplete, so the final refreshAll sees false.
     */
    private var forceRefresh: Boolean = false

    private val climateTabState: LiveData<ClimateData> = climateTabRepository.observeClimateData()
    private val tag = CyviVexViewModel::class.java.simpleName
    /**
     * Fixed at construction: 8 with remote support, else 2. It caps hasRoomForTimers and is passed
     * to the id search in nextTimerId.
     */
    private val maxTimers: Int = if (hasRemoteSupport()) 8 else 2
    /**
     * Last repository calendar accepted by the sourceCalendar observer; hasCalendarChanged
     * compares against it.
     */
    private var currentCalendar: ParkingClimateCalendar? = null
    private var fetchState: FetchState = FetchState.None
    /**
     * Taken before each edit and by resetCalendar; saveClimateCalendar posts it back when saving
     * fails.
     */
    private var lastCalendar: ParkingClimateCalendar = ParkingClimateCalendar.empty()

    private val isFetchLoading: Boolean
        get() = fetchState == FetchState.Loading

    private val isFetchNone: Boolean
        get() = fetchState == FetchState.None

    /**
     * The setter mirrors each change into loadingState with postValue, so it can be set from the
     * IO thread.
     */
    var loading = false
        set(value) {
            field = value
            _loadingState.postValue(value)
        }

    private val _action = MutableLiveData<Action>(Action.None)
    val action: LiveData<Action>
        get() = _action
    private val _enabledState = MutableLiveData(false)
    val enabledState: LiveData<Boolean>
        get() = _enabledState
    private val _loadingState = MutableLiveData(loading)
    val loadingState: LiveData<Boolean>
        get() = _loadingState
    private val _retryVisible = MutableLiveData<Boolean>()
    val retryVisible: LiveData<Boolean>
        get() = _retryVisible
    private val _infoVisible = MutableLiveData<Boolean>()
    val infoVisible: LiveData<Boolean>
        get() = _infoVisible
    private val _fetchStateLiveData = MutableLiveData(fetchState)
    val fetchStateLiveData: LiveData<FetchState>
        get() = _fetchStateLiveData
    private val sourceCalendar: LiveData<ParkingClimateCalendar> = repository.cyviVexLiveData
    val toolbarTitle: LiveData<String> = climateTabState.map { it.title }
    /**
     * Latest calendar from either source; getLatestCalendar and nextTimerId read it, while
     * timerCount reads _calendarLiveData instead.
     */
    private val calendarSources = MediatorLiveData<ParkingClimateCalendar>()
    private val _calendarLiveData = MutableLiveData(ParkingClimateCalendar.empty())
    val calendarLiveData: LiveData<ParkingClimateCalendar>
        get() = _calendarLiveData

    val combinedParkingClimateCalendar: LiveData<ParkingClimateCalendar>
        get() = _combinedParkingClimateCalendar

    var isBusy: Boolean = false
        set(value) {
            field = value
        }

    /**
     * refreshAll runs first, against the empty initial state, so an Action and the visibility
     * values exist before the merged calendar is built.
     */
    init {
        refreshAll()
        initAggregatedCalendar()
    }

    private fun aggregatedCalendarSources(): LiveData<ParkingClimateCalendar> {
        calendarSources.addSource(sourceCalendar) {
            // Repository updates are taken only while enabledState is false, meaning no edit is
            // being saved, and the vehicle type allows them. enabledState changes through
            // postValue, so an update that arrives before the post is applied is still taken.
            if (_enabledState.value == false && isTimerAllowed()) {
                currentCalendar = it
                // This also fires the _calendarLiveData source, so updateCalendar runs a second
                // time with the same calendar.
                _calendarLiveData.value = it
                updateCalendar(it)
            }
        }
        calendarSources.addSource(_calendarLiveData) {
            updateCalendar(it)
        }
        // MediatorLiveData listens to its sources only while this result has an active observer.
        // distinctUntilChanged drops the repeated value before updateTimerIds runs.
        return calendarSources.distinctUntilChanged().map { it.updateTimerIds() }
    }

    fun initAggregatedCalendar() {
        _combinedParkingClimateCalendar = aggregatedCalendarSources()
    }

    fun refreshCalendar() = fetchClimateCalendar(false)

    fun forceRefreshCalendar() = fetchClimateCalendar(true)

    fun beginLoading() {
        setFetchState(FetchState.Loading)
        startLoading()
        refreshAll()
    }

    fun onFetchComplete(state: FetchState) {
        setFetchState(state)
        clearLoading()
        refreshAll()
    }

    fun postCalendarValue(calendar: ParkingClimateCalendar) {
        _calendarLiveData.postValue(calendar)
    }

    /**
     * The save runs on ioDispatcher, so both outcomes publish with postValue. Both clear
     * enabledState, which lets repository updates in again.
     */
    fun saveClimateCalendar(climateCalendar: ParkingClimateCalendar) {
        viewModelScope.launch {
            withContext(ioDispatcher) {
                repository.saveClimateCalendar(climateCalendar)
                    .onFailure { e ->
                        Logger2.d(tag, "Error when trying to save climate calendar: + ${e.message}")
                        // Restore the calendar as it was before the change
                        postCalendarValue(lastCalendar)
                        hideAddTimer()
                    }
                    .onSuccess {
                        hideAddTimer()
                    }
            }
        }
    }

    /**
     * Must run on the main thread, because setCalendarValue uses setValue. If timer is null, an id
     * is still computed and returned and a snapshot is still taken, but nothing else changes.
     */
    fun addTimer(timer: CalendarTimer?): Int {
        val timerId = nextTimerId()
        snapshotCalendar()
        // The timer is appended to the merged calendar object. enableAddTimer blocks repository
        // updates until the save finishes, and the calendar is published locally before it is
        // saved.
        timer?.let { newTimer ->
            newTimer.setTimerId(timerId)
            enableAddTimer()
            val calendar = getLatestCalendar()
            calendar.timers.add(newTimer)
            setCalendarValue(calendar)
            saveClimateCalendar(calendar)
        }
        return timerId
    }

    fun showAddTimer() {
        _action.postValue(Action.AddTimer)
    }

    fun showRetry() {
        _action.postValue(Action.RetryLoading)
    }

    fun updateCalendar(calendar: ParkingClimateCalendar) {
        calendarSources.value = calendar
        refreshAll()
    }

    /**
     * Requires fetch state None or Loading, remote support, fewer than maxTimers timers, a
     * repository calendar and no forced fetch. The last clause fails only for an empty calendar
     * while loading: 0 timers with loading gives false, while 1 timer gives true.
     */
    fun canAddTimer(): Boolean {
        return !hasFetchResult() && hasRemoteSupport() && hasRoomForTimers() && hasCalendar() && !forceRefresh &&
            (!isCalendarEmpty() || !loading)
    }

    /**
     * True only when not loading and fetchState holds one of the five error values.
     */
    fun shouldRetry(): Boolean {
        return !loading && hasFetchResult()
    }

    fun showRetryButton() {
        _retryVisible.postValue(true)
    }

    fun showInfo() {
        _infoVisible.postValue(true)
    }

    fun startLoading() {
        loading = true
    }

    fun clearLoading() {
        loading = false
    }

    fun enableAddTimer() {
        _enabledState.postValue(true)
    }

    fun hideAddTimer() {
        _enabledState.postValue(false)
    }

    fun hideRetryButton() {
        _retryVisible.postValue(false)
    }

    fun hideInfo() {
        _infoVisible.postValue(false)
    }

    fun resetCalendar() {
        setCalendarValue(ParkingClimateCalendar.empty())
        snapshotCalendar()
    }

    fun hasRemoteSupport(): Boolean {
        return repository.supportsRemote()
    }

    fun hasRoomForTimers(): Boolean {
        return timerCount() < maxTimers
    }

    fun isTimerAllowed(): Boolean {
        // Parsed as (hasCalendarChanged() && TSP) || VOCMO. VOCMO is always allowed, TSP only when
        // the repository calendar differs from currentCalendar, and any other type or null never.
        return hasCalendarChanged() && vehicleType == VehicleType.TSP || vehicleType == VehicleType.VOCMO
    }

    /**
     * Retry takes priority when both could apply; otherwise Action becomes None.
     */
    fun dispatchAction() {
        when {
            shouldRetry() -> showRetry()
            canAddTimer() -> showAddTimer()
            else -> clearAction()
        }
    }

    fun refreshAll() {
        updateInfoVisibility()
        updateRetryVisibility()
        dispatchAction()
    }

    fun clearAction() {
        _action.postValue(Action.None)
    }

    /**
     * An unknown id removes nothing, but the unchanged calendar is still published and saved.
     */
    fun deleteTimer(timerId: Int) {
        snapshotCalendar()
        val calendar = getLatestCalendar()
        calendar.timers.apply {
            enableAddTimer()
            removeIf { it.timerId == timerId }
        }
        setCalendarValue(calendar)
        saveClimateCalendar(calendar)
    }

    fun updateTimer(id: Int, timer: CalendarTimer?) {
        // A null timer returns before any snapshot or state change.
        if (timer == null) return
        snapshotCalendar()
        val calendar = getLatestCalendar()
        enableAddTimer()
        // Values are copied into the matching timer in place; with no match the calendar is saved
        // unchanged.
        calendar.timers.firstOrNull { it.timerId == id }?.let { existing ->
            existing.updateFrom(timer)
        }
        setCalendarValue(calendar)
        saveClimateCalendar(calendar)
    }

    private fun updateInfoVisibility() {
        if (shouldShowInfo()) {
            showInfo()
        } else {
            hideInfo()
        }
    }

    private fun shouldShowInfo(): Boolean {
        // Info shows on any error state, or when there are no timers and the state is None or
        // loading is true.
        return hasFetchResult() || (isFetchNone && isCalendarEmpty()) || (loading && isCalendarEmpty())
    }

    private fun updateRetryVisibility() {
        if (isNotFetching()) {
            showRetryButton()
        } else {
            hideRetryButton()
        }
    }

    fun hasCalendarChanged(): Boolean {
        return currentCalendar != sourceCalendar.value
    }

    fun setFetchState(state: FetchState) {
        fetchState = state
        _fetchStateLiveData.postValue(state)
    }

    /**
     * resetCalendar runs on the caller's thread before the coroutine starts, so a forced refresh
     * must be called from the main thread.
     */
    private fun fetchClimateCalendar(forceRefresh: Boolean) {
        if (forceRefresh) {
            resetCalendar()
        }
        viewModelScope.launch {
            withContext(ioDispatcher) {
                this@CyviVexViewModel.forceRefresh = forceRefresh
                beginLoading()
                repository.fetchClimateCalendar()
                    .onSuccess {
                        this@CyviVexViewModel.forceRefresh = false
                        onFetchComplete(FetchState.None)
                    }
                    .onFailure { e ->
                        this@CyviVexViewModel.forceRefresh = false
                        onFetchComplete(e.toFetchState())
                    }
            }
        }
    }

    private fun getLatestCalendar(): ParkingClimateCalendar = calendarSources.value.orEmptyCalendar()

    private fun isNotFetching(): Boolean {
        return !hasFetchResult()
    }

    /**
     * True for the five error states and false for None and Loading; isNotFetching is its
     * negation.
     */
    private fun hasFetchResult(): Boolean {
        return !isFetchNone && !isFetchLoading
    }

    /**
     * Locks on this view model, which serializes calls to this method only.
     */
    @Synchronized
    private fun nextTimerId(): Int {
        return calendarSources.value?.timers.findNextTimerId(maxTimers)
    }

    private fun hasCalendar(): Boolean {
        return sourceCalendar.value != null
    }

    private fun setCalendarValue(calendar: ParkingClimateCalendar?) {
        _calendarLiveData.value = calendar
    }

    private fun timerCount(): Int {
        val calendar = _calendarLiveData.value
        return calendar?.timers?.size ?: 0
    }

    private fun isCalendarEmpty(): Boolean = timerCount() == 0

    private fun snapshotCalendar() {
        lastCalendar = getLatestCalendar()
    }

    companion object {
        /**
         * None stands for idle or a successful last fetch, and Loading for a fetch in progress.
         * Any other value comes from a failed fetch through toFetchState.
         */
        enum class FetchState {
            None,
            CarIsBusy,
            DataSharingOff,
            InsufficientProvisioning,
            TimeNotSynced,
            GenericError,
            Loading;
        }

        /**
         * Only one Action is pending at a time, and dispatchAction replaces it on each refreshAll.
         */
        enum class Action {
            AddTimer, RetryLoading, None;
        }
    }
}
