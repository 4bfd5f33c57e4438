/*
 * Shows a filter's informational text as a dismissible banner with vertical padding.
 */
package com.galrebex.fenritix.ui.dynamicfilters

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.fenritix.domain.entity.dynamicfilters.FiltersViewDetails
import app.ui.theme.VolvoTheme
import banner.InfoBanner

@Composable
fun InformationBoxView(infoBoxFilter: FiltersViewDetails.InformationBoxViewDetails) {
    // Blank text, including text made only of spaces, draws no banner and takes no space.
    if (infoBoxFilter.text.isBlank()) return

    InfoBanner(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.large),
        text = infoBoxFilter.text,
        isDismissible = true,
    )
}
