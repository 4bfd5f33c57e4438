/*
 * Renders the map search bottom sheet as a search box above either a result list or the
 * recent-search history. MapSearchSheetComposeView collects the sheet state's flows and the map
 * camera events as Compose state. It passes plain values and callbacks into Content, which decides
 * what to show below the box. User actions go back up through those callbacks to the orchestrator,
 * and submitting a search or picking a history item also expands the sheet and dismisses the
 * keyboard. The Scope extension resolves the state and orchestrator from the Koin scope, so
 * callers pass only a modifier.
 */
@file:JvmName("MapSearchSheetComposeViewKt")

package com.galrebex.root.tabs.map.sheets.search.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import com.galrebex.composablecomponents.map.bottomSheetStateLocal as LocalBottomSheetState
import com.galrebex.composablecomponents.map.volvoMapStateLocal as LocalMapView
import app.navigation.poi.SearchResult
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.StringResourceData as UiText
import com.galrebex.torravan.utils.toText
import iconset.IconSet as AppIcons
import java.text.MessageFormat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import lorrilia.LazyHighlightedColumn
import org.koin.core.scope.Scope
import com.galrebex.root.tabs.map.sheets.search.ui.MapSearchSheet.MapSearchSheetState
import strings.R
import app.theme.bold
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme
import app.icons.ChevronBack24 as Back

/**
 * Stateless layout: the caller owns all data. Below the box it shows results whenever the list is
 * non-empty, otherwise history when the typed term is empty, and otherwise nothing. So with a
 * category set, an empty term and no results, the history still appears.
 */
@Composable
internal fun Content(
    modifier: Modifier = Modifier,
    searchResults: List<SearchResult>,
    searchedTerm: String,
    searchCategory: UiText?,
    searchHistory: List<String>,
    sendToCar: Boolean,
    locationPair: Pair<Boolean, String>,
    onResultClick: (SearchResult) -> Unit = {},
    onResultSecondaryClick: (SearchResult) -> Unit = {},
    onBackClick: () -> Unit = {},
    onSearchTermChange: (String) -> Unit = {},
    onSearchSubmit: (String) -> Unit = {},
    onHistoryItemClick: (String) -> Unit = {},
    onHistoryItemRemoveClick: (String) -> Unit = {},
    onPoiClick: (String, String?) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // A category label replaces the typed term in the box. While a category is set the box is
        // disabled and not focused.
        val categoryText = searchCategory?.let { it.toText() }
        // Focus is requested only with no category and a blank term, so a term of "  " still
        // focuses the box.
        SearchBox(
            text = categoryText ?: searchedTerm,
            focused = searchCategory == null && searchedTerm.isBlank(),
            enabled = searchCategory == null,
            onBackClick = onBackClick,
            onTextChange = onSearchTermChange,
            onSearch = onSearchSubmit,
        )
        if (searchResults.isNotEmpty()) {
            SearchResults(
                results = searchResults,
                sendToCar = sendToCar,
                locationPair = locationPair,
                onResultClick = onResultClick,
                onResultSecondaryClick = onResultSecondaryClick,
                onPoiClick = onPoiClick,
            )
        } else if (searchedTerm.isEmpty()) {
            // This branch checks isEmpty, unlike the box's isBlank, so a term of "  " with no
            // results shows neither the history nor the results.
            SearchHistory(
                historyItems = searchHistory,
                onHistoryItemClick = onHistoryItemClick,
                onItemClearClick = onHistoryItemRemoveClick,
            )
        }
    }
}

@Composable
internal fun MapSearchSheetComposeView(
    modifier: Modifier = Modifier,
    state: MapSearchSheetState,
    orchestrator: MapSearchView,
) {
    // The system back gesture and the box's back icon both end in orchestrator.onBackPressed.
    BackHandler { orchestrator.onBackPressed() }

    val mapView = LocalMapView.current
    val bottomSheetState = LocalBottomSheetState.current
    val focusManager = LocalFocusManager.current

    // The camera event may be null. Each new value restarts the effect below, which forwards the
    // visible bounds only when both the event and its bounds are non-null.
    val mapCameraData by mapView.events.collectAsState()
    val searchResults by state.combinedSearchResults.collectAsState()
    val searchedTerm by state.searchTerm.collectAsState()
    val searchCategory by state.categoryMessage.collectAsState()
    val searchHistory by state.historyTerms.collectAsState()
    // The sendToCar flag is read from visibilityState, and locationPair from sendToCarState.
    val sendToCar by state.visibilityState.collectAsState()
    val locationPair by state.sendToCarState.collectAsState()

    // The scope is tied to this composition, so expand calls launched from click handlers are
    // cancelled if the sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(mapCameraData) {
        val cameraState = mapCameraData
        if (cameraState != null) {
            cameraState.visibleRegionBounds?.let(orchestrator::onVisibleRegionChanged)
        }
    }

    // Runs once: collapses the sheet when nothing is searched, otherwise expands it
    LaunchedEffect(Unit) {
        // The term and category are read only after the 500 ms wait, through the delegated state.
        // The sheet's position therefore reflects their values at that moment, not at first
        // composition.
        delay(500)
        if (searchedTerm.isEmpty() && searchCategory == null) {
            bottomSheetState.collapse()
        } else {
            bottomSheetState.expand()
        }
    }

    Content(
        modifier = modifier,
        searchResults = searchResults,
        searchedTerm = searchedTerm,
        searchCategory = searchCategory,
        searchHistory = searchHistory,
        sendToCar = sendToCar,
        locationPair = locationPair,
        onResultClick = orchestrator::onSendToCar,
        onResultSecondaryClick = orchestrator::onGetDirection,
        onBackClick = orchestrator::onBackPressed,
        onSearchTermChange = orchestrator::onSearchTextChanged,
        onSearchSubmit = {
            orchestrator.onSearchKeywordChanged(it)
            coroutineScope.launch {
                // expand suspends, so it is launched rather than awaited. Focus is cleared right
                // away without waiting for the sheet to finish expanding.
                bottomSheetState.expand()
            }
            focusManager.clearFocus()
        },
        onHistoryItemClick = {
            orchestrator.onSearchHistoryClicked(it)
            coroutineScope.launch {
                bottomSheetState.expand()
            }
            focusManager.clearFocus()
        },
        onHistoryItemRemoveClick = orchestrator::onRemoveSearchHistoryClicked,
        onPoiClick = { poiId, name ->
            focusManager.clearFocus()
            orchestrator.onSearchResultClicked(poiId, name)
        },
    )
}

// DI method so it can be ran a with DI context when used in other compose functions
@Composable
fun Scope.MapSearchSheetView(
    modifier: Modifier = Modifier,
) {
    // Both get() calls resolve from the receiver Scope, which must provide a MapSearchSheetState
    // and a MapSearchView.
    MapSearchSheetComposeView(
        modifier = modifier,
        state = get(),
        orchestrator = get(),
    )
}

@Composable
private fun SearchBox(
    text: String,
    focused: Boolean = true,
    enabled: Boolean = true,
    onBackClick: () -> Unit = {},
    onTextChange: (String) -> Unit = {},
    onSearch: (String) -> Unit = {},
) {
    // Typing forwards each new value and the keyboard search action forwards the current text.
    // Tapping the leading chevron icon calls onBackClick instead of editing.
    VolvoSearchBox(
        text = text,
        isEditable = enabled,
        placeholder = stringResource(R.string.mapTab_search_placeholder_noNavi),
        icon = IconData(
            rememberVectorPainter(AppIcons.Back),
            contentDescriptor = "Back",
        ),
        onValueChange = { onTextChange(it) },
        onSearch = { onSearch(it) },
        requestFocus = focused,
        onIconClick = onBackClick,
    )
}

@Composable
private fun SearchHistory(
    historyItems: List<String>,
    onHistoryItemClick: (String) -> Unit = {},
    onItemClearClick: (String) -> Unit = {},
) {
    // An empty history renders nothing at all, neither the header nor the list.
    if (historyItems.isNotEmpty()) {
        ThemedText(
            modifier = Modifier
                .padding(
                    top = AppTheme.dimensions.sectionSpacing,
                ),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body.bold(),
            text = stringResource(R.string.mapTab_recent),
        )
        LazyHighlightedColumn(
            modifier = Modifier
                .padding(
                    top = AppTheme.dimensions.listSpacing,
                ),
        ) {
            // Each row passes its own string to both callbacks. Two equal strings give two rows
            // that report the same value.
            items(historyItems) {
                CarHistoryCard(
                    text = it,
                    onClick = { onHistoryItemClick(it) },
                    onClearClick = { onItemClearClick(it) },
                )
            }
        }
    }
}

@Composable
private fun SearchResults(
    results: List<SearchResult>,
    sendToCar: Boolean,
    locationPair: Pair<Boolean, String>,
    onResultClick: (SearchResult) -> Unit = {},
    onResultSecondaryClick: (SearchResult) -> Unit = {},
    onPoiClick: (String, String?) -> Unit = { _, _ -> },
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.dimensions.sectionSpacing),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThemedText(
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body.bold(),
            text = MessageFormat.format(stringResource(R.string.mapTab_results), results.size),
        )
        // The label appears only when the flag is true. The same flag and locationPair go to every
        // card.
        if (sendToCar) {
            ThemedText(
                color = AppTheme.colors.text.accent,
                style = AppTheme.typography.body,
                text = stringResource(R.string.mapTab_sendToCar),
            )
        }
    }
    LazyHighlightedColumn(
        modifier = Modifier
            .padding(
                top = AppTheme.dimensions.listSpacing,
            ),
    ) {
        items(results) {
            CarSearchCard(
                result = it,
                sendToCar = sendToCar,
                locationPair = locationPair,
                onClick = { onResultClick(it) },
                onDirectionsClick = { onResultSecondaryClick(it) },
                onItemClick = { poiId, name -> onPoiClick(poiId, name) },
            )
        }
    }
}
