/*
 * Shows a collapsible section whose body is BulletsView of the given bullets. The expanded flag is
 * passed in, not held here, so the caller owns that state and must update it from onExpandClicked.
 */
package com.galrebex.insurance.ui.components

import com.galrebex.torravan.datadisplay.accordion.VolvoAccordion as coverageSection
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.AppTheme

@Composable
fun SellingPointsView(
    modifier: Modifier = Modifier,
    title: String,
    bullets: List<String>,
    expanded: Boolean,
    onExpandClicked: (Boolean) -> Unit
) {
    // The large horizontal padding is added after the caller's modifier, so it applies inside
    // whatever the caller already set.
    val modifierWithPadding = modifier.padding(horizontal = AppTheme.spacing.large)

    coverageSection(
        modifier = modifierWithPadding,
        title = title,
        expanded = expanded,
        onExpandClicked = onExpandClicked,
        content  = { BulletsView(bullets) }
    )
}
