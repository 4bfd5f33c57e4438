/*
 * Holds the state of a trip detail screen in Kotlin flows and turns it into UI models through
 * TripDetailViewMapper. Setter methods either write into private mutable flows or hand source
 * flows to mediator flows. Read-only StateFlows combine those inputs into the heading, map, notes,
 * category and paging models. The derived flows are shared with WhileSubscribed, so their mapping
 * runs only while something collects them, and each starts from an empty or default value.
 * Detail-based models stay at their start values until setTripDetailInformation supplies a source,
 * and paging does the same until setTripIds does.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

import androidx.compose.runtime.mutableStateListOf
import app.trip.category.TripCategoryData
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import app.ralmenia.ui.TripViewState
import app.mimenex.MapLocationUi
import app.mimenex.NotesDialogUi
import app.mimenex.TripDetailUi
import app.mimenex.TripHeadingUi
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.TextData
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import trip.TripDetailInformation
import trip.TripRoute

/**
 * Every derived flow, and the category collection launched from init, runs in coroutineScope and
 * lives as long as that scope. clock fixes the current day used by the trip heading.
 */
class TripDetailViewDataMapper(
    override val vin: String,
    private val tripId: String,
    private val tripDetailUiMapper: TripDetailViewMapper,
    private val coroutineScope: CoroutineScope,
    clock: Clock,
) : TripDetailContract.TripDetailUi {

    /**
     * Starts as null until a source flow is set; consumers that need data apply filterNotNull,
     * while notesDialogState and categoryState also see the null.
     */
    private val _tripDetailInformationState: MediatorStateFlow<TripDetailInformation?> =
        MediatorStateFlowFactory.create(null, coroutineScope)

    private val _notesText = MutableStateFlow<String?>(null) // Represents the text entered in the notes dialog
    /**
     * Stays null until setTripRoute is called; mapState still emits with a null route, so the map
     * model can appear before any route arrives.
     */
    private val _tripRouteState = MutableStateFlow<TripRoute?>(null)

    private val _errorDialogStatus: MutableStateFlow<TripSortMode> = MutableStateFlow(TripSortMode.ByDate)
    override val errorDialogStatus: StateFlow<TripSortMode> = _errorDialogStatus.asStateFlow()

    private val _isTripsMapAbstractionSupported = MutableStateFlow(false)
    override val isTripsMapAbstractionSupported: StateFlow<Boolean> = _isTripsMapAbstractionSupported
    override val title: TextData = tripDetailUiMapper.deleteConfirmationText()

    private val _notesDialogStatus = MutableStateFlow<NotesDialogStatus>(NotesDialogStatus.Hidden)
    override val notesDialogStatus: StateFlow<NotesDialogStatus> = _notesDialogStatus.asStateFlow()

    /**
     * A position in this list is the page index used by setPageIndex and pageIndex, so the order
     * of the ids matters.
     */
    private val _tripIdsState = MediatorStateFlowFactory.create<List<String>>(emptyList(), coroutineScope)

    /**
     * combine waits for a first value from both inputs. Because the route flow already holds null,
     * the first non-null trip detail produces a full TripDetailUi, and every later detail or route
     * update rebuilds all its parts with the current day read again. Until then collectors see the
     * empty TripDetailUi().
     */
    override val mapState: StateFlow<TripDetailUi> = combine(
        _tripDetailInformationState.filterNotNull(),
        _tripRouteState
    ) { tripDetailInformation, tripRoute ->
        val tripHeader = tripDetailUiMapper.createTripHeader(
            isMergedTrip = tripDetailInformation.isMergedTrip,
            categoryName = tripDetailInformation.category,
            tripStartTime = tripDetailInformation.startDate,
            currentDay = LocalDate.now(clock)
        )

        val tripFromTo = tripDetailUiMapper.createTripInfoState(tripDetailInformation)

        val routePoints = tripDetailUiMapper.routePoints(tripRoute)

        val zoomLevelInKmForTrip = tripDetailUiMapper.zoomLevelForTrip(tripDetailInformation)

        val mapState: MapLocationUi = tripDetailUiMapper.createMapState(
            tripDetailInformation,
            routePoints,
            zoomLevelInKmForTrip
        )

        val detailOverviewState = tripDetailUiMapper.tripDetailEntries(tripDetailInformation)

        val notesInfoState =
            tripDetailUiMapper.createDisclaimer(tripDetailInformation)

        val mimeNexState =
            tripDetailUiMapper.noteEditAction(tripDetailInformation.userNotes.orEmpty())

        TripDetailUi(
            tripHeadingUi = tripHeader,
            mapLocationUi = mapState,
            startToEndLocationUi = tripFromTo,
            tripDetailItemsUi = detailOverviewState,
            locationOrAddressDisclaimer = notesInfoState,
            mimeNexUi = mimeNexState,
            tripId = tripDetailInformation.tripId
        )
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        TripDetailUi()
    )

    /**
     * Unlike mapState, the detail input is not filtered here, so the notes dialog model is rebuilt
     * while the detail is still null and whenever the typed text changes.
     */
    override val notesDialogState = combine(
        _notesText,
        _tripDetailInformationState
    ) { notesText, tripDetailInformation ->
        tripDetailUiMapper.createNotesState(notesText, tripDetailInformation)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        NotesDialogUi.EMPTY
    )

    override val notesText: String
        get() = selectedTripId.value // Id of the currently selected trip

    /**
     * Starts at the constructor trip id and falls back to it when setPageIndex gets a position
     * outside the id list.
     */
    private val selectedTripId = MutableStateFlow(defaultTitle())
    /**
     * Holds one entry per category, and the same list is handed to the mapper both by the category
     * collection and by categoryState.
     */
    private val tripCategoryBottomSheet = mutableStateListOf(
        TripCategoryData.Private(),
        TripCategoryData.Business(),
        TripCategoryData.Unassigned()
    )

    /**
     * Builds the same heading as mapState on its own, with an empty heading as the start value.
     */
    private val tripHeading = _tripDetailInformationState.filterNotNull()
        .map { tripDetailUiMapper.createTripHeader(
            isMergedTrip = it.isMergedTrip,
            categoryName = it.category,
            tripStartTime = it.startDate,
            currentDay = LocalDate.now(clock)
        ) }
        .stateIn(
            scope = coroutineScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = TripHeadingUi.EMPTY
        )

    /**
     * indexOf gives the first matching position, or -1 when the selected id is not in the list.
     * For example, ids [a, b] with c selected give -1, so pageIndex keeps its previous value.
     */
    private val selectedPageIndex = combine(_tripIdsState, selectedTripId) { tripIds, selectedTripId ->
        tripIds.indexOf(selectedTripId)
    }

    // Ids missing from the list yield -1 and are skipped
    override val pageIndex: StateFlow<Int?> = selectedPageIndex
        .filter { it != -1 }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Emits the number of trip ids, 0 before any source is set, and backs itemCount.
     */
    private val index = _tripIdsState
        .map { it.size }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            0
        )

    override val itemCount: StateFlow<Int> = index


    private val _screen = MutableStateFlow<BottomSheet>(BottomSheet.NoneBottomSheet)
    override val screen: StateFlow<BottomSheet> = _screen.asStateFlow()

    private val _deleteConfirmationDialogStatus =
        MutableStateFlow<TripViewState>(TripViewState.Loaded)
    override val deleteConfirmationDialogStatus: StateFlow<TripViewState> =
        _deleteConfirmationDialogStatus.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    override val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * The nullable detail passes through unfiltered, so the sheet is first built with a null
     * category before the detail arrives.
     */
    override val categoryState: StateFlow<TripCategoryBottomSheetUi> =
        _tripDetailInformationState
            .map { tripDetailInformation ->
                tripDetailUiMapper.tripCategorySheet(
                    tripCategories = tripCategoryBottomSheet,
                    category = tripDetailInformation?.category
                )
            }.stateIn(
                scope = coroutineScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = TripCategoryBottomSheetUi.EMPTY
            )

    /**
     * Runs after the property initializers above it, so the category list and detail flow already
     * exist when the collection starts.
     */
    init {
        observeSelectedTripCategory()
    }

    fun defaultTitle(): String = tripId

    override fun setLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }

    override fun setDeleteConfirmationDialogStatus(deleteConfirmationDialogStatus: TripViewState) {
        _deleteConfirmationDialogStatus.value = deleteConfirmationDialogStatus
    }

    override fun setErrorDialogStatus(errorDialogStatus: TripSortMode) {
        _errorDialogStatus.value = errorDialogStatus
    }

    /**
     * Loading is turned off as soon as a source is handed over, before that source has emitted
     * anything.
     */
    override fun setTripDetailInformation(tripDetailInformation: Flow<TripDetailInformation>) {
        _isLoading.value = false
        _tripDetailInformationState.setSource(tripDetailInformation)
    }

    override fun setTripRoute(tripRoute: TripRoute) {
        _tripRouteState.value = tripRoute
    }

    /**
     * Out-of-range positions fall back to the constructor trip id: with ids [a, b], position 5
     * selects tripId. Typed notes text is dropped, so the new page does not show text typed for
     * the previous one.
     */
    override fun setPageIndex(pageIndexSelected: Int) {
        selectedTripId.value = _tripIdsState.value.getOrNull(pageIndexSelected) ?: defaultTitle()
        _notesText.value = null
    }

    override fun setTripIds(tripIds: Flow<List<String>>) {
        _tripIdsState.setSource(tripIds)
    }

    override fun setScreen(screen: BottomSheet) {
        _screen.value = screen
    }

    /**
     * Text longer than 200 characters is ignored and the earlier value stays in place. A
     * 200-character text is accepted, while a 201-character text is not.
     */
    override fun setNotesText(text: String) {
        if (text.length <= 200) {
            _notesText.value = text
        }
    }

    override fun setTripsMapAbstractionSupported(supportsTripsMapAbstraction: Boolean) {
        _isTripsMapAbstractionSupported.value = supportsTripsMapAbstraction
    }

    /**
     * Any change of dialog status, whether opening or closing, also clears the typed text.
     */
    override fun setNotesDialogStatus(notesDialogStatus: NotesDialogStatus) {
        _notesDialogStatus.value = notesDialogStatus
        _notesText.value = null // clear
    }

    /**
     * The launched job is not kept, so it ends only with coroutineScope, and each further call
     * starts another collector that calls selectCategory for every category emitted.
     */
    fun observeSelectedTripCategory() {
        coroutineScope.launch {
            _tripDetailInformationState.filterNotNull().map { it.category }.collect { category ->
                tripDetailUiMapper.selectCategory(tripCategoryBottomSheet, category)
            }
        }
    }

    companion object
}
