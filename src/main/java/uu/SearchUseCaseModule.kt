package uu

import com.galrebex.root.tabs.map.sheets.search.domain.usecase.AddSearchKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearPoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ClearSearchHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObservePoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSearchResults
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.ObserveSuggestions
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiAtLocation
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.PoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SaveSearchHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchByKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchInCategory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchSection
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SearchWithBias
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.SelectSearchResult
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createAddSearchKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createClearHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createClearPoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createClearQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createObservePoi
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createObserveHistory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createObserveQuery
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createObserveRecent
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createObserveResultsUseCase
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createPoiAtLocation
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createPoiDetails
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSaveHistoryItem
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSearchByKey
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSearchInCategory
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSearchInRegionUseCase
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSearchHistoryCollector
import com.galrebex.root.tabs.map.sheets.search.domain.usecase.createSelectResult
import org.koin.core.module.Module
import org.koin.dsl.module
import mapsearch.MapSearchHistoryRepository
import mapsearch.MapSearchService

/**
 * Search Use Cases DI module.
 * Provides search-related business logic use cases.
 */
fun setup(): Module = module {
    // Save search history item
    factory { SaveSearchHistoryItem.createSaveHistoryItem(get<MapSearchHistoryRepository>()) }

    // Observe search history
    factory { ObserveHistory.createObserveHistory(get<MapSearchHistoryRepository>()) }

    // Clear search history
    factory { ClearSearchHistory.createClearHistory(get<MapSearchService>()) }

    // Observe search results
    factory { ObserveSearchResults.createObserveRecent(get<MapSearchService>()) }

    // Each factory builds a new use case every time it is injected, so callers never share a
    // use-case instance. Only the MapSearchService handed in can be shared, depending on how it is
    // declared in the container.
    factory { SearchByKey.createSearchByKey(get<MapSearchService>()) }

    // Search in category
    factory { SearchInCategory.createSearchInCategory(get<MapSearchService>()) }

    // Search with bias (keyword search in the visible region). get<MapSearchService>() runs when
    // this factory runs, not when the module loads, so a missing service definition fails only at
    // first injection.
    factory { SearchWithBias.createSearchInRegionUseCase(get<MapSearchService>()) }

    // Select search result
    factory { SelectSearchResult.createSelectResult(get<MapSearchService>()) }

    // Search section
    factory { SearchSection.createSearchHistoryCollector(get<MapSearchService>()) }

    // Add search key (the sheet's remove-from-history action), over the history repository.
    factory { AddSearchKey.createAddSearchKey(get<MapSearchHistoryRepository>()) }

    // Observe search query
    factory { ObserveSearchQuery.createObserveQuery(get<MapSearchService>()) }

    // Observe suggestions (the autocomplete predictions). Like the other observers here, it wraps
    // the MapSearchService that the container returns.
    factory { ObserveSuggestions.createObserveResultsUseCase(get<MapSearchService>()) }

    // Clear search query
    factory { ClearQuery.createClearQuery(get<MapSearchService>()) }

    // POI Details
    factory { PoiDetails.createPoiDetails(get<MapSearchService>()) }

    // POI At Location
    factory { PoiAtLocation.createPoiAtLocation(get<MapSearchService>()) }

    // Observe POI
    factory { ObservePoi.createObservePoi(get<MapSearchService>()) }

    // Clear POI
    factory { ClearPoi.createClearPoi(get<MapSearchService>()) }
}
