/*
 * Renders the addons step. It collects the component's UI state and shows nothing while loading.
 * Once data arrives it draws a column of selectable addon cards, then a titled list of expandable
 * detail accordions. Taps go back to the orchestrator: a card click passes the addon id and the
 * toggled selection, and an accordion click passes only the new expanded flag. When the data state
 * first composes, each addon's current selection is reported as an initial selection.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.addons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.galrebex.insurance.ui.carparksales.embeddedsales.components.addons.model.AddonDetail
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.addons.model.AddonsUiState
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.addons.model.SelectableCar
import com.galrebex.torravan.datadisplay.accordion.VolvoAccordion
import com.galrebex.torravan.datadisplay.card.selectablecard.SelectableCard

import resources.R
import theme.AppSpacing
import typography.SectionTitle

@Composable
internal fun AddonsComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: AddonsOrchestrator,
    viewData: AddonsComponent.ViewData,
) {
    // Collection follows the lifecycle, so updates stop while the host is below its active state.
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    // Binding the state to a local value lets the Data branch smart-cast, which a delegated
    // property cannot do.
    when (val state = uiState) {
        // Loading emits no UI, so the component takes no space until data arrives.
        AddonsUiState.Loading -> Unit
        is AddonsUiState.Data -> {
            // Report the initial selection of every addon once
            LaunchedEffect(Unit) {
                // Keyed on Unit, the effect runs once when this branch enters composition, and a
                // later Data state does not rerun it. It runs again only after the state leaves
                // Data and returns.
                state.addons.forEach {
                    orchestrator.selectAddon(
                        id = it.id,
                        isSelected = it.isSelected,
                        isInitialSelection = true,
                        isFinalSelection = false,
                    )
                }
            }

            AddonsComponentContentView(
                modifier = modifier,
                data = state,
                onOptionSelected = orchestrator::onAddonOptionSelected,
                onExpandChanged = orchestrator::onExpandAddonDetailClicked,
            )
        }
    }
}

@Composable
private fun AddonsComponentContentView(
    modifier: Modifier = Modifier,
    data: AddonsUiState.Data,
    onOptionSelected: (String, Boolean) -> Unit,
    onExpandChanged: (Boolean) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AddonsSelector(
            options = data.addons,
            onOptionSelected = onOptionSelected,
        )
        Spacer(modifier = Modifier.size(AppSpacing.current.lg))

        SectionTitle(
            text = stringResource(R.string.addons_details_title),
            isEmphasized = false,
        )
        AddonsDetails(
            details = data.details,
            onExpandChanged = onExpandChanged,
        )
    }
}

@Composable
private fun AddonsDetails(
    details: List<AddonDetail>,
    onExpandChanged: (Boolean) -> Unit,
) {
    // Expansion is remembered by position, not by detail, and a missing index means collapsed. If
    // the list is reordered, an open accordion stays at its index.
    val expanded = remember { mutableStateMapOf<Int, Boolean>() }
    details.forEachIndexed { index, detail ->
        VolvoAccordion(
            title = detail.title,
            content = detail.content,
            expanded = expanded[index] ?: false,
            onAccordionClick = {
                expanded[index] = it
                onExpandChanged(it)
            },
        )
        // The md gap follows every accordion, including the last one.
        Spacer(modifier = Modifier.size(AppSpacing.current.md))
    }
}

@Composable
private fun AddonsSelector(
    options: List<SelectableCar>,
    onOptionSelected: (String, Boolean) -> Unit,
) {
    // A click sends the inverse of the option's current flag, so a selected card sends (id,
    // false). The card changes only when new state arrives.
    options.forEach { option ->
        SelectableCard(
            modifier = Modifier
                .padding(bottom = AppSpacing.current.md),
            information = option.label.asString(),
            isSelected = option.isSelected,
            onClick = { onOptionSelected(option.id, !option.isSelected) },
            shouldShowMarker = false,
            shouldAnnounce = option.isSelectable,
        )
    }
}
