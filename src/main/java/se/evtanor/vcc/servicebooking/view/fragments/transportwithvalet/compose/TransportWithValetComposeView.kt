/*
 * Renders the screen where the user picks how the car gets to the retailer: a centred header, a
 * scrollable list of transport options, an error dialog, and a next button at the bottom. Each
 * part reads its state from the view data with collectAsState, so it redraws whenever that state
 * emits a new value. User actions (choosing or editing an option, retry, dismiss, next) go
 * straight to the orchestrator. The public entry point and the preview both delegate to one
 * private layout function; the preview passes in the mock callbacks and mock view data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.modelitem.TransportOptionModeItem
import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.common.VolvoAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.buildText
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose.transportOptionModeRowItemView
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.TransportWithValetOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.TransportWithValetViewData
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.mock.mockCallbacks
import se.evtanor.vcc.servicebooking.view.fragments.transportwithvalet.mock.mockViewData

@Composable
private fun AlertDialog(
    viewData: TransportWithValetViewData.ViewData,
    orchestrator: TransportWithValetOrchestrator,
) {
    // While this is false nothing is drawn. The dismiss and retry lambdas only notify the
    // orchestrator, so the dialog goes away only when the view data emits false.
    val dialogIsVisible = viewData.isErrorDialogVisible().collectAsState().value
    if (dialogIsVisible) {
        VolvoAlertDialog(
            title = stringResource(StringResources.hmiCore_something_went_wrong),
            description = stringResource(StringResources.hmiCore_no_connection_text),
            negativeButtonConfig = { orchestrator.onErrorDialogDismiss() },
            positiveButtonConfig = { orchestrator.onErrorDialogRetry() },
            positiveButtonResId = StringResources.serviceBooking_try_again,
        )
    }
}

@Composable
private fun NextButton(
    orchestrator: TransportWithValetOrchestrator,
    viewData: TransportWithValetViewData.ViewData,
) {
    // The enabled flag is re-read from the view data on every emission. The click is forwarded as
    // a function reference, and the test tag lets UI tests find the button.
    NavigateNextButton(
        modifier = Modifier.testTag("next_button"),
        enabled = viewData.isNextButtonEnabled().collectAsState().value,
        onClick = orchestrator::onNextButtonClick
    )
}

@Composable
private fun ColumnScope.Title() {
    // This needs the ColumnScope receiver to call align, which centres the header even though the
    // parent column aligns its children to Start.
    VolvoSubHeader(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = VolvoTheme.dimensions.contentPadding),
        text = stringResource(StringResources.serviceBooking_choose_how_car_get_to_retailer),
    )
}

@Composable
private fun TransportOptionList(
    orchestrator: TransportWithValetOrchestrator,
    viewData: TransportWithValetViewData.ViewData
) {
    // The current option list. Each row's position in it is used both in the test tag and as the
    // index passed to the orchestrator.
    val optionList =
        viewData.transportOptions().collectAsState().value

    // Padding is applied to the start, top and end only, so the list has no bottom inset above the
    // next button.
    LazyColumn(
        modifier = Modifier
            .testTag("transport_options_list")
            .padding(
                start = VolvoTheme.dimensions.contentPadding,
                top = VolvoTheme.dimensions.contentPadding,
                end = VolvoTheme.dimensions.contentPadding
            ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimensions.itemSpacing),
        content = {
            itemsIndexed(optionList) { index, option ->
                TransportOptionRow(
                    title = option.title.buildText(),
                    price = option.price,
                    description = option.description.value.buildText(),
                    selected = option.selected.value,
                    testTag = "transport_options_list_item_$index",
                    showEditButton = option is TransportOptionModeItem.Valet && option.isEditDescriptionEnabled(),
                    onClick = {
                        orchestrator.onTransportOptionClick(
                            selectedItem = option,
                            selectedIndex = index
                        )
                    },
                    onEditClick = { orchestrator.onTransportOptionEditClick(option, index) }
                )
            }
        },
    )
}

/**
 * A thin adapter that adds the localized edit label. The defaults give an empty test tag, no edit
 * button and a no-op edit callback.
 */
@Composable
private fun TransportOptionRow(
    title: String,
    price: String,
    description: String,
    selected: Boolean,
    testTag: String = "",
    showEditButton: Boolean = false,
    onClick: () -> Unit,
    onEditClick: () -> Unit = {},
) {
    transportOptionModeRowItemView(
        title = title,
        price = price,
        description = description,
        selected = selected,
        testTag = testTag,
        editCTA = stringResource(StringResources.hmiCore_edit),
        isEditable = showEditButton,
        onClick = onClick,
        onEditClick = onEditClick
    )
}

@Preview
@Composable
fun TransportWithValetComposePreview() {
    TransportWithValetView(
        orchestrator = mockCallbacks,
        viewData = mockViewData,
    )
}

/**
 * The public entry point. It only forwards to the private layout, so any layout change made there
 * also appears in the preview.
 */
@Composable
fun TransportWithValetComposeView(
    orchestrator: TransportWithValetOrchestrator,
    viewData: TransportWithValetViewData.ViewData
) {
    TransportWithValetView(orchestrator = orchestrator, viewData = viewData)
}

@Composable
private fun TransportWithValetView(
    orchestrator: TransportWithValetOrchestrator,
    viewData: TransportWithValetViewData.ViewData
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) lets the inner column take all the height left over, which keeps the next
        // button pinned below the list.
        Column(modifier = Modifier.weight(1f)) {
            AlertDialog(viewData = viewData, orchestrator = orchestrator)
            Title()
            TransportOptionList(orchestrator = orchestrator, viewData = viewData)
        }
        NextButton(orchestrator = orchestrator, viewData = viewData)
    }
}
