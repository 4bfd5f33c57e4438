/*
 * Renders the screen that lists the services and add-on services a user has chosen, with prices,
 * an estimated total, disclaimers and one bottom action button. Every piece of state is read from
 * flows on SelectedServicesContract.ViewData through collectAsState, so the screen recomposes
 * whenever a flow emits. Every user action is forwarded to SelectedServicesListener and never
 * changes state here. The screen has three layouts: an empty layout once all services are removed,
 * a normal browsing layout, and a selection layout that swaps Next for Remove.
 */
package se.evtanor.vcc.servicebooking.view.fragments.selectedservices.compose

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.R
import se.evtanor.vcc.servicebooking.view.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.disclaimerButton
import se.evtanor.vcc.servicebooking.view.compose.common.editableHeader
import se.evtanor.vcc.servicebooking.view.compose.common.EstimatedTotalLabelAndPrice
import se.evtanor.vcc.servicebooking.view.compose.common.ItemCheckboxNamePriceRow
import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.SelectedServicesContract
import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.SelectedServicesListener
import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.mock.getListener
import se.evtanor.vcc.servicebooking.view.fragments.selectedservices.mock.getViewData

/**
 * Shows the screen in light and dark mode, fed by the mock listener and view data from getListener
 * and getViewData.
 */
@Composable
@Preview("light", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview("dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
fun SelectedServicesComposePreview() {
    SelectedServicesComposeView(getListener(), getViewData())
}

/**
 * The outer column fills the screen. The inner column takes weight 1, so it gets all height left
 * after the bottom button and scrolls inside it, which keeps Next or Remove pinned below the
 * content.
 */
@Composable
fun SelectedServicesComposeView(
    orchestrator: SelectedServicesListener,
    viewData: SelectedServicesContract.ViewData
) {
    // Despite its name, this holds the whole services list. anyItemsSelected is true when at least
    // one service row is checked, for example two services with one checked; add-on rows are not
    // counted.
    val hasSelectedReplacementServices by viewData.services.collectAsState()
    val anyItemsSelected = hasSelectedReplacementServices.any { item -> item.selected.value }

    val additionalServiceItems by viewData.additionalServices.collectAsState()
    // This is true whenever any add-on exists, whether or not it is selected.
    val hasAdditionalServices = additionalServiceItems.isNotEmpty()
    val inSelectionMode by viewData.inSelectionMode.collectAsState()
    val allServicesRemoved: Boolean by viewData.allServicesRemoved.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1F)
                .verticalScroll(rememberScrollState())
        ) {
            SomethingWentWrongDialog(orchestrator, viewData)
            Title()

            // When every service has been removed, only the empty-state texts and the add button
            // are shown; the list, total and disclaimers are skipped.
            if (allServicesRemoved) {
                RemovedServicesHeader()
                NoServicesText()
                AddAnotherServiceButton(orchestrator)
            } else {
                ListHeader(orchestrator, viewData)
                ServicesList(orchestrator, viewData)
                AdditionalServicesList(orchestrator, viewData)
                EstimatedTotal(viewData)
                if (inSelectionMode) {
                    // The warning needs both a checked service and at least one add-on. For
                    // example, in selection mode with one checked service and two add-ons it
                    // appears, but with zero add-ons it does not.
                    if (anyItemsSelected && hasAdditionalServices) {
                        RemoveServiceWarning()
                    }
                } else {
                    // DisclaimerText is declared on ColumnScope, so it is called with the inner
                    // column as receiver, which lets it use align.
                    with(this) {
                        DisclaimerText(viewData)
                    }
                    DisclaimerTextFrance(orchestrator, viewData)
                    AddAnotherServiceButton(orchestrator)
                }
            }
            // The spinner is placed after all content inside the scrolling column, so it appears
            // centered below the list rather than over it.
            with(this) {
                Spinner(viewData)
            }
        }

        // This sits outside the scrolling column, so the button stays visible however long the
        // list is.
        if (inSelectionMode) {
            RemoveButton(orchestrator, viewData)
        } else {
            NextButton(orchestrator, viewData)
        }
    }
}

@Composable
fun Title() {
    VolvoSubHeader(
        modifier = Modifier,
        text = stringResource(R.string.serviceBooking_services)
    )
}

@Composable
fun SomethingWentWrongDialog(
    orchestrator: SelectedServicesListener,
    viewData: SelectedServicesContract.ViewData
) {
    // The dialog stays shown while this flag is true. The yes and no taps only notify the
    // listener, so hiding the dialog depends on the flag being set to false elsewhere.
    val showSomethingWentWrongDialog: Boolean by viewData.showSomethingWentWrongDialog.collectAsState()
    if (showSomethingWentWrongDialog) {
        SomethingWentWrongAlertDialog(
            onYesButtonTapped = { orchestrator.onErrorDialogYesClick() },
            onNoButtonTapped = { orchestrator.onErrorDialogNoClick() }
        )
    }
}

@Composable
fun ColumnScope.Spinner(
    viewData: SelectedServicesContract.ViewData
) {
    val showSpinner by viewData.showSpinner.collectAsState()
    if (showSpinner) {
        VolvoProgress(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

@Composable
fun ServicesList(orchestrator: SelectedServicesListener, viewData: SelectedServicesContract.ViewData) {
    val items by viewData.services.collectAsState()
    // Each row is passed the inverse of its current selection, so the listener receives the
    // desired new state and does not toggle it itself. The inSelectionMode flow is handed over
    // uncollected, so each row reads the mode on its own.
    items.forEach { serviceItem ->
        ItemCheckboxNamePriceRow(
            name = serviceItem.service.formattedTitle,
            price = serviceItem.service.formattedPrice,
            isAccepted = serviceItem.selected.value,
            inSelectionMode = viewData.inSelectionMode,
            onAcceptedStateChanged = {
                orchestrator.onServiceSelectionChanged(serviceItem, !serviceItem.selected.value)
            }
        )
    }
}

@Composable
fun AdditionalServicesList(orchestrator: SelectedServicesListener, viewData: SelectedServicesContract.ViewData) {
    val items by viewData.additionalServices.collectAsState()
    // A missing description or price is shown as an empty string instead of failing. Toggling
    // works the same way as for services.
    items.forEach { additionalService ->
        ItemCheckboxNamePriceRow(
            name = additionalService.service.description ?: "",
            price = additionalService.service.formattedPrice ?: "",
            isAccepted = additionalService.selected.value,
            inSelectionMode = viewData.inSelectionMode,
            onAcceptedStateChanged = {
                orchestrator.onAdditionalServiceSelectionChanged(additionalService, !additionalService.selected.value)
            }
        )
    }
}

@Composable
fun EstimatedTotal(viewData: SelectedServicesContract.ViewData) {

    // The keyline is applied at start, top and end only, so there is no bottom gap before the
    // disclaimers or the warning.
    val paddingKeyline = VolvoTheme.dimensions.keyline

    EstimatedTotalLabelAndPrice(
        modifier = Modifier.padding(
            start = paddingKeyline,
            top = paddingKeyline,
            end = paddingKeyline
        ),
        cost = viewData.estimatedTotal.collectAsState().value,
        label = stringResource(R.string.serviceBooking_estimated_total)
    )
}

@Composable
fun DisclaimerTextFrance(
    orchestrator: SelectedServicesListener,
    viewData: SelectedServicesContract.ViewData
) {
    disclaimerButton(
        modifier = Modifier
            .testTag("disclaimer_text_france")
            .padding(top = VolvoTheme.dimensions.topSpacing),
        text = viewData.franceDisclaimerText.collectAsState().value.toString(),
        onClick = { orchestrator.onFrancePriceDisclaimerClick() }
    )

}

@Composable
fun ColumnScope.DisclaimerText(
    viewData: SelectedServicesContract.ViewData
) {
    // The estimated total only controls visibility here; the displayed text is a fixed resource.
    // An empty or whitespace-only total such as "" or " " hides the disclaimer.
    val disclaimerText by viewData.estimatedTotal.collectAsState()
    if (disclaimerText.isNotBlank()) {
        val paddingKeyline = VolvoTheme.dimensions.textMargin
        val top = VolvoTheme.dimensions.topSpacing

        volvoText(
            text = stringResource(R.string.serviceBooking_price_estimate_desclaimer),
            modifier = Modifier
                .padding(top = top, start = paddingKeyline, end = paddingKeyline)
                .align(Alignment.CenterHorizontally)
        )

    }
}

@Composable
fun AddAnotherServiceButton(orchestrator: SelectedServicesListener) {
    // The button has no horizontal padding and has the theme margin above and below it. It is used
    // both in the empty layout and below the disclaimers.
    volvoTertiaryButton(
        text = stringResource(R.string.serviceBooking_add_other_service),
        modifier = Modifier
            .testTag("add_another_service")
            .padding(
                horizontal = 0.dp,
                vertical = VolvoTheme.dimensions.margin
            ),
        onClick = { orchestrator.onAddAnotherServiceClick() }
    )
}

@Composable
fun NextButton(
    orchestrator: SelectedServicesListener,
    viewData: SelectedServicesContract.ViewData
) {
    // The Accent style marks this as the main forward action, and whether it can be tapped follows
    // nextButtonEnabled.
    val buttonEnabled: Boolean by viewData.nextButtonEnabled.collectAsState()
    volvoPrimaryButton(
        text = stringResource(R.string.serviceBooking_next),
        enabled = buttonEnabled,
        style = ButtonStyle.Accent,
        modifier = Modifier.testTag("next_button"),
        onClick = { orchestrator.onNextClick() }
    )
}

@Composable
fun RemoveButton(
    orchestrator: SelectedServicesListener,
    viewData: SelectedServicesContract.ViewData
) {
    // The Destructive style marks removal, and whether it can be tapped follows
    // removeButtonEnabled. It is shown only while inSelectionMode is true.
    val buttonEnabled: Boolean by viewData.removeButtonEnabled.collectAsState()
    volvoPrimaryButton(
        text = stringResource(R.string.hmiCore_remove),
        enabled = buttonEnabled,
        style = ButtonStyle.Destructive,
        modifier = Modifier.testTag("remove_button"),
        onClick = { orchestrator.onRemoveClick() }
    )
}

@Composable
fun NoServicesText() {

    // The start and top padding use the keyline, while the end padding uses the margin.
    val paddingKeyline = VolvoTheme.dimensions.keyline
    volvoText(
        text = stringResource(R.string.serviceBooking_there_are_no_services_added),
        modifier = Modifier
            .padding(
                start = paddingKeyline,
                top = VolvoTheme.dimensions.keyline,
                end = VolvoTheme.dimensions.margin
            )
    )
}

@Composable
fun RemovedServicesHeader() {

    // Although it is named paddingKeyline, this holds the margin dimension; the keyline is used
    // only for the top. hideChangeButton is set and no click action is given, so this header
    // offers no edit entry.
    val paddingKeyline = VolvoTheme.dimensions.margin
    /**
    When all services are removed we show a different head text
     */
    editableHeader(
        headerText = stringResource(R.string.serviceBooking_you_have_removed_all_services),
        hideChangeButton = true,
        tag = "removed_services_header",
        modifier = Modifier.padding(
            bottom = 0.dp,
            start = paddingKeyline,
            end = paddingKeyline,
            top = VolvoTheme.dimensions.keyline
        )
    )
}

@Composable
fun ListHeader(
    orchestrator: SelectedServicesListener,
    viewData: SelectedServicesContract.ViewData
) {
    // Taps on the header's edit control go to onEditServicesClick. The header also receives the
    // selection-mode flow, so it can react to mode changes on its own.
    val paddingKeyline = VolvoTheme.dimensions.margin
    editableHeader(
        headerText = stringResource(R.string.serviceBooking_you_have_added),
        inSelectionMode = viewData.inSelectionMode,
        tag = "list_header",
        onClickAction = { orchestrator.onEditServicesClick() },
        modifier = Modifier.padding(
            bottom = 0.dp,
            start = paddingKeyline,
            end = paddingKeyline,
            top = VolvoTheme.dimensions.keyline
        )
    )
}

@Composable
fun RemoveServiceWarning() {
    // The padding order matters: the top padding and the next padding sit outside the background,
    // and the last padding sits inside it. With innerPadding p, the tinted box has a gap of 2p
    // above it, p on its sides and below, and the text is inset a further p inside the box.
    val paddingKeyline = VolvoTheme.dimensions.innerPadding
    /**
    When services are selected and we are in selectionMode we show this warning
     */
    Text(
        text = stringResource(R.string.serviceBooking_removing_this_service_remove_add_ons),
        modifier = Modifier
            .padding(top = paddingKeyline)
            .fillMaxWidth()
            .padding(paddingKeyline)
            .background(VolvoTheme.colors.background.secondary)
            .padding(paddingKeyline),
        color = VolvoTheme.colors.text.primary,
        textAlign = TextAlign.Center
    )
}
