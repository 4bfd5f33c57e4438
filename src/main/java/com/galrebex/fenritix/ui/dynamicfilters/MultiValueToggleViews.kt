/*
 * Shows a multi-value filter as a header over a wrapping row of chips, one per value, and reports
 * the full set of selected value ids whenever a chip is tapped. Selection is read from
 * selectedValueIds on each composition and kept in a remembered set that the chip clicks then
 * update.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import com.galrebex.torravan.datadisplay.chip.FilterChipType
import filterchip.VolvoFilterChip
import app.ui.theme.VolvoTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MultiValueToggleView(
    multiValueToggleFilter: FiltersViewDetails.MultiValueToggleViewDetails,
    onMultiValueToggleChanged: (String, List<String>) -> Unit
) {
    // With no values, neither the header nor the chips are drawn.
    if (multiValueToggleFilter.values.isEmpty()) return
    SectionHeaderView(header = multiValueToggleFilter.header)
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(VolvoTheme.space.itemGap),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.space.itemGap),
        modifier = Modifier.padding(
            start = VolvoTheme.space.contentHorizontal,
            top = VolvoTheme.space.itemGap,
            end = VolvoTheme.space.contentHorizontal
        ),

        ) {
        // The set survives recomposition, and the loop below re-syncs each shown value's
        // membership from selectedValueIds before any click.
        val selectedValues = remember { mutableSetOf<String>() }
        for (index in multiValueToggleFilter.values.indices) {
            var chipType =
                if (multiValueToggleFilter.selectedValueIds.contains(multiValueToggleFilter.values[index].id)) {
                    selectedValues.add(multiValueToggleFilter.values[index].id)
                    FilterChipType.SELECTED
                } else {
                    selectedValues.remove(multiValueToggleFilter.values[index].id)
                    FilterChipType.DEFAULT
                }
            VolvoFilterChip(
                filterOptions = listOf(multiValueToggleFilter.values[index].label),
                type = chipType
            ) {
                // The click flips the captured chip type and the set membership together, then
                // reports the whole set. mutableSetOf keeps insertion order, so with values a, b
                // and c, b selected and a tapped, the callback gets [b, a].
                chipType = when (chipType) {
                    FilterChipType.SELECTED -> {
                        selectedValues.remove(multiValueToggleFilter.values[index].id)
                        FilterChipType.DEFAULT
                    }

                    FilterChipType.DEFAULT -> {
                        selectedValues.add(multiValueToggleFilter.values[index].id)
                        FilterChipType.SELECTED
                    }
                }
                onMultiValueToggleChanged(multiValueToggleFilter.id, selectedValues.toList())
            }
        }
    }
}
