/*
 * Renders the search screen as a search box bound to the view data's search text, above a lazily
 * built list of suggestions. Text edits go to the orchestrator's onTextSearchChanged, and
 * submitting the box goes to onSuggestionSelected. Tapping a row goes through a
 * SuggestionClickAction to onSuggestionClick. Both view-data flows are collected as Compose state,
 * so each new emission recomposes the part that reads it. SearchSuggestionView draws each row as
 * one or two text lines followed by a divider.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.search

import strings.PublicChargingStrings
import com.galrebex.volvoappui.ScreenScaffold
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import com.galrebex.torravan.utils.testIdentifier
import app.ui.text2.VolvoText as AppText
import theme.Theme

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

@Composable
internal fun TormeVikSearchComposeView(
    orchestrator: TormeVikOrchestrator,
    viewData: TormeVikSearchContract.ViewData,
) {
    // The delegated state makes each new search text recompose the box. It does not repeat the
    // user's own typing back through onTextSearchChanged.
    val searchText by viewData.searchText.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The submit handler reads suggestions.value when the box is submitted, not the state
        // collected below. If the list is empty at that moment, firstOrNull gives null and null is
        // what reaches onSuggestionSelected.
        VolvoSearchBox(
            modifier =
                Modifier
                    .padding(horizontal = Theme.spacing.horizontalPadding, vertical = Theme.spacing.verticalPadding)
                    .semantics { testTag = "search_add_field" }
                    .testTag("layout_search_add_field"),
            searchText = searchText,
            placeholder = stringResource(PublicChargingStrings.charge_SC_setup_searchbox_placeholder),
            onSearchTextChange = { orchestrator.onTextSearchChanged(it) },
            onSuggestionSelected = {
                // Submitting the search selects the first suggestion, if there is one
                val suggestions = viewData.suggestions.value
                orchestrator.onSuggestionSelected(suggestions.firstOrNull())
            },
            identifier = "search_add_field",
        )

        // An empty suggestion list gives a LazyColumn with no rows, and the search box stays in
        // place above it.
        val suggestions by viewData.suggestions.collectAsState()

        ScreenScaffold(
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The index only feeds the row's test identifier, so the first row is tagged
                    // suggested_add_field_0.
                    itemsIndexed(items = suggestions) { index, suggestion ->
                        val onSuggestionClick =
                            remember(orchestrator, suggestion) {
                                // Keyed on orchestrator and suggestion, so the same action object
                                // is kept across recompositions until either key stops being
                                // equal. This gives the row an onClick that does not change
                                // between frames.
                                SuggestionClickAction(orchestrator, suggestion)
                            }

                        SearchSuggestionView(
                            index = index,
                            primaryText = suggestion.title,
                            secondaryText = suggestion.subtitle,
                            onClick = onSuggestionClick,
                        )
                    }
                }
            },
        )
    }
}

/**
 * Draws one suggestion row as a clickable column. The primary line is always shown, the secondary
 * line only when it is not blank, and a divider closes the row.
 */
@Composable
private fun SearchSuggestionView(
    index: Int,
    primaryText: String,
    secondaryText: String,
    onClick: () -> Unit,
) {
    // Suggestions without a secondary line use a different top padding
    val topPadding =
        if (secondaryText.isBlank()) {
            // isBlank treats whitespace as absent, so a subtitle of " " also takes this
            // single-line padding.
            Theme.spacing.singleLineTopPadding
        } else {
            Theme.spacing.twoLineTopPadding
        }

    Column(
        modifier = Modifier.clickable(onClick = onClick).testIdentifier("suggested_add_field_$index"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AppText(
            modifier =
                Modifier
                    .padding(
                        start = Theme.spacing.horizontalPadding,
                        top = topPadding,
                        end = Theme.spacing.horizontalPadding,
                        bottom = Theme.spacing.textPadding,
                    )
                    .testTag("suggestion_primary_text"),
            text = primaryText,
        )
        // This uses the same isBlank test as topPadding, so the padding choice always matches
        // whether a second line is drawn.
        if (!secondaryText.isBlank()) {
            AppText(
                modifier =
                    Modifier
                        .padding(horizontal = Theme.spacing.horizontalPadding, vertical = Theme.spacing.textPadding)
                        .testTag("suggestion_secondary_text"),
                text = secondaryText,
                style = Theme.typography.secondaryText,
            )
        }
        // The divider reuses topPadding, so the space above it also changes with the one-line or
        // two-line choice.
        Divider(
            modifier =
                Modifier.padding(
                    start = Theme.spacing.horizontalPadding,
                    top = topPadding,
                    end = Theme.spacing.horizontalPadding,
                    bottom = Theme.spacing.textPadding,
                ),
            color = Theme.colors.divider.color,
        )
    }
}
