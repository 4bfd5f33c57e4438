/*
 * Implements the search sheet presenter by keeping each piece of state in a flow tied to the given
 * scope, with every action writing straight into one of those flows. History and car information
 * come from external flows that the bind actions pass to mediator flows through setSource. The
 * mediator objects themselves are created once, so consumers keep the same instances. History
 * terms and combined results are derived with WhileSubscribed, so they recompute only while
 * collected and read as empty lists until then.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.navigation.destinations.map.SearchCategory
import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.volvo.VolvoAutoComplete as AutoCompletePrediction
import app.volvo.VolvoPoi as Poi
import app.resources2.StringResourceIds
import app.navigation.poi.SearchResult

internal class MapSearchSheetViewDataMapper(
    private val coroutineScope: CoroutineScope,
) : MapSearchSheet.MapSearchSheetPresenter {

    /**
     * Starts as null until bindCarInformation supplies a source.
     */
    private val carInformationSource: MediatorStateFlow<CarInformation?> =
        MediatorStateFlowFactory.create(null, coroutineScope)
    /**
     * The initial pair means no send in progress and no POI id.
     */
    override val sendToCarState = MutableStateFlow(Pair(false, ""))
    override val visibilityState = MutableStateFlow(false)
    override val searchTerm = MutableStateFlow("")
    override val categoryMessage = MutableStateFlow<StringResourceData?>(null)
    private val searchHistory = MediatorStateFlowFactory.create(
        emptyList<MapSearchHistoryItem>(),
        coroutineScope,
    )
    /**
     * Keeps only each history item's searchKey, in the same order, so two stored items give two
     * strings.
     */
    override val historyTerms: StateFlow<List<String>> = searchHistory
        .map { it.map { entry -> entry.searchKey } }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )
    private val searchResults = MutableStateFlow<List<Poi>>(emptyList())
    private val autoCompletePredictions = MutableStateFlow<List<AutoCompletePrediction>>(emptyList())

    // POI results take precedence over auto-complete predictions.
    override val combinedSearchResults: StateFlow<List<SearchResult>> = combine(searchResults, autoCompletePredictions) { poiResults, autoCompleteResults ->
        when {
            // A non-empty POI list wins even if predictions exist. For example, 2 POIs and 5
            // predictions yield 2 PoiResult entries. Predictions appear only after the POI list is
            // empty again, such as after updateSearchResults(emptyList()).
            poiResults.isNotEmpty() -> poiResults.map { poi ->
                SearchResult.PoiResult(
                    address = poi.address,
                    poiId = poi.poiId,
                    name = poi.name,
                    openingHours = poi.openingHours,
                    latitude = poi.latitude,
                    website = poi.website,
                    longitude = poi.longitude,
                    phone = poi.phone,
                )
            }

            // Prediction entries carry only id, address and name, with no coordinates.
            autoCompleteResults.isNotEmpty() -> autoCompleteResults.map { autocomplete ->
                SearchResult.AutoCompleteResult(
                    poiId = autocomplete.poiId,
                    address = autocomplete.address,
                    name = autocomplete.name,
                )
            }

            else -> emptyList()
        }
    }
        .stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList(),
        )

    override fun updateSearchTerm(term: String) {
        searchTerm.value = term
    }

    override fun bindCarInformation(carInformation: StateFlow<CarInformation?>) {
        carInformationSource.setSource(carInformation)
    }

    /**
     * The lambda ignores the old value, so this acts as plain assignment. Because StateFlow drops
     * values equal to the current one, setting the same visibility twice emits only once.
     */
    override fun setVisible(isVisible: Boolean) {
        visibilityState.update { isVisible }
    }

    override fun bindSearchHistory(history: Flow<List<MapSearchHistoryItem>>) {
        searchHistory.setSource(history)
    }

    /**
     * The when is used as an expression, so it must be exhaustive, and a new SearchCategory value
     * needs a branch here.
     */
    override fun selectCategory(category: SearchCategory) {
        categoryMessage.value = when (category) {
            SearchCategory.PARKING -> StringResourceData(StringResourceIds.mapTab_parking)
            SearchCategory.GAS_STATION -> StringResourceData(StringResourceIds.mapTab_suggest_poi_petrol)
            SearchCategory.CHARGING_STATION -> StringResourceData(StringResourceIds.mapTab_suggest_poi_charge)
            SearchCategory.NONE -> null
        }
    }

    /**
     * Both values are replaced in one emission, so collectors never see a new flag paired with an
     * old POI id.
     */
    override fun updateSendToCar(isSendingToCar: Boolean, poiId: String) {
        sendToCarState.update { Pair(isSendingToCar, poiId) }
    }

    override fun updateAutoCompletePredictions(predictions: List<AutoCompletePrediction>) {
        autoCompletePredictions.update { predictions }
    }

    /**
     * Any non-empty list here immediately hides predictions in combinedSearchResults.
     */
    override fun updateSearchResults(results: List<Poi>) {
        searchResults.update { results }
    }
}
