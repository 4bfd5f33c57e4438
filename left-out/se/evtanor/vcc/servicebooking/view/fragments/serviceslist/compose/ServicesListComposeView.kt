/*
 * Builds the service-selection screen as one full-size column: an error dialog shown when flagged,
 * a centered title and subtitle, a list area that takes the leftover height, a disclaimer button
 * and a Next button. Each part reads its values from state flows on Analytics2.ViewData through
 * collectAsState, so it recomposes whenever those values change. Each user action goes to a
 * ServicesListOrchestrator method, either by method reference or inside a lambda. The view keeps
 * no state of its own, so whatever the screen shows changes only through the view data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.common.disclaimerButton
import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.Analytics2
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.ServicesListOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.mock.mockViewData
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.mock.noOpListener

@Composable
private fun Title() {
    VolvoSubHeader(
        modifier = Modifier.fillMaxWidth(),
        text = stringResource(StringResources.serviceBooking_select_service),
        alignment = HeaderAlignment.Center,
    )
}

@Composable
private fun Subtitle() {
    VolvoText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = VolvoTheme.spacing.textPadding),
        text = stringResource(StringResources.serviceBooking_select_more_than_one),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center,
    )
}

/**
 * Declared on ColumnScope so that weight(1f) can be used, which makes the list fill whatever
 * height the header and buttons leave free.
 */
@Composable
private fun ColumnScope.ServicesList(
    observable: Analytics2.ViewData,
    orchestrator: ServicesListOrchestrator,
) {
    val mainServices by observable.mainServices.collectAsState()
    val secondaryServices by observable.secondaryServices.collectAsState()

    // The list shows when either group has items, so with no main services and one secondary
    // service it is still visible. It hides only when both lists are empty.
    val shouldListBeVisible = mainServices.isNotEmpty() || secondaryServices.isNotEmpty()

    // Passed down as collected so that the subtitle for additional services appears or goes away
    // with the flag, without changing the list's visibility.
    val displayAdditionalServicesSubtitle by observable.displayAdditionalServicesSubtitle.collectAsState()

    Column(
        Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.verticalPadding,
                end = VolvoTheme.spacing.horizontalPadding
            ),
        verticalArrangement = Arrangement.Top,
    ) {
        AnimatedVisibility(visible = shouldListBeVisible) {
            // The same flows are read again inside the animated content, so the items drawn always
            // match the current flow values.
            val mainServicesListState = observable.mainServices.collectAsState()
            val secondaryServicesListState = observable.secondaryServices.collectAsState()

            // Selection, repair-note and header clicks all go straight to the orchestrator, which
            // decides how the lists and flags change.
            serviceItemsListCompose(
                mainServices = mainServicesListState.value,
                secondaryServices = secondaryServicesListState.value,
                onMainServiceSelected = orchestrator::onMainServiceSelected,
                onRepairServiceSelected = orchestrator::onRepairServiceSelected,
                onSecondaryServiceSelected = orchestrator::onSecondaryServiceSelected,
                onRepairEditNoteClick = orchestrator::onRepairEditNoteClick,
                onOtherServicesHeaderClick = orchestrator::onOtherServicesHeaderClick,
                displayAdditionalServicesSubtitle = displayAdditionalServicesSubtitle,
                showDiscountBadge = observable.showDiscountBadge.collectAsState().value,
            )
        }

        AnimatedVisibility(visible = shouldListBeVisible.not()) {
        }
    }
}

@Composable
private fun NextButton(observable: Analytics2.ViewData, orchestrator: ServicesListOrchestrator) {
    // The button is enabled only while isNextButtonEnabled holds true, and a click calls
    // onNextClick.
    NavigateNextButton(
        modifier = Modifier,
        onClick = { orchestrator.onNextClick() },
        enabled = observable.isNextButtonEnabled.collectAsState().value
    )
}

@Composable
fun ServicesListComposeView(
    orchestrator: ServicesListOrchestrator,
    viewData: Analytics2.ViewData,
) = Column(
    modifier = Modifier.fillMaxSize()
) {
    // Composed first in the column, and it draws nothing unless the error flag is set.
    SomethingWentWrongDialog(orchestrator, viewData)
    Title()
    Subtitle()
    ServicesList(viewData, orchestrator)

    // The disclaimer value is turned into text with toString before it is handed to the button.
    val badge by viewData.disclaimerText.collectAsState()
    disclaimerButton(
        badge = badge.toString(),
        onDisclaimerClick = orchestrator::onDisclaimerClick
    )

    NextButton(viewData, orchestrator)
}

@Composable
private fun SomethingWentWrongDialog(
    orchestrator: ServicesListOrchestrator,
    viewData: Analytics2.ViewData,
) {
    val somethingWentWrongAlertDialogState by viewData.showSomethingWentWrongDialog.collectAsState()

    // The dialog stays composed for as long as the flag is true. Clicking it or dismissing it only
    // informs the orchestrator, so it closes only when the flag turns false.
    if (somethingWentWrongAlertDialogState) {
        SomethingWentWrongAlertDialog(
            onClick = { orchestrator.onSomethingWentWrongClick() },
            onDismiss = { orchestrator.onSomethingWentWrongDismiss() }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ServicesListComposePreview() {
    // Shows the screen with mock data and a listener that does nothing, so taps in the preview
    // have no effect.
    ServicesListComposeView(noOpListener, mockViewData)
}
