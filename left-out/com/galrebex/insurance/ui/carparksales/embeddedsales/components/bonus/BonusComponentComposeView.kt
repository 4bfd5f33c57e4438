/*
 * Shows a bonus picker once bonus data is present, and shows nothing while the state is empty. It
 * collects the UI state from the view data and reports the current selection to the orchestrator
 * when the data first appears. Each later pick from the dropdown goes to the same orchestrator
 * handler. The content is a titled column with a description, a single-choice menu and optional
 * secondary text.
 */
package com.galrebex.insurance.ui.carparksales.embeddedsales.components.bonus

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.insurance.R
import com.galrebex.insurance.ui.carparksales.embeddedsales.components.bonus.model.BonusUiState
import com.galrebex.torravan.datadisplay.menu.PriceOptionView
import text.TranslatableText
import theme.AppSpacing
import widgets.MenuItemSelect
import widgets.StorePageDetailsTitle

/**
 * The view data supplies the state, and the orchestrator receives every selection.
 */
@Composable
fun BonusComponentComposeView(
    modifier: Modifier = Modifier,
    orchestrator: BonusComponentViewOrchestrator,
    viewData: DigitalKeySetupAnalytics.ViewData,
) {
    val uiState by viewData.uiState.collectAsStateWithLifecycle()

    // Rebinding the delegated value to a local lets the Data branch smart-cast it and read its
    // fields.
    when (val uiState = uiState) {
        BonusUiState.Empty -> Unit

        is BonusUiState.Data -> {
            // Keyed on Unit, this runs once each time the Data branch enters composition, so later
            // Data updates do not resend the selection; leaving for Empty and coming back sends it
            // again.
            LaunchedEffect(Unit) {
                orchestrator.onMenuItemSelected(uiState.selected)
            }

            BonusComponentContentView(
                modifier = modifier,
                data = uiState,
                onItemSelected = orchestrator::onMenuItemSelected,
            )
        }
    }
}

@Composable
private fun BonusComponentContentView(
    modifier: Modifier = Modifier,
    data: BonusUiState.Data,
    onItemSelected: (PriceOptionView?) -> Unit,
) {
    Column(modifier = modifier) {
        StorePageDetailsTitle(
            title = stringResource(R.string.bonus),
            subtitle = data.description,
        )

        Spacer(
            modifier = Modifier
                .size(AppSpacing.medium.content),
        )

        // A null selection becomes an empty list, so the menu shows nothing as selected.
        MenuItemSelect(
            text = data.label.asString(),
            items = data.options,
            selectedItems = listOfNotNull(data.selected),
            onSelectionChanged = { selectedItems ->
                // As the dropdown only allows one selection at a time, we use the first item of the list.
                onItemSelected(selectedItems.firstOrNull())
            },
        )

        // The spacer sits inside this block so no gap is left under the menu when there is no
        // secondary text.
        data.secondaryText?.let {
            Spacer(
                modifier = Modifier
                    .size(AppSpacing.medium.content),
            )
            TranslatableText(
                value = data.secondaryText,
            )
        }
    }
}
