/*
 * Composables that render the body of the trip-detail bottom sheet. TripDetailBottomSheetView
 * collects the active sheet from the detail state's screen flow and picks one of three bodies: a
 * category picker, a trip cost explanation or export actions. Any other value renders nothing.
 * Every body dismisses through the caller's onClose, and a category tap also reports the chosen
 * type to the orchestrator before closing.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.composablecomponents.trip.export.action.ExportActionsComponent
import com.galrebex.vallevel.ui.detail.orchestrator.TripDetailViewOrchestrator
import com.galrebex.vallevel.ui.detail.viewmapper.BottomSheet
import com.galrebex.vallevel.ui.detail.viewmapper.TripDetailContract
import app.resources2.StringResourceIds
import app.mimenex.TripDetailUi
import app.ralmenia.ui.TripCategoryBottomSheetUi
import app.ui.vallevel.TripCategoryBottomSheet
import com.galrebex.vallevel.ui.common.view.CancelView as cancelView
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Static explanation sheet: a close button pinned to the top-right, then a centred title and
 * message read from string resources.
 */
@Composable
fun TripCostBottomSheetComposeView(
    onClose: () -> Unit
) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = VolvoTheme.spacing.sheetPadding),
        ) {
            // The weighted spacer takes all spare width in the row, so the close button sits at
            // the end edge.
            Spacer(modifier = Modifier.weight(1f))
            cancelView(modifier = Modifier.size(VolvoTheme.spacing.iconSize), onClose = onClose)
        }
        // Side and bottom padding come from theme spacing, and children are centred both ways.
        Column(
            modifier = Modifier.padding(start = VolvoTheme.spacing.horizontalPadding,
                end = VolvoTheme.spacing.horizontalPadding, bottom = VolvoTheme.spacing.bottomPadding),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            volvoText(
                text = stringResource(StringResourceIds.journal_tripCostTitle),
                color = VolvoTheme.colors.text.primary,
                style = emphasized(VolvoTheme.typography.title),
                textAlign = TextAlign.Center,
            )
            // Top padding separates the message from the title above it.
            volvoText(
                modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing),
                text = stringResource(StringResourceIds.journal_tripCostMessage),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Chooses the sheet body from the current screen state and wires its callbacks to the orchestrator
 * and to onClose.
 */
@Composable
internal fun TripDetailBottomSheetView(
    vin: String,

    viewData: TripDetailContract.TripDetailState,
    orchestrator: TripDetailViewOrchestrator,

    onClose: () -> Unit
) {
    // The spacer is emitted before the chosen body, whichever sheet is shown.
    Spacer(modifier = Modifier.wrapContentHeight())

    // Until the screen flow emits, the state starts at NoneBottomSheet, so the when reaches else
    // and nothing is drawn.
    val bottomSheet = viewData.screen.collectAsState(BottomSheet.NoneBottomSheet)
    // Only the trip id of the collected map state is kept; before the first emission it comes from
    // a default TripDetailUi.
    val tripTitle = viewData.mapState.collectAsState(TripDetailUi()).value.tripId

    when (bottomSheet.value) {
        is BottomSheet.TripCategoryBottomSheet -> TripDetailCategoryBottomSheetComposeView(
            viewData,
            onCategoryToggled = { type, isSelected ->
                orchestrator.onCategorySelected(type)
                onClose()
            },
            onClose = onClose
        )

        is BottomSheet.TripCostBottomSheet -> {
            TripCostBottomSheetComposeView(
                onClose = onClose
            )
        }

        is BottomSheet.ExportBottomSheet -> {
            Column {
                // This row is padded on all sides, while the cost sheet pads only its end, and the
                // close button here gets no size modifier.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(VolvoTheme.spacing.sheetPadding)
                ) {
                    Spacer(modifier = Modifier.weight(1f))
                    cancelView(modifier = Modifier, onClose = onClose)
                }
                // Export needs the vin and the trip id, and finishing or dismissing an export
                // closes the sheet through onClose.
                ExportActionsComponent(
                    vin,
                    tripId = tripTitle,
                    dismissExportAction = onClose
                )

            }
        }

        else -> {}
    }
}

/**
 * Builds the category picker from the collected category state and passes clicks and closing to
 * the given callbacks.
 */
@Composable
fun TripDetailCategoryBottomSheetComposeView(
    viewData: TripDetailContract.TripDetailState,
    onCategoryToggled: (String, Boolean) -> Unit,
    onClose: () -> Unit
) {
    // TripCategoryBottomSheetUi.EMPTY is shown until the category flow emits.
    val categoryState = viewData.categoryState.collectAsState(TripCategoryBottomSheetUi.EMPTY)
    TripCategoryBottomSheet(
        tripCategories = categoryState.value.tripCategories,
        onTripCategoryClick = { type, isSelected -> onCategoryToggled(type, isSelected) },
        onClose = onClose,
        header = categoryState.value.header.asString(),
    )
}
