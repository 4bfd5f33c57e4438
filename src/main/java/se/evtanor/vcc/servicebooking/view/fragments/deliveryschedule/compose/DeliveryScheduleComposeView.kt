/*
 * Builds a delivery-scheduling screen in Compose. A full-height, vertically scrollable column
 * stacks a sub-header and a single delivery row above a next button. The row reads its selection
 * and subtitle from ViewData state flows through collectAsState, so it recomposes whenever either
 * emits. Every click goes to the orchestrator: the row and its edit button call
 * onChangeAddressClick, and the next button calls onNextButtonClick.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleContract.ViewData
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.DeliveryScheduleOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule.mock.mockViewData
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose.TransportOptionModeRowItemView

/**
 * The caller supplies both the orchestrator that handles clicks and the ViewData that drives the
 * row, so this view keeps no state of its own beyond scroll position.
 */
@Composable
fun DeliveryScheduleComposeView(orchestrator: DeliveryScheduleOrchestrator, viewData: ViewData) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Title()
            OptionsList(orchestrator, viewData)
        }
        NextButton(orchestrator)
    }
}

@Composable private fun Title() {
    VolvoSubHeader(
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.horizontal),
        text = stringResource(StringResources.serviceBooking_would_you_like_delivery)
    )
}

@Composable private fun OptionsList(
    orchestrator: DeliveryScheduleOrchestrator,
    viewData: ViewData
) {
    val spacing = VolvoTheme.spacing
    // The test tag comes before the padding in the modifier chain, so the tagged node spans the
    // padded area as well as the row.
    Column(
        modifier = Modifier.testTag("transport_options_list").padding(
            start = spacing.horizontal,
            end = spacing.horizontal,
            top = spacing.vertical
        ),
        verticalArrangement = Arrangement.spacedBy(spacing.itemSpacing)
    ) {
        DeliveryButton(orchestrator, viewData)
    }
}

@Composable private fun DeliveryButton(
    orchestrator: DeliveryScheduleOrchestrator,
    viewData: ViewData
) {
    // The same value drives both selected and showEditButton, so the change-address button is
    // visible only while the row is selected.
    val isSelected = viewData.isSelected.collectAsState().value
    // The row's only action is the change of address; delivery is the one option, shown selected.
    TransportOptionModeRowItemView(
        title = stringResource(StringResources.serviceBooking_yes_deliver_my_car),
        description = viewData.subtitle.collectAsState().value,
        selected = isSelected,
        testTag = "delivery_button",
        editButtonText = stringResource(StringResources.serviceBooking_change_address ),
        showEditButton = isSelected,
        onClick = orchestrator::onChangeAddressClick,
        onEditButtonClick = orchestrator::onChangeAddressClick,
    )
}

/**
 * Enabled is fixed to true, so this view never blocks navigation; any check on whether the user
 * may proceed is left to onNextButtonClick.
 */
@Composable private fun NextButton(orchestrator: DeliveryScheduleOrchestrator) {
    NavigateNextButton(
        modifier = Modifier.testTag("next_button"),
        enabled =  true,
        onNextClick = orchestrator::onNextButtonClick
    )
}

/**
 * Renders the full screen with the mock orchestrator and view data instead of live ones.
 */
@Composable private fun DeliveryScheduleComposePreview() {
    DeliveryScheduleComposeView(mockOrchestrator, mockViewData)
}
