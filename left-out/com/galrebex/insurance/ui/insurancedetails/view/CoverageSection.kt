/*
 * Renders a collapsible list of coverage items, one accordion for each entry of
 * coverageSectionUi.items(), under a localized title. The outer list's expansion comes from the
 * caller through expanded and onExpandClicked, while each item's flag is read from item.expanded()
 * and written back through item::setExpanded.
 */
package com.galrebex.insurance.ui.insurancedetails.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.insurance.includedServicesList
import com.galrebex.volvoappui.insurance.volvoAccordion
import com.galrebex.volvoappui.theme.VolvoTheme
import coverage.AnalyticsTest
import coverage.Analytics2
import resources.StringResources

@Composable
fun CoverageSection(
    coverageSectionUi: Analytics2,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit
) {
    // Nothing here stores the list's expanded flag, so the caller must update it from
    // onExpandClicked or the list never changes.
    includedServicesList(
        modifier = Modifier.padding(horizontal = VolvoTheme.theme.spacing),
        title = stringResource(StringResources.pdp_quote_items_title),
        expanded =  expanded,
        onExpandClicked = onExpandClicked
    ){
        // Each item keeps its own expanded state.
        coverageSectionUi.items().forEach { item ->
            CoverageItemView(item, expanded = item.expanded(), onExpandClicked = item::setExpanded)
        }
    }
}

@Composable
private fun CoverageItemView(
    coverageItem: AnalyticsTest,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit
) {
    // The description is the item text, a blank line, then the resolved detail, all in one string.
    volvoAccordion(
        painter = rememberVectorPainter(image = coverageItem.icon()),
        title = coverageItem.title(),
        description = coverageItem.text() + "\n\n" + coverageItem.detail().resolve(),
        expanded = expanded,
        onExpandClicked = onExpandClicked
    )
}
