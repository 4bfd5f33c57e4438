/*
 * Renders the quote's coverage list as one outer collapsible list whose body holds one accordion
 * per coverage item. The caller controls the outer list through expanded and onExpandClicked,
 * while each item's open state is read from and written back to that item's own isExpanded
 * property, so item state lives on the CoverageSectionUi items and not in these composables.
 */
package com.galrebex.insurance.ui.newcarsales.insurancedetails.view

import com.galrebex.volvoappui.insurance.VolvoAccordion
import com.galrebex.volvoappui.insurance.VolvoIncludedServicesList
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import app.insurance.details.CoverageItemUi
import app.insurance.details.CoverageSectionUi
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
private fun CoverageItemView(
    item: CoverageItemUi,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit
) {
    // The painter is remembered across recompositions, so a new one is not built for the same icon
    // on every pass.
    val painter = rememberVectorPainter(
        image = item.icon
    )

    VolvoAccordion(
        painter = painter,
        title = item.title,
        description = item.description + "\n\n" + item.deductible.format(),
        expanded = expanded,
        onExpandClicked = onExpandClicked
    )
}

@Composable
internal fun ColumnScope.CoverageSection(
    coverageSectionUi: CoverageSectionUi,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit
) {
    VolvoIncludedServicesList(
        modifier = Modifier
            .padding(horizontal = VolvoTheme.spacing.large),
        title = stringResource(StringResourceIds.pdp_quote_items_title),
        expanded = expanded,
        onExpandClicked = onExpandClicked
    ) {
        // Items are drawn in list order, and an empty list leaves the outer list with no rows.
        coverageSectionUi.items.forEach { item ->
            CoverageItemView(
                item = item,
                expanded = item.isExpanded,
                onExpandClicked = { item.isExpanded = it }
            )
        }
    }
}
