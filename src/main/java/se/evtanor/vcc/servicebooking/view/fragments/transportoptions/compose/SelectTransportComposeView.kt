/*
 * Renders a transport choice screen with a title, a scrollable list of drop-off options, a next
 * button and, when flagged, an error dialog. Each piece of state comes from flows in the view
 * data, read through collectAsState, so the screen recomposes whenever they emit. Every click here
 * (a row tap, next, dialog dismiss or retry) is passed to the orchestrator, and this view never
 * changes those flows itself. The selected index is shared by the list and the button, and -1
 * keeps the button disabled.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptions.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.R
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.view.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.fragments.transportoptions.TransportOptionsContract
import se.evtanor.vcc.servicebooking.view.fragments.transportoptions.TransportOptionsOrchestrator

@Composable
fun SelectTransportComposeView(
    orchestrator: TransportOptionsOrchestrator,
    viewData: TransportOptionsContract.ViewData,
) {
    // Both values are collected once here and passed down, so the list rows and the next button
    // read the same selected index in a given recomposition.
    val items by viewData.dropOffOptions.collectAsState()
    val selectedItem by viewData.selectedIndex.collectAsState()

    Column(modifier = Modifier.fillMaxWidth()) {
        SomethingWentWrongDialog(orchestrator, viewData)
        Title(Modifier)
        // weight(1f) gives this column the height left after the title and button, so only the
        // list scrolls and the button stays at the bottom.
        Column(
            modifier =
                Modifier
                    .padding(top = VolvoTheme.spacing.extraLarge)
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            TransportOptionsList(items, orchestrator, selectedItem)
        }

        NextButton(Modifier, orchestrator, selectedItem)
    }
}

@Composable
private fun SomethingWentWrongDialog(
    orchestrator: TransportOptionsOrchestrator,
    viewData: TransportOptionsContract.ViewData,
) {
    val showDialog by viewData.showSomethingWentWrong.collectAsState()

    // Dismissing does not hide the dialog by itself; it goes away only once the
    // showSomethingWentWrong flow emits false.
    if (showDialog) {
        SomethingWentWrongAlertDialog(
            onDismiss = { orchestrator.onSomethingWentWrongDismissed() },
            onRetry = { orchestrator.onSomethingWentWrongRetry() },
        )
    }
}

@Composable
fun Title(modifier: Modifier) {
    VolvoSubHeader(
        text = stringResource(id = R.string.serviceBooking_do_you_need_transportation),
        modifier = modifier.testTag("additional_services_title"),
    )
}

@Composable
fun TransportOptionsList(
    list: List<DropOffOptionModel>,
    orchestrator: TransportOptionsOrchestrator,
    selectedItem: Int,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.medium),
        modifier =
            Modifier.padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
            ),
    ) {
        // Selection is by position: with three options and selectedItem 1, only the second row is
        // marked selected, and a tap sends both its index and its option.
        list.forEachIndexed { index, option ->
            TransportOptionsListRow(
                onClick = { orchestrator.onTransportOptionSelected(index, option) },
                modifier = Modifier,
                selected = selectedItem == index,
                option = option,
            )
        }
    }
}

@Composable
fun NextButton(
    modifier: Modifier,
    orchestrator: TransportOptionsOrchestrator,
    selectedItem: Int,
) {
    // onNextClicked receives no index, so the button passes no selection along with the click.
    volvoPrimaryButton(
        modifier = modifier,
        title = stringResource(id = R.string.serviceBooking_next),
        // -1 means no transport option is selected yet
        enabled = selectedItem != -1,
        onClick = {
            orchestrator.onNextClicked()
        },
    )
}
