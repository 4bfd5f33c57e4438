/*
 * Drives the support search screen by loading a support session, then closing, taking an error
 * path or showing search, and filtering fetched owner manual articles as the user types. start
 * binds the text resolver and launches startPage, which runs prepareScreen only when the session
 * has no error. prepareScreen loads viewed-article history and then fetches articles into
 * viewData.items. Each query change filters those items and recomputes searchState, while the view
 * model's isInitial, isLoaded and isSearching flags are shared by these methods and by item
 * selection.
 */
package com.galrebex.presentation.support.ui.supportsearch

import android.view.inputmethod.InputMethodManager
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.domain.OwnerManualArticle
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.ui.supportsearch.adapter.SupportSearchItemType
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.domain.SupportVehicleType
import com.galrebex.support.ownerinfo.Article
import com.galrebex.support.ownerinfo.OwnerInfoProvider
import app.locale2.LocaleUtils
import supportsearch.SearchItemListener
import supportsearch.SupportSearchItem
import app.ui.text.containsAllSubstrings
import app.ui.text.normalize as normalizeForSearch

/**
 * The `SupportSearchPresenter` class manages the UI and logic for support searching within the application.
 * It provides responses to user interactions related to search functionality.
 *
 * @param viewData Represents the view model for the support search. Provides access to the search-related data.
 * @param navigation Interface for handling navigation related to support searching.
 * @param analytics Analytics tracker for support search screen.
 * @param inputMethodManager System service handling input method operations such as keyboard visibility.
 * @param errorHandler Presents errors to the user.
 * @param supportSession Defines the configuration and session data for supporting services.
 * @param resourceMapper Resource mapper bound to the view data.
 */
class SupportSearchPresenter(
    viewData: SupportSearchViewModel,
    private val navigation: SupportSearchNavigation,
    private val analytics: SupportSearchAnalytics,
    private val inputMethodManager: InputMethodManager,
    private val errorHandler: ErrorHandler,
    private val supportSession: SupportSession,
    private val resourceMapper: SearchTextResolver,
    private val ownerInfoProvider: OwnerInfoProvider,
) : VocPresenter<SupportSearchViewModel>(viewData, navigation), SearchItemListener {
    override fun start() {
        bindResourceMapper()
        startPage()
    }

    private fun bindResourceMapper() {
        viewData.textProvider.value = resourceMapper
    }

    private fun startPage() {
        launchUnit { 
            viewData.viewState.value = ViewState.LOADING
            // Setup runs before any session field below is read, because the branch taken depends
            // on its market content, vehicle model and error state.
            supportSession.setup(errorHandler)
            val countryCode = resourceMapper.getLanguageName()
            // The expanded search flag is true only when the language name is non-null and
            // LocaleUtils reports the market language as the current one.
            val languageChange =
                countryCode !== null && LocaleUtils.isCurrentLanguage(supportSession.marketContent.marketLanguage)
            viewData.isSearchExpanded.value = languageChange

            // A session not-found error or a VIN equal to "noVin" goes to handleCloseRequest, and
            // this check takes priority over any other session error.
            val isVINNotFound = supportSession.isNotFoundError() || supportSession.vehicleModel.vin == "noVin"
            when {
                isVINNotFound -> handleCloseRequest()

                // Any other market or vehicle error skips prepareScreen, so the view state stays
                // LOADING while the error is handled.
                supportSession.hasErrored || supportSession.getError() !== null ->  checkVehicleConnection()

                else -> prepareScreen()
            }
        }
    }

    fun checkVehicleConnection() {
        // Non-connected vehicles leave search for the market support page instead of seeing the
        // error dialog.
        if (supportSession.configuration.vehicleType == SupportVehicleType.NON_CONNECTED) {
            closeAndOpenMarket()
        } else {
            showErrorDialog()
        }
    }

    suspend fun prepareScreen() {
        // The view becomes idle and history is shown before the owner manual fetch, which suspends
        // last, so suggestions are visible while articles load.
        viewData.viewState.value = ViewState.IDLE
        focusSearchField()
        loadHistory()
        requestOwnerManual()
    }

    fun onSearchTermChanged(searchTerm: String) {
        // Checks the stored query, not the searchTerm argument, and only moves isInitial from true
        // to false; updateSearchResults sets it back when the query is empty.
        if (viewData.searchQuery.value.orEmpty().isNotEmpty() && viewData.isInitial) {
            viewData.isInitial = false
        }
        updateSearchResults(searchTerm)
    }

    fun closeSearch() {
        hideKeyboard()
        navigation.close()
    }

    fun clearSearchTerm() {
        viewData.searchQuery.value = ""
    }

    fun updateViewState() {
        // For example, an empty query with no history or suggestions gives EMPTY, a query typed
        // before items have loaded gives LOADING, and a query with matches gives RESULT, otherwise
        // NO_RESULT.
        viewData.searchState.value =
            if (viewData.searchQuery.value.isNullOrEmpty()) {
                if (viewData.viewedArticles.value.isNullOrEmpty() && viewData.suggestedArticles.value.isNullOrEmpty()) {
                    SupportSearchState.EMPTY
                } else {
                    SupportSearchState.SUGGESTION
                }
            } else if (viewData.items.isEmpty()) {
                SupportSearchState.LOADING
            } else if (!viewData.searchArticles.value.isNullOrEmpty()) {
                SupportSearchState.RESULT
            } else {
                SupportSearchState.NO_RESULT
            }
    }

    fun loadHistory() {
        // History entries come from the session's stored articles and are typed HISTORY, so
        // selecting one does not touch isLoaded.
        viewData.viewedArticles.value = supportSession.getOwnerManualArticles().map { article ->
            SupportSearchItem(article = article, type = SupportSearchItemType.HISTORY, supportSearchViewData = viewData)
        }
        if (viewData.viewedArticles.value.orEmpty()
                .isNotEmpty() && viewData.searchQuery.value.orEmpty().isEmpty()
        ) {
            viewData.searchState.value = SupportSearchState.SUGGESTION
        }
    }

    fun openMarketHome() {
        navigation.openMarketSupport(supportSession.marketContent.marketId)
    }

    fun handleCloseRequest() {
        // The first close request marks searching and opens the car selector; a later one, with
        // isSearching still true, closes the screen.
        if (viewData.isSearching) {
            navigation.close()
        } else {
            viewData.isSearching = true
            navigation.openCarSelector()
        }
    }

    fun updateSearchResults(searchTerm: String) {
        // Results are filtered from items before updateViewState runs, because it reads
        // searchArticles to choose between RESULT and NO_RESULT.
        viewData.searchArticles.value = filterSuggestions(searchTerm)
        updateViewState()

        // True when items are loaded, a non-empty query has no matches and isLoaded is set; it
        // clears isLoaded once, and an empty query resets both isInitial and isLoaded to true.
        val isLoadingMore = viewData.items.isNotEmpty() && viewData.searchQuery.value.orEmpty()
            .isNotEmpty() && viewData.searchArticles.value.orEmpty().isEmpty() && viewData.isLoaded
        if (isLoadingMore) {
            viewData.isLoaded = false
        } else if (viewData.searchQuery.value.orEmpty().isEmpty()) {
            viewData.isInitial = true
            viewData.isLoaded = true
        }
    }

    fun showErrorDialog() {
        // Retry reruns start and cancel closes the screen; the extras carry the market flag and
        // the vehicle error message, which becomes the text "null" when no error is present.
        errorHandler.handlePresentedError(
            action = "support_search_error",
            error = Exception("SupportSession error"),
            onCancel = {
                navigation.close()
            },
            onRetry = {
                start()
            },
            extras = mapOf(
                "marketError" to supportSession.hasErrored.toString(),
                "vehicleError" to supportSession.getError()?.message.toString()
            )
        )
    }

    /**
     * Select search item option.
     * Opens the owner's manual article of the selected item.
     * @param item: search item selected.
     */
    override fun onItemSelected(item: SupportSearchItem) {
        launchUnit {
            // Only SEARCH items clear isLoaded; every item type then opens the article by its
            // external id.
            when (item.getItemType()) {
                SupportSearchItemType.SEARCH -> {
                    if (viewData.isLoaded) {
                        viewData.isLoaded = false
                    }
                }

                SupportSearchItemType.HISTORY -> {}
                SupportSearchItemType.SUGGESTION -> {}
            }
            navigation.openArticle(item.getArticle().externalId)
        }
    }

    override fun onBackPressed(): Boolean = super.onBackPressed()

    override fun stopWork() {
        super.stopWork()
        hideKeyboard()
    }

    fun filterSuggestions(searchTerm: String): List<SupportSearchItem> {
        // The term and each title or keyword are normalized and split on single spaces, so
        // matching compares lists of words.
        val normalizedSearchTermWords = searchTerm.normalizeForSearch().split(" ")
        return if (normalizedSearchTermWords.isNotEmpty()) {
            // Matches keep the order of items and are capped at MAX_SUGGESTIONS_COUNT, so 70
            // matches yield the first 50 and 10 matches yield all 10.
            viewData.items.filter { item ->
                matchesTitle(normalizedSearchTermWords, item.getArticle().title) ||
                    matchesAnyKeyword(
                        searchTermWords = normalizedSearchTermWords,
                        keywordList = item.getArticle().keywords.orEmpty()
                    )
            }.let { it.subList(0, minOf(MAX_SUGGESTIONS_COUNT, it.size)) }
        } else {
            emptyList()
        }
    }

    fun matchesTitle(searchTermWords: List<String>, title: String): Boolean {
        val titleWords = title.normalizeForSearch().split(" ")
        return titleWords.containsAllSubstrings(searchTermWords)
    }

    /**
     * An article matches if any one keyword phrase, split into words, passes the same check as the
     * title.
     */
    fun matchesAnyKeyword(searchTermWords: List<String>, keywordList: List<String>): Boolean =
        keywordList.any { keyword ->
            keyword.normalizeForSearch().split(" ").containsAllSubstrings(searchTermWords)
        }

    fun focusSearchField() {
        viewData.searchBox?.requestFocus()
        viewData.searchBox?.let { inputMethodManager.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT) }
    }

    fun hideKeyboard(): Boolean {
        viewData.searchBox?.clearFocus()
        return inputMethodManager.hideSoftInputFromWindow(
            viewData.searchBox?.windowToken,
            0
        )
    }

    suspend fun requestOwnerManual() {
        val ownerManualArticlesResult =
            ownerInfoProvider.getOwnerManualSummary(
                marketId = supportSession.marketContent.marketId,
                carProjectCode = supportSession.vehicleModel.projectCode,
                carStructureWeek = supportSession.vehicleModel.structureWeek
            )

        // On failure, retry reruns startPage rather than start, so the text resolver is not
        // rebound; the extras identify the market and vehicle used for the request.
        ownerManualArticlesResult.onFailure { exception ->
            errorHandler.handlePresentedError(
                action = "requestOwnerManual",
                error = exception,
                onCancel = { navigation.close() },
                onRetry = { startPage() },
                extras = mapOf(
                    "marketId" to supportSession.marketContent.marketId,
                    "projectCode" to supportSession.vehicleModel.projectCode,
                    "structureWeek" to supportSession.vehicleModel.structureWeek
                )
            )
        }

        // On success the articles replace items, keeping only the first item for each external id.
        ownerManualArticlesResult.onSuccess { result: List<Article> ->
            viewData.items = result.map { ownerManualData ->
                    SupportSearchItem(
                        article = OwnerManualArticle(
                            externalId = ownerManualData.externalId,
                            title = ownerManualData.title,
                            keywords = ownerManualData.keywords
                        ),
                        supportSearchViewData = viewData,
                        type = SupportSearchItemType.SEARCH
                    )
                }
                .distinctBy {
                    it.getArticle().externalId
                }

            // A query typed before the articles arrived is filtered again here, which moves
            // searchState out of LOADING.
            if (!viewData.searchQuery.value.isNullOrEmpty()) {
                updateSearchResults(viewData.searchQuery.value!!)
            }
        }
    }

    fun closeAndOpenMarket() {
        navigation.close()
        navigation.openMarketSupport(supportSession.marketContent.marketId)
    }

    private companion object {
        const val MAX_SUGGESTIONS_COUNT = 50
    }
}
