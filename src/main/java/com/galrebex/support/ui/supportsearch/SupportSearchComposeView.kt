/*
 * Renders the support search screen in Compose from the flows in SupportSearchContract.ViewData
 * and sends user actions to SupportSearchOrchestrator. SupportSearchComposeView collects viewState
 * and picks one body to show below TopSearchBar. Each body collects only the flows it shows, such
 * as searchTerm, historyArticles, suggestedArticles or searchedArticles. Typing, clearing and
 * article taps all go back through orchestrator calls, and the composables keep no state beyond
 * the values they collect. highlightSearchTerm is a plain function that bolds the words of the
 * term inside result titles.
 */
package com.galrebex.support.ui.supportsearch

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.theme.VolvoTheme

import app.ui.text2.VolvoText as VolvoParagraph2

import icons.R as IconsR

import java.text.MessageFormat

import app.ui.text2.VolvoText as VolvoParagraph

import app.ui.loading.LoadingIndicator as Spinner

import strings.R as StringsR

/**
 * Search input whose trailing slot changes with viewState: a clear button, a spinner or a plain
 * search icon.
 */
@Composable
fun TopSearchBar(
    orchestrator: SupportSearchOrchestrator,
    viewData: SupportSearchContract.ViewData,
) {
    val currentUiState by viewData
        .viewState
        .collectAsState()
    val searchTerm by viewData
        .searchTerm
        .collectAsState()
    // The field's text is the collected searchTerm, not a local copy. Each edit goes to
    // onSearchTermChanged, so the field shows whatever value the orchestrator publishes back on
    // that flow.
    VolvoInputField(
        text = searchTerm,
        onValueChanged = { orchestrator.onSearchTermChanged(it) },
        content = {
            when (currentUiState) {
                // The clear action is offered only once a search has produced an outcome. Without
                // a term the trailing icon is a plain, non-clickable search icon.
                SupportSearchViewState.Suggestions, SupportSearchViewState.SearchResults -> {
                    Icon(
                        painter = painterResource(id = IconsR.drawable.ic_search_clear),
                        modifier = Modifier.clickable { orchestrator.clearSearch() },
                        contentDescription = null,
                    )
                }
                // While loading, the trailing slot shows a small spinner and, unlike the clear
                // icon, has no tap action.
                SupportSearchViewState.Loading -> {
                    Spinner(size = SpinnerSize.Small)
                }
                else -> {
                    // Every other state, including Searching and NoResults, gets this plain search
                    // icon.
                    Icon(
                        painter = painterResource(id = IconsR.drawable.ic_search),
                        contentDescription = null,
                    )
                }
            }
        },
    )
}

/**
 * Used for both NoResults and Loading, so a running search keeps this placeholder in the body
 * while the spinner shows in the search bar.
 */
@Composable
fun EmptyInitialSearch() {
    Column(
        modifier =
            Modifier
                .padding(top = 80.dp)
                .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            modifier =
                Modifier
                    .width(36.dp)
                    .height(36.dp),
            painter = painterResource(id = IconsR.drawable.ic_search),
            contentDescription = null,
        )
        VolvoParagraph(
            modifier = Modifier.padding(top = 36.dp),
            text = stringResource(id = StringsR.string.contactScreen_search_empty_label),
        )
    }
}

/**
 * Lists recently viewed articles, then suggested articles, each under its own sticky header. A
 * group with an empty list gets neither a header nor rows, so when both lists are empty the column
 * is blank.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun InitialSearch(
    orchestrator: SupportSearchOrchestrator,
    viewData: SupportSearchContract.ViewData,
) {
    val recentSearches by viewData
        .historyArticles
        .collectAsState()
    val suggestions by viewData
        .suggestedArticles
        .collectAsState()

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        if (recentSearches.isNotEmpty()) {
            stickyHeader {
                SupportSearchComposeViewSingletons.viewedArticlesHeader(this)
            }

            items(
                items = recentSearches,
                itemContent = { suggestion ->
                    VolvoSecondaryListItemOneRow(
                        primaryText = suggestion.title,
                        onClick = {
                            orchestrator.openArticle(suggestion)
                        },
                    )
                },
            )
        }

        if (suggestions.isNotEmpty()) {
            stickyHeader {
                SupportSearchComposeViewSingletons.suggestedArticlesHeader(this)
            }
            // itemsIndexed counts positions within suggestions alone, so index 0 is the first
            // suggestion even when history rows come before it. openArticleAt receives that index,
            // while history taps use openArticle with no position.
            itemsIndexed(
                items = suggestions,
                itemContent = { index, suggestion ->
                    VolvoSecondaryListItemOneRow(
                        primaryText = suggestion.title,
                        onClick = {
                            orchestrator.openArticleAt(
                                suggestion,
                                index,
                            )
                        },
                    )
                },
            )
        }
    }
}

/**
 * Used for the Suggestions state; shows a results header followed by a not-found message built
 * from the current term.
 */
@Composable
fun NoContent(viewData: SupportSearchContract.ViewData) {
    val searchTerm by viewData.searchTerm.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        VolvoParagraph2(
            text =
                stringResource(
                    id = StringsR.string.contactScreen_searchResultsHeaderText,
                ),
        )
        // MessageFormat.format fills the resource pattern's argument placeholders with searchTerm.
        // Single quotes in the pattern act as quoting, so a literal apostrophe must be doubled
        // there.
        VolvoParagraph(
            modifier =
                Modifier
                    .padding(VolvoTheme.spacing.contentPadding),
            text =
                MessageFormat.format(
                    stringResource(id = StringsR.string.contactScreen_searchResultNotFoundText),
                    searchTerm,
                ),
        )
    }
}

/**
 * Lists the searched articles under one sticky header and passes each title through
 * highlightSearchTerm. The term is collected here on its own, so highlighting follows the current
 * input even before searchedArticles changes.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchSuccess(
    orchestrator: SupportSearchOrchestrator,
    viewData: SupportSearchContract.ViewData,
) {
    val searchTerm by viewData.searchTerm.collectAsState()
    val searchResults by viewData.searchedArticles.collectAsState()

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // This header is emitted even when searchResults is empty.
        stickyHeader {
            SupportSearchComposeViewSingletons.searchResultsHeader(this)
        }
        items(
            items = searchResults,
            itemContent = { searchResult ->
                VolvoSecondaryListItemOneRow(
                    primaryText =
                        highlightSearchTerm(
                            title = searchResult.title,
                            searchTerm = searchTerm,
                        ),
                    onClick = {
                        orchestrator.openArticle(searchResult)
                    },
                )
            },
        )
    }
}

// Bolds the first case-insensitive match of each space-separated word of the search term.
fun highlightSearchTerm(
    title: String,
    searchTerm: String,
): AnnotatedString =
    buildAnnotatedString {
        // The full title is appended first so the style ranges below index into the same text;
        // adding styles never changes the characters.
        append(title)
        // Splitting on single spaces means the term "key re" against the title "Reset your key"
        // bolds 11 to 14 for key and 0 to 2 for Re. Only the first match of each word is styled,
        // and an empty word from a blank term or a doubled space matches at 0 with zero length,
        // which adds an empty span.
        searchTerm.split(" ").forEach {
            val index = title.indexOf(it, ignoreCase = true)
            if (index != -1) {
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = index,
                    end = index + it.length,
                )
            }
        }
    }

/**
 * Screen root: the scaffold's content padding goes on the column so the search bar and body sit
 * inside the insets the scaffold supplies.
 */
@Composable
fun SupportSearchComposeView(
    orchestrator: SupportSearchOrchestrator,
    viewData: SupportSearchContract.ViewData,
) {
    AppScaffold {
        Column(
            modifier =
                Modifier
                    .padding(it)
                    .fillMaxWidth(),
        ) {
            // The body and TopSearchBar each collect the same viewState flow, so the trailing icon
            // and the body always switch together.
            val currentUiState by viewData
                .viewState
                .collectAsState()
            TopSearchBar(orchestrator, viewData)
            // Searching shows history and suggestions, SearchResults shows the highlighted list,
            // and Suggestions shows the not-found message.
            when (currentUiState) {
                SupportSearchViewState.NoResults, SupportSearchViewState.Loading -> EmptyInitialSearch()
                SupportSearchViewState.Searching -> InitialSearch(orchestrator, viewData)
                SupportSearchViewState.SearchResults -> SearchSuccess(orchestrator, viewData)
                SupportSearchViewState.Suggestions -> NoContent(viewData)
            }
        }
    }
}
