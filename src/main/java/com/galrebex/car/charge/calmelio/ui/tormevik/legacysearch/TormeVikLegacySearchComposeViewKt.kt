/*
 * Shows a search screen driven by two state flows in viewData: term fills the search box and
 * suggestions fills a lazy list beneath it. Each edit is forwarded to orchestrator.setQuery, and a
 * tapped row or a submitted search hands a suggestion back to the orchestrator. This code changes
 * no state itself; it only reads the flows and recomposes when they emit.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.legacysearch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import com.galrebex.torravan.utils.withTestTagAsResourceId
import se.evtanor.vcc.R
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Renders the search box and a list of suggestions. Rows call showSuggestion; submitting the box
 * shows the first suggestion.
 */
@Composable
internal fun TormeVikLegacySearchComposeView(orchestrator: TormeVikLegacySearchView2, viewData: TormeVikLegacySearchContract.ViewData) {
    // The box shows the flow's current value rather than a local copy, so its text changes only
    // when term emits.
    val term by viewData.term.collectAsState()

    Column(Modifier.fillMaxWidth()) {
        val initialText = term
        val placeholder = stringResource(R.string.charge_SC_setup_searchbox_placeholder)
        // onSearch reads suggestions.value at submit time, not the collected state, so it sees the
        // newest list; with an empty list firstOrNull passes null to showFirstSuggestion.
        VolvoSearchBox(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.dimensions.extraLarge, vertical = VolvoTheme.dimensions.medium)
                .withTestTagAsResourceId("search_add_field"),
            text = initialText,
            placeholder = placeholder,
            onValueChange = orchestrator::setQuery,
            onSearch = { orchestrator.showFirstSuggestion(viewData.suggestions.value.firstOrNull()) }
        )
        // Collecting here makes the list recompose whenever the orchestrator emits a new
        // suggestion list.
        val suggestions by viewData.suggestions.collectAsState()

        VolvoScaffold {
            // The padding(it) applies the scaffold's content padding, so rows are not drawn under
            // the scaffold's own areas.
            LazyColumn(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                content = {
                    val suggestionsList = suggestions
                    itemsIndexed(suggestionsList) { index, suggestion ->
                        SearchSuggestionView(index, suggestion.title, suggestion.address, onClick = { orchestrator.showSuggestion(suggestion) })
                    }
                }
            )
        }
    }
}

/**
 * The index only builds the test tag, so the third row gets "suggested_add_field_2".
 */
@Composable
private fun SearchSuggestionView(index: Int, primary: String, secondary: String, onClick: () -> Unit) {
    // A blank secondary line gives the smaller extraSmall top gap, and the same value is reused
    // above the divider.
    val topPadding = if (secondary.isBlank()) VolvoTheme.dimensions.extraSmall else VolvoTheme.dimensions.default
    Column(modifier = Modifier.clickable(
        onClick = onClick,
    ).withTestTagAsResourceId("suggested_add_field_$index"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        volvoText(
            text = primary,
            modifier = Modifier
                .padding(start = VolvoTheme.dimensions.extraLarge, end = VolvoTheme.dimensions.extraLarge, top = topPadding, bottom = VolvoTheme.dimensions.small)
                .withTestTagAsResourceId("suggestion_primary_text")
        )
        // only show if a secondary exists
        if (secondary.isNotBlank())
            volvoText(
                text = secondary,
                style = VolvoTheme.typography.secondary,
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.dimensions.extraLarge, vertical = VolvoTheme.dimensions.small)
                    .withTestTagAsResourceId("suggestion_secondary_text")
            )

        // A divider follows every row, including the last one.
        Divider(
            color = VolvoTheme.colors.backgroundDivider.default,
            modifier = Modifier.padding(start = VolvoTheme.dimensions.extraLarge, end = VolvoTheme.dimensions.extraLarge, top = topPadding, bottom = VolvoTheme.dimensions.small)
        )
    }
}
