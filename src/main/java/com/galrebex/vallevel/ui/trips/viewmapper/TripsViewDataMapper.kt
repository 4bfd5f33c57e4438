/*
 * Holds the Trips screen's inputs (trip list, load state, selection, categories, date range,
 * distance and tooltip flags) as state flows and turns them into screen state through the injected
 * UI mapper. Setters either write plain MutableStateFlows directly or rebind
 * MediatorStateFlowFactory flows to new upstream flows with setSource. Derived flows are built
 * with combine or map and shared with stateIn using WhileSubscribed, so each has a fixed initial
 * value and is computed only while collected. The selected trip links the list to the category
 * sheet: a coroutine started at construction copies its category into the selectedCategories list
 * that categoryBottomSheet reads.
 */
package com.galrebex.vallevel.ui.trips.viewmapper

import androidx.compose.runtime.mutableStateListOf
import com.galrebex.utils.MediatorStateFlowFactory
import app.trip.category.TripCategoryData
import app.ralmenia.ui.CategoryBarUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ralmenia.ui.TripSortMode
import trip.LoadState2
import trip.TripInformation
import java.time.Clock
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Presentation facade for the Trips screen. Stores raw trip state and selection, then delegates
 * grouping and formatting to [TripsViewUiMapper].
 */
class TripsViewDataMapper(
  private val tripsViewUiMapper: TripsViewUiMapper,
  private val coroutineScope: CoroutineScope,
  private val clock: Clock,
) : TripsViewContract.TripsViewMapper {

  companion object;

  /**
   * Null means no list has arrived yet; tripsState keeps showing Loading for null even after a
   * Success load state.
   */
  private val trips = MediatorStateFlowFactory.create<List<TripInformation>?>(
    initialValue = null,
    coroutineScope = coroutineScope,
  )

  private val loadState = MediatorStateFlowFactory.create<LoadState2>(
    initialValue = LoadState2.Idle,
    coroutineScope = coroutineScope,
  )

  /**
   * Written only by updateTorneFen and read only by the tooltip flow; setTorneFenSupported writes
   * the separate public isTorneFenSupported instead.
   */
  private val torneFenSupported = MutableStateFlow(false)

  private val torneFenTooltipAlreadyShown = MediatorStateFlowFactory.create(coroutineScope = coroutineScope, initialValue = false)

  override val selectedTripId = MutableStateFlow<String?>(null)

  /**
   * Emits null while trips are null or no trip has the selected id, including no selection.
   */
  private val currentSelectedTrip = combine(
    trips,
    selectedTripId,
  ) { apiTrips, tripId ->
    apiTrips?.firstOrNull { trip -> trip.id == tripId }
  }

  /**
   * Grouping runs on every emission, whatever the load state, and uses the clock's current date
   * each time. Examples: Success with null trips gives Loading, Success with an empty grouping
   * gives Empty, Error gives Error, and Idle gives Loading.
   */
  override val tripsState = combine(
    trips,
    loadState,
  ) { apiTrips, tripsState ->
    val groupedTrips = apiTrips?.let {
      tripsViewUiMapper.groupTripsByDate(
        tripInformation = it,
        currentDay = LocalDate.now(clock),
      )
    }
    when (tripsState) {
      is LoadState2.Success -> {
        when {
          groupedTrips == null -> TripsState.Loading
          groupedTrips.isEmpty() -> TripsState.Empty
          else -> TripsState.Success(groupedTrips)
        }
      }
      is LoadState2.Error -> TripsState.Error
      else -> TripsState.Loading
    }
  }.stateIn(
    scope = coroutineScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = TripsState.Loading,
  )

  override val isLoading = MutableStateFlow(false)

  override val isDeleteSheetShown = MutableStateFlow(false)

  override val status = MutableStateFlow<TripSortMode>(TripSortMode.ByDate)

  override val isCategoryEditorShown = MutableStateFlow(false)

  val shouldShowCarDataLegend = MutableStateFlow(false)

  override val isSelectionModeShown = MutableStateFlow(false)

  override val isTorneFenSupported = MutableStateFlow(false)

  /**
   * Emits true only when the list is non-null and non-empty, the feature is supported and the
   * tooltip has not been shown, and only after a 1500 ms delay; any other combination gives false
   * at once.
   */
  override val isTorneFenTooltipVisible = combine(
    trips,
    torneFenSupported,
    torneFenTooltipAlreadyShown,
  ) { apiTrips, supported, alreadyShown ->
    if (apiTrips?.isNotEmpty() == true && supported && !alreadyShown) {
      delay(1500)
      true
    } else {
      false
    }
  }.stateIn(
    scope = coroutineScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = false,
  )

  override val bottomSheetState = MutableStateFlow<BottomSheetState>(BottomSheetState.None)

  override val isTripCategoriesSheetShown = bottomSheetState.map { sheet ->
    sheet is BottomSheetState.TripCategoryBottomSheet
  }.stateIn(
    scope = coroutineScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = false,
  )

  // Every category starts out unchecked here.
  private val selectedCategories = mutableStateListOf<TripCategoryData>(
    TripCategoryData.Private(isChecked = false),
    TripCategoryData.Business(isChecked = false),
    TripCategoryData.Unassigned(isChecked = false),
  )

  /**
   * Checked flags here are driven by setCategories, and selectedCategories() reads them.
   */
  private val categories = MediatorStateFlowFactory.create(
    initialValue = listOf(
      TripCategoryData.Private(),
      TripCategoryData.Business(),
      TripCategoryData.Unassigned(),
    ),
    coroutineScope = coroutineScope,
  )

  /**
   * Re-emits only when the selected trip changes; selectedCategories is a snapshot list rather
   * than a flow, so changing it alone does not trigger a rebuild.
   */
  override val categoryBottomSheet = currentSelectedTrip.map { trip ->
    tripsViewUiMapper.buildCategoryList(selectedCategories, trip)
  }.stateIn(
    scope = coroutineScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = TripCategoryBottomSheetUi.EMPTY,
  )

  fun today(): LocalDate = LocalDate.now(clock)

  /**
   * Both dates start at the clock's today and stay there until setDateRange binds upstream flows.
   */
  private val startDate = MediatorStateFlowFactory.create(today(), coroutineScope)

  private val endDate = MediatorStateFlowFactory.create(today(), coroutineScope)

  /**
   * Zero until setTotalDistance binds a source.
   */
  private val totalDistance = MediatorStateFlowFactory.create(0L, coroutineScope)

  override val categoryBar = combine(
    categories,
    startDate,
    endDate,
    totalDistance,
  ) { categories, startDate, endDate, totalDistance ->
    tripsViewUiMapper.buildCategoryBar(categories, startDate, endDate, totalDistance)
  }.stateIn(
    scope = coroutineScope,
    started = SharingStarted.WhileSubscribed(),
    initialValue = CategoryBarUi.EMPTY,
  )

  init {
    // Runs after the property initializers above, so currentSelectedTrip and selectedCategories
    // already exist when the collector starts.
    observeSelectedTripCategory()
  }

  /**
   * The map is used for its side effect on selectedCategories, and the argument-free collect()
   * just keeps it running for the scope's lifetime. Each call launches another collector, and a
   * null trip or null category updates nothing.
   */
  fun observeSelectedTripCategory() {
    coroutineScope.launch {
      currentSelectedTrip
        .map { trip -> trip?.category?.let { tripsViewUiMapper.updateSelection(selectedCategories, it) } }
        .collect()
    }
  }

  fun showCarDataLegend() {
    shouldShowCarDataLegend.value = true
  }

  override fun setBottomSheetState(bottomSheetState: BottomSheetState) {
    this.bottomSheetState.value = bottomSheetState
  }

  override fun dismissSheet() {
    bottomSheetState.value = BottomSheetState.None
  }

  override fun currentTripId(): String? {
    return selectedTripId.value
  }

  /**
   * True for any stored id, even one that matches no trip in the current list.
   */
  override fun hasSelection(): Boolean = selectedTripId.value != null

  override fun clearSelection() {
    selectedTripId.value = null
  }

  override fun setLoading(showFullScreenLoading: Boolean) {
    isLoading.value = showFullScreenLoading
  }

  fun showDeleteSheet() {
    isDeleteSheetShown.value = true
  }

  override fun showCategoryEditor() {
    isCategoryEditorShown.value = true
  }

  override fun setStatus(status: TripSortMode) {
    this.status.value = status
  }

  override fun setTorneFenSupported(isTorneFenSupported: Boolean) {
    this@TripsViewDataMapper.isTorneFenSupported.value = isTorneFenSupported
  }

  override fun setSelectionModeShown(state: Boolean) {
    isSelectionModeShown.value = state
  }

  /**
   * Returns the type names of the checked entries in categories, in list order, and an empty list
   * when none are checked.
   */
  override fun selectedCategories(): List<String> {
    return categories.value.filter { it.isChecked }.map { it.type.name }
  }

  override fun setTotalDistance(totalDistance: Flow<Long>) {
    this@TripsViewDataMapper.totalDistance.setSource(totalDistance)
  }

  /**
   * On each upstream emission, every current category is rechecked against the given names,
   * ignoring case. For example, ["private"] checks Private and unchecks Business and Unassigned.
   * Names that match no category are ignored.
   */
  override fun setCategories(tripCategories: Flow<List<String>>) {
    this.categories.setSource(tripCategories.map { selectedCategoryNames ->
      this.categories.value.map { categoryData ->
        tripsViewUiMapper.setCategoryChecked(
          tripCategoryData = categoryData,
          isChecked = selectedCategoryNames.any { name ->
            name.equals(categoryData.type.name, ignoreCase = true)
          },
        )
      }
    })
  }

  override fun setDateRange(startDate: Flow<LocalDate>, endDate: Flow<LocalDate>) {
    this@TripsViewDataMapper.startDate.setSource(startDate)
    this@TripsViewDataMapper.endDate.setSource(endDate)
  }

  override fun selectTrip(tripId: String) {
    selectedTripId.value = tripId
  }

  /**
   * Both sources are needed: tripsState only leaves Loading when the load state is Success and a
   * non-null list has arrived.
   */
  override fun setTrips(trips: Flow<List<TripInformation>?>, tripsState: Flow<LoadState2>) {
    this.trips.setSource(trips)
    this.loadState.setSource(tripsState)
  }

  /**
   * Support is stored at once as a plain value, while the already-shown flag follows the given
   * flow.
   */
  override fun updateTorneFen(
    isTorneFenTooltipAlreadyShown: Flow<Boolean>,
    isTorneFenSupported: Boolean,
  ) {
    torneFenSupported.value = isTorneFenSupported
    torneFenTooltipAlreadyShown.setSource(isTorneFenTooltipAlreadyShown)
  }
}
