/*
 * Holds the search screen's state as LiveData and derives display values from it. textProvider
 * supplies the text resolver, and labelText and the nested searchQueryLive recompute when the
 * resolver or the query changes. searchState drives the visibility flags, and isSearchExpanded
 * combines with it for help visibility. Plain vars hold flags and the search box that nothing
 * observes.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.widget.EditText
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import supportsearch.SupportSearchItem
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.utils.StableMutableLiveData
import view.BindableViewModel

class SupportSearchViewModel : BindableViewModel() {
    /**
     * Starts as null, so labelText emits null, and searchQueryLive's inner data yields null until
     * a resolver is set.
     */
    internal val textProvider = MutableLiveData<SearchTextResolver?>(null)
    internal val isSearchExpanded = StableMutableLiveData(false)
    internal var items: List<SupportSearchItem> = emptyList()
    internal val searchArticles = StableMutableLiveData(emptyList<SupportSearchItem>())
    internal val viewedArticles = StableMutableLiveData(emptyList<SupportSearchItem>())
    internal val suggestedArticles = StableMutableLiveData(emptyList<SupportSearchItem>())
    internal val searchQuery = StableMutableLiveData("")
    internal var isLoaded = true
    internal var isInitial = true

    // Each resolver yields its own live no-results message for the current search term.
    internal val searchQueryLive: LiveData<LiveData<String?>> = textProvider.map { provider ->
        searchQuery.map { searchTerm ->
            provider?.getNoResultsMessage(searchTerm)
        }
    }

    internal val labelText: LiveData<String?> = textProvider.map { provider ->
        provider?.getCurrentLanguageText()
    }

    internal val placeholder = ""
    internal val viewState = StableMutableLiveData(ViewState.LOADING)
    internal val searchState = StableMutableLiveData<SupportSearchState>(SupportSearchState.EMPTY)

    /**
     * True only for RESULT and NO_RESULT, and every other state gives false.
     */
    internal val resultsVisible: LiveData<Boolean> = searchState.map { state ->
        state == SupportSearchState.RESULT || state == SupportSearchState.NO_RESULT
    }

    /**
     * The outer value changes with isSearchExpanded and the inner one with searchState, so an
     * observer must follow the inner LiveData. For example, collapsed with NO_RESULT gives true,
     * while expanded gives false for any state.
     */
    internal val helpVisibilitySource: LiveData<LiveData<Boolean>> = isSearchExpanded.map { expanded ->
        searchState.map { state ->
            !expanded && (state == SupportSearchState.NO_RESULT || state == SupportSearchState.MORE_HELP)
        }
    }

    /**
     * Applies the same rule as resultsVisible in a separate LiveData.
     */
    internal val stateVisible: LiveData<Boolean> = searchState.map { state ->
        state == SupportSearchState.RESULT || state == SupportSearchState.NO_RESULT
    }

    internal var isSearching = false
    internal var searchBox: EditText? = null
}
