/*
 * Renders the search screen as a search box over a scrolling list of suggestions. State comes in
 * from the term and suggestions flows of SearchStateSource. User actions go out to the
 * orchestrator: each text change, the search action with the first suggestion or null, and a tap
 * on a row. Each row shows a title, an optional address and a divider, tagged for UI tests.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search.view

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
import androidx.compose.ui.Modifier
import com.galrebex.car.charge.calmelio.ui.agnostic.search.SearchContract
import com.galrebex.car.charge.calmelio.ui.agnostic.search.TormeVikSearchOrchestrator
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.inputs.searchbox.VolvoSearchBox
import com.galrebex.torravan.utils.withTestTagAsResourceId
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * The box displays term rather than what was typed, so a keystroke shows up only once the
 * orchestrator pushes it back into term.
 */
@Composable
fun TormeVikSearchComposeView(
    orchestrator: TormeVikSearchOrchestrator,
    viewData: SearchContract.SearchStateSource,
) {
    // Each new value of term recomposes the search box with the current query.
    val query by viewData.term.collectAsState()

    Column(modifier = Modifier.fillMaxSize()) {
        // onSearch reads suggestions.value when the action fires, so it gets the latest list; an
        // empty list gives null through firstOrNull.
        VolvoSearchBox(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.layoutSpecs.margin,
                    vertical = VolvoTheme.layoutSpecs.spacing,
                )
                .withTestTagAsResourceId("search_add_field"),
            text = query,
            placeholder = stringResource(id = StringResourceIds.charge_SC_setup_searchbox_placeholder),
            onValueChange = orchestrator::onTextSearchChanged,
            onSearch = { orchestrator.onFirstSuggestionSelected(viewData.suggestions.value.firstOrNull()) },
        )

        // Each emitted list replaces all rows; an empty list shows no rows while the box stays.
        val suggestions by viewData.suggestions.collectAsState()

        VolvoScaffold { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues = paddingValues),
                verticalArrangement = Arrangement.Top,
            ) {
                // Index feeds the test tag, so the third row is suggested_add_field_2; the click
                // lambda captures its own item.
                itemsIndexed(suggestions) { index, item ->
                    SearchSuggestionView(
                        index = index,
                        primaryText = item.title,
                        secondaryText = item.address,
                        onClick = { orchestrator.onSuggestionClicked(item) },
                    )
                }
            }
        }
    }
}

/**
 * The whole Column is clickable, so a tap on the title, the address or the padding fires onClick.
 */
@Composable
private fun SearchSuggestionView(
    index: Int,
    primaryText: String,
    secondaryText: String,
    onClick: () -> Unit,
) {
    // Top offset depends on whether there is a secondary text.
    val verticalOffset = when {
        // An address that is empty or only spaces takes baselineMedium and hides the second line;
        // any visible address takes baselineSmall.
        secondaryText.isBlank() -> VolvoTheme.layoutSpecs.baselineMedium
        else -> VolvoTheme.layoutSpecs.baselineSmall
    }

    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .withTestTagAsResourceId(id = "suggested_add_field_${index}"),
    ) {
        volvoText(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.layoutSpecs.margin,
                    top = verticalOffset,
                    end = VolvoTheme.layoutSpecs.margin,
                    bottom = VolvoTheme.layoutSpecs.baselineXSmall,
                )
                .withTestTagAsResourceId("suggestion_primary_text"),
            text = primaryText,
        )

        if (secondaryText.isNotBlank()) {
            volvoText(
                modifier = Modifier
                    .padding(
                        horizontal = VolvoTheme.layoutSpecs.margin,
                        vertical = VolvoTheme.layoutSpecs.baselineXSmall,
                    )
                    .withTestTagAsResourceId("suggestion_secondary_text"),
                text = secondaryText,
                style = VolvoTheme.typography.b2Positive,
            )
        }

        // The top padding reuses verticalOffset, so rows without an address also get the larger
        // gap above the divider.
        Divider(
            modifier = Modifier.padding(
                start = VolvoTheme.layoutSpecs.margin,
                top = verticalOffset,
                end = VolvoTheme.layoutSpecs.margin,
                bottom = VolvoTheme.layoutSpecs.baselineXSmall,
            ),
            color = VolvoTheme.colors.fill.calm,
        )
    }
}
