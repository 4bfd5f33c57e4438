/*
 * Renders a search screen: a search box bound to the view data's term flow, above a scrolling list
 * of suggestions from its suggestions flow. Typing, pressing search and tapping a suggestion row
 * are all forwarded to the orchestrator. This code keeps no state of its own and only reads the
 * two flows. Each row shows a primary line, a secondary line only when that text is not blank, and
 * a divider.
 */
package com.galrebex.fenritix.ui.map.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.fenritix.domain.entity.SearchSuggestion
import com.galrebex.fenritix.ui.map.search.SearchFenriTixContract.SearchFenriTixViewData
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import app.ui.text2.VolvoText as volvoText
import resources.StringResources.text
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun SearchFenriTixComposeView(
    orchestrator: SearchFenriTixView2,
    observable: SearchFenriTixViewData
) {
    // Collecting as state recomposes the box on each emission of the term flow; the box shows only
    // what the flow holds, so typed text appears only once it reaches that flow.
    val searchText by observable.termFlow().collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoSearchBox(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing.small,
                vertical = VolvoTheme.spacing.medium
            ),
            text = searchText,
            placeholder = text(StringResourceIds.fenriTix_searchbox_label_active),
            onValueChange = orchestrator::onSearchTextChanged,
            onSearch = { orchestrator.showFirstSuggestion(observable.suggestionsFlow().value.firstOrNull()) }
        )

        val suggestions by observable.suggestionsFlow().collectAsState()

        VolvoScaffold(
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top
                ) {
                    // Every new list from the suggestions flow rebuilds the rows; items is given
                    // no key, so rows are matched by position.
                    items(suggestions) { suggestion: SearchSuggestion ->
                        SearchSuggestionView(
                            primaryText = suggestion.primaryText,
                            secondaryText = suggestion.secondaryText
                        ) {
                            // invoke suggestion clicked callback
                            orchestrator.onSuggestionClicked(suggestion)
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun SearchSuggestionView(primaryText: String, secondaryText: String, onClick: () -> Unit) {
    // A blank secondary text, empty or only whitespace, means the row has one line, so it gets the
    // larger top spacing; the same value also pads above the divider.
    val topSpacing = when {
        secondaryText.isBlank() -> VolvoTheme.spacing.large
        else -> VolvoTheme.spacing.regular
    }
    // Column to diplay the search suggestion
    Column(
        modifier = Modifier.clickable(
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.small,
                top = topSpacing,
                end = VolvoTheme.spacing.small,
                bottom = VolvoTheme.spacing.xSmall
            ),
            text = primaryText
        )
        // Uses the same blank test as topSpacing, so the chosen spacing always matches whether the
        // second line is shown.
        if (secondaryText.isNotBlank()) {
            volvoText(
                modifier = Modifier.padding(
                    horizontal = VolvoTheme.spacing.small,
                    vertical = VolvoTheme.spacing.xSmall
                ),
                text = secondaryText,
                style = VolvoTheme.typography.textSecondary
            )
        }
        // Reuses the primary line's padding, including topSpacing, so one-line rows also get extra
        // space above their divider.
        Divider(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.small,
                top = topSpacing,
                end = VolvoTheme.spacing.small,
                bottom = VolvoTheme.spacing.xSmall
            ),
            color = VolvoTheme.colors.divider.primary
        )
    }
}
