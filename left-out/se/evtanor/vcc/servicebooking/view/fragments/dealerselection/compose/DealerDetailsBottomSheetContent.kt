/*
 * Shows one dealer's details inside the sheet of a bottom-sheet scaffold: a pin icon, the name,
 * the address, the distance and service hours when present, a select button, and a close button
 * laid over the top-end corner. The dealer comes from viewData.dealerState, collected as Compose
 * state, so the sheet redraws whenever that flow emits a new DealerModel. User actions go only to
 * DealerSelectionListener: select calls onSelectDealer, and close first runs a call on the
 * scaffold's bottom sheet state, then calls onCloseDealerDetails. The private composables below
 * each draw one piece of the sheet.
 */
package se.evtanor.vcc.servicebooking.view.fragments.dealerselection.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density

import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton

import kotlinx.coroutines.launch

import resources.StringResources

import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.view.compose.common.CloseButton as CommonCloseButton
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResource
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.DealerSelectionContract
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.DealerSelectionListener
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.mock.mockListener
import se.evtanor.vcc.servicebooking.view.fragments.dealerselection.mock.mockViewState

@Composable
internal fun DealerDetailsBottomSheetContent(
    orchestrator: DealerSelectionListener,
    viewData: DealerSelectionContract.ViewData,
    scaffoldState: BottomSheetScaffoldState
) {
    // The scope is tied to this composition, so a close coroutine still running when the sheet
    // leaves the composition is cancelled with it.
    val coroutineScope = rememberCoroutineScope()
    // With TopEnd alignment, the CloseButton drawn after the Column sits in the top-right corner
    // on top of the content rather than below it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.large,
                        top = VolvoTheme.spacing.contentTopSpacing,
                        end = VolvoTheme.spacing.large
                    ),
                horizontalArrangement = Arrangement.Start
            ) {
                // The state is read here, so a new dealer from the flow recomposes the row and the
                // text column with the new values.
                val dealer = viewData.dealerState.collectAsState().value
                LocationIcon(icon = dealer.pinIcon())
                // weight(1f) gives the text column all the row width left after the icon, so long
                // names and addresses wrap instead of pushing past the end padding.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    DealerName(name = dealer.name.orEmpty())
                    DealerAddress(address = dealer.composedAddress)
                    // The distance line appears only for non-blank text; an empty or
                    // whitespace-only string skips it.
                    dealer.distanceShortFormat.takeIf { distanceString ->
                        distanceString.isNotBlank()
                    }?.also { distance ->
                        DealerDistance(distance = distance)
                    }
                    DealerServiceHours(dealer = dealer)
                }
            }
            // The button sits outside the padded Row, so the outer Column's CenterHorizontally
            // centres it under the details.
            SelectDealerButton(orchestrator = orchestrator)
        }
        // The close action runs in a coroutine because it works on the scaffold's sheet state.
        CloseButton(onCloseButtonClick = {
            coroutineScope.launch {
                scaffoldState.bottomSheetState.c()
                // This runs in the same coroutine after the sheet state call returns, so the
                // listener is told only once that call has finished.
                orchestrator.onCloseDealerDetails()
            }
        })
    }
}

@Composable
private fun DealerInfoItem(title: String, detail: String, onClick: (() -> Unit)? = null) {
    // The clickable modifier is applied even when onClick is null; a tap then invokes nothing.
    Column(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.small, bottom = VolvoTheme.spacing.medium)
            .clickable { onClick?.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            text = title,
            color = VolvoTheme.colors.content.primary,
            style = VolvoTheme.typography.bodyBold
        )
        // A non-null onClick switches the detail to the link colour. Otherwise it uses the plain
        // text colour, as for the service hours, which pass no onClick.
        VolvoText(
            text = detail,
            style = VolvoTheme.typography.body,
            color = onClick?.let { VolvoTheme.colors.content.link }
                ?: VolvoTheme.colors.content.text
        )
    }
}

@Composable
private fun LocationIcon(@DrawableRes icon: Int) {
    // The icon is padded down to line up with the dealer name and sized to the large spacing
    // value.
    VolvoImage(
        source = Source.PainterSource(painterResource(id = icon)),
        contentDescription = "pin_icon",
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.iconSpacing)
            .size(VolvoTheme.spacing.large)
    )
}

@Composable
private fun DealerName(name: String) {
    VolvoText(
        text = name,
        color = VolvoTheme.colors.content.primary,
        style = VolvoTheme.typography.title
    )
}

@Composable
private fun DealerAddress(address: String) {
    VolvoText(
        text = address,
        style = VolvoTheme.typography.body
    )
}

@Composable
private fun DealerDistance(distance: String) {
    VolvoText(
        text = dsbStringResource(StringResources.serviceBooking_dealer_distance_from_car, distance),
        style = VolvoTheme.typography.body
    )
}

@Composable
private fun DealerServiceHours(dealer: DealerModel) {
    // A null or blank openingHours leaves out the whole titled item, not just its text.
    dealer.openingHours?.takeIf { openingHours ->
        openingHours.isNotBlank()
    }?.also { serviceHours ->
        DealerInfoItem(
            title = stringResource(id = StringResources.serviceBooking_service_hours),
            detail = serviceHours
        )
    }
}

@Composable
private fun SelectDealerButton(orchestrator: DealerSelectionListener) {
    // The test tag lets UI tests find this button.
    volvoPrimaryButton(
        modifier = Modifier.testTag("select_dealer_button_tag"),
        text = stringResource(id = StringResources.serviceBooking_select_dealership),
        onClick = { orchestrator.onSelectDealer() }
    )
}

@Composable
private fun CloseButton(onCloseButtonClick: () -> Unit) {
    // The trailing lambda forwards each click to the supplied handler.
    CommonCloseButton(Modifier) { onCloseButtonClick() }
}

private fun DealerModel.pinIcon(): Int {
    // A favourite dealer gets the starred pin; every other dealer gets the plain pin.
    return takeIf { it.isFavourite }
        ?.let { VoctthemeResources.ic_action_pin_star }
        ?: VoctthemeResources.ic_pin
}

@Composable
@Preview(showBackground = true, heightDp = 700)
private fun DealerDetailsBottomSheetPreview() {
    // The preview builds its own scaffold state (a closed drawer, a collapsed sheet, density 1)
    // and uses mock data, so it needs no real listener or view state.
    DealerDetailsBottomSheetContent(
        orchestrator = mockListener,
        viewData = mockViewState,
        scaffoldState = BottomSheetScaffoldState(
            DrawerState(DrawerValue.Closed) { true },
            BottomSheetState(BottomSheetValue.Collapsed, Density(1f)),
            SnackbarHostState()
        )
    )
}
