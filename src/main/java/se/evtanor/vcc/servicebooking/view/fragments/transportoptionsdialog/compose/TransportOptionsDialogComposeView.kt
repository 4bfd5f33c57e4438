/*
 * Renders a scrollable transport-option picker in Compose, with a navigation bar, a title, one row
 * per drop-off option, a next button and an error dialog shown on demand. The top-level view
 * collects the options and the selected index from state flows on the view data and passes plain
 * values down to the private pieces. Every user action is handed to the orchestrator. The
 * selection is a list index, and -1 means nothing is chosen.
 */
package se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog.compose

import androidx.compose.foundation.Spacer
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar

import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.PaddingGap
import se.evtanor.vcc.servicebooking.view.fragments.transportoptions.compose.Title
import se.evtanor.vcc.servicebooking.view.fragments.transportoptions.compose.TransportOptionsListRow
import se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog.TransportOptionsDialogUiState.TransportOptionsDialogViewData
import se.evtanor.vcc.servicebooking.view.fragments.transportoptionsdialog.TransportOptionsOrchestrator

@ExperimentalMaterialApi
@Composable
fun TransportOptionsDialogComposeView(
    orchestrator: TransportOptionsOrchestrator,
    viewData: TransportOptionsDialogViewData
) {
    // Reading these delegated values recomposes this view whenever the options or the selected
    // index change.
    val dropOffOptions by viewData.dropOffOptions.collectAsState()
    val selectedItem by viewData.selectedItem.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(color = VolvoTheme.colors.surface.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Ui events that are only displayed on alert status
        SomethingWentWrongDialog(viewData, orchestrator)

        PaddingGap()
        NavigationBar(orchestrator)
        Title(modifier = Modifier)
        Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.large))

        TransportOptionsList(dropOffOptions, orchestrator, selectedItem)

        Spacer(modifier = Modifier.weight(1f))
        NextButton(orchestrator, selectedItem)
    }
}

/**
 * Builds the top bar whose only action is a trailing button.
 */
@Composable
private fun NavigationBar(
    orchestrator: TransportOptionsOrchestrator
) {
    // The trailing button calls the same orchestrator method as the next button at the bottom of
    // the view.
    VolvoNavigationBar(
        actionButtons = listOf(
            NavigationButton.buttonOnTrailing(orchestrator::onNextButtonClick)
        )
    )
}

/**
 * Lays out the options top to bottom with small gaps and medium padding on both sides.
 */
@ExperimentalMaterialApi
@Composable
fun TransportOptionsList(list: List<DropOffOptionModel>, orchestrator: TransportOptionsOrchestrator, selectedItem: Int) {
    Column(
        modifier = Modifier.padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
        horizontalAlignment = Alignment.Start
    ) {
        // Each row sends its position and its model to the orchestrator. A row shows as selected
        // only when its index equals selectedItem, so with selectedItem 2 the third row is marked
        // and with -1 none is.
        list.forEachIndexed { index, transportOption ->
            TransportOptionsListRow(
                onClick = { orchestrator.onTransportOptionClick(index, transportOption) },
                modifier = Modifier,
                selected = selectedItem == index,
                dropOffOptionModel = transportOption
            )
        }
    }
}

@Composable
private fun NextButton(orchestrator: TransportOptionsOrchestrator, selectedItem: Int) {
    // The button is enabled for any index of 0 or more and disabled only at -1.
    NavigateNextButton(
        modifier = Modifier,
        enabled = selectedItem != -1,
        onClick = orchestrator::onNextButtonClick
    )
}

@Composable
private fun SomethingWentWrongDialog(viewData: TransportOptionsDialogViewData, orchestrator: TransportOptionsOrchestrator) {
    // The flag is collected here rather than in the parent, so a change in it recomposes only this
    // dialog scope.
    val showSomethingWentWrong by viewData.showSomethingWentWrong.collectAsState()
    // When the flag is false nothing is emitted and the dialog leaves the composition. Confirm and
    // dismiss go to separate orchestrator callbacks.
    if (showSomethingWentWrong) {
        SomethingWentWrongAlertDialog(
            onConfirm = { orchestrator.onSomethingWentWrongConfirm() },
            onDismiss = { orchestrator.onSomethingWentWrongDismiss() }
        )
    }
}
