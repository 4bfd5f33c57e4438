/*
 * Renders the content of the trip detail bottom sheet, choosing among a trip-cost explanation, a
 * category picker and export actions from the current view state. TripDetailBottomSheetView
 * collects the state flows held in ViewData and dispatches to one of these bodies on each
 * recomposition. Category choices go to the orchestrator, and every close action goes through the
 * single onClose callback supplied by the caller.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.composablecomponents.trip.export.action.ExportActionsComponent
import com.galrebex.vallevel.ui.common.view.CancelView
import com.galrebex.vallevel.ui.common.view.TripCategoryBottomSheetComposeView
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailOrchestrator
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailViewMapper.ViewData
import com.galrebex.vallevel.ui.detail.viewmapper.ViewState
import com.galrebex.vallevel.ui.trips.entity.TripCategory
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.R

/**
 * Static sheet with a close button at the top end and a centred title and message from string
 * resources; it reads no state, so it only recomposes when onClose changes.
 */
@Composable
internal fun TripCostBottomSheetComposeView(onClose: () -> Unit) {
    Column {
        Row(modifier = Modifier.fillMaxWidth().padding(end = VolvoTheme.spacing.headerEndPadding)) {
            // Pushes the close button to the end of the row
            Spacer(modifier = Modifier.weight(1f))
            // onClose is passed positionally as CancelView's second argument, so tapping the icon
            // closes the sheet directly.
            CancelView(modifier = Modifier.size(VolvoTheme.spacing.iconSize), onClose)
        }
        Column(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium,
                bottom = VolvoTheme.spacing.contentBottomPadding,
            ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            VolvoText(
                text = stringResource(id = R.string.journal_tripCostTitle),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.title.emphasise().copy(fontWeight = FontWeight.Light),
                textAlign = TextAlign.Center,
            )
            VolvoText(
                modifier = Modifier.padding(top = VolvoTheme.spacing.small),
                text = stringResource(id = R.string.journal_tripCostMessage),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * vin is used only by the export branch, and orchestrator only by the category branch.
 */
@Composable
internal fun TripDetailBottomSheetView(
    vin: String,
    viewData: ViewData,
    orchestrator: TripDetailOrchestrator,
    onClose: () -> Unit,
) {
    // Emitted before the when, so the top spacing appears in every state, including states that
    // draw nothing else.
    Spacer(modifier = Modifier.height(VolvoTheme.spacing.sheetTopPadding))
    val state by viewData.state.collectAsState()
    // Both flows are collected whatever the state, so a change to the export state also recomposes
    // this view while another sheet is showing.
    val exportState by viewData.exportState.collectAsState()
    when (state) {
        is ViewState.CostView -> TripCostBottomSheetComposeView(onClose)
        is ViewState.CategoryView -> {
            // The category is sent to the orchestrator before the sheet closes, so the selection
            // is made even though the sheet is dismissed at the same moment.
            TripDetailCategoryBottomSheetComposeView(viewData, onTripCategoryChange = {
                orchestrator.selectCategory(it)
                onClose()
            }, onClose = onClose)
        }
        is ViewState.ExportView -> {
            Column {
                // Same close header as the cost sheet, placed above the export actions.
                Row(modifier = Modifier.fillMaxWidth().padding(end = VolvoTheme.spacing.headerEndPadding)) {
                    // Pushes the close button to the end of the row
                    Spacer(modifier = Modifier.weight(1f))
                    CancelView(modifier = Modifier.size(VolvoTheme.spacing.iconSize), onClose)
                }
                ExportActionsComponent(
                    vin = vin,
                    state = exportState,
                    onClose = onClose,
                )
            }
        }
        else -> {
            // Nothing to do
        }
    }
}

@Composable
private fun TripDetailCategoryBottomSheetComposeView(
    viewData: ViewData,
    onTripCategoryChange: (TripCategory) -> Unit,
    onClose: () -> Unit,
) {
    // categoryState carries the category list, the current selection and its index, and all three
    // are read from one snapshot.
    val categoryData by viewData.categoryState.collectAsState()

    TripCategoryBottomSheetComposeView(
        categories = categoryData.categories,
        onTripCategorySubmit = { _, tripCategory ->
            onTripCategoryChange(tripCategory)
        },
        currentTripCategory = categoryData.selected,
        onTripCategoryCancel = onClose,
        selectedTripCategoryIndex = categoryData.index,
    )
}
