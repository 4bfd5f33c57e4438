/*
 * Defines the map search sheet contract as read-only state flows plus the actions that change
 * them. The presenter interface joins both sides, so one object can be given to code that writes
 * and to code that reads. The companion object is the receiver of the
 * createMapSearchSheetViewDataMapper extension in this package.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.navigation.destinations.map.SearchCategory
import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import com.galrebex.torravan.utils.StringResourceData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import app.volvo.VolvoAutoComplete as AutoCompletePrediction
import app.volvo.VolvoPoi as Poi
import app.navigation.poi.SearchResult

/**
 * State and actions of the map search sheet.
 */
public interface MapSearchSheet {
    public interface MapSearchSheetState {
        public val historyTerms: StateFlow<List<String>>
        public val combinedSearchResults: StateFlow<List<SearchResult>>
        /**
         * First value is whether a send is in progress, second is the POI id it concerns; the
         * mapper starts it at false with an empty id.
         */
        public val sendToCarState: StateFlow<Pair<Boolean, String>>
        public val visibilityState: StateFlow<Boolean>
        /**
         * Null when no category message applies; the mapper sets null for SearchCategory.NONE.
         */
        public val categoryMessage: StateFlow<StringResourceData?>
        public val searchTerm: StateFlow<String>
    }

    public interface MapSearchSheetActions {
        public fun updateSearchTerm(term: String)

        public fun bindCarInformation(carInformation: StateFlow<CarInformation?>)

        public fun setVisible(invoke: Boolean)

        public fun bindSearchHistory(history: Flow<List<MapSearchHistoryItem>>)

        public fun selectCategory(category: SearchCategory)

        public fun updateSendToCar(isSendingToCar: Boolean, poiId: String)

        public fun updateAutoCompletePredictions(predictions: List<AutoCompletePrediction>)

        public fun updateSearchResults(results: List<Poi>)
    }

    public interface MapSearchSheetPresenter : MapSearchSheetState, MapSearchSheetActions

    public companion object MapSearchSheetCompanion
}
