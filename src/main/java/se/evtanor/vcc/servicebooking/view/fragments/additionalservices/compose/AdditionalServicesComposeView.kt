/*
 * Builds the full-screen Compose screen where a user picks optional extra services for a booking.
 * The top-level view collects the service list and disclaimer text from `viewData`. It stacks the
 * close button, title, subtitle, list, disclaimer and action buttons from top to bottom, and hands
 * every user action to the orchestrator. The screen keeps no state of its own. Selection changes
 * reach it only through the collected list and each item's `selected` value.
 */
package se.evtanor.vcc.servicebooking.view.fragments.additionalservices.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import app.resources.ColorResourceIds as ThemeColorRes
import se.evtanor.vcc.servicebooking.domain.modelitem.AdditionalServiceItem
import se.evtanor.vcc.servicebooking.view.compose.common.CloseButton
import se.evtanor.vcc.servicebooking.view.compose.common.disclaimerButton
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.AdditionalServicesContract
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.AdditionalServicesOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.mock.mockViewData
import se.evtanor.vcc.servicebooking.view.fragments.additionalservices.mock.noOpOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.serviceslist.compose.additionalServiceRowViewItem
import resources.StringResources

@Composable
fun AdditionalServicesComposeView(orchestrator: AdditionalServicesOrchestrator, viewData: AdditionalServicesContract.ViewData) {
    // `collectAsState` turns the observable list into Compose State, so any new list emitted by
    // `viewData` recomposes this screen.
    val additionalServicesList = viewData.additionalServices.collectAsState()
    // This is recomputed on each recomposition. For example, with three items where only the
    // second is selected it yields true and enables the add button, while an empty list yields
    // false.
    val hasSelectedAdditionalServices = additionalServicesList.value.any { it.selected.value }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(colorResource(ThemeColorRes.support_search_background_color)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // `Modifier.align` is available here only because the call sits inside the `Column` scope,
        // which pushes the close button to the end edge.
        AdditionalServicesViewCloseButton(modifier = Modifier.align(Alignment.End),
            orchestrator = orchestrator)
        Title()
        Subtitle()
        // The State object is passed rather than its value, so the list reads `.value` inside its
        // own content.
        AdditionalServicesList(orchestrator, additionalServicesList)
        // The disclaimer text is collected as State and turned into a string, and tapping it only
        // notifies the orchestrator.
        disclaimerButton(text = viewData.disclaimerText.collectAsState().value.toString()) { orchestrator.onDisclaimerClick() }
        ButtonsStack(orchestrator, hasSelectedAdditionalServices)
    }
}

/**
 * The preview pairs the no-op orchestrator with mock data, so clicks in the preview do nothing.
 */
@Preview
@Composable
fun AdditionalServicesComposePreview() {
    AdditionalServicesComposeView(orchestrator = noOpOrchestrator, viewData = mockViewData)
}

@Composable
private fun Title() {
    VolvoSubHeader(
        modifier = Modifier.padding(top = VolvoTheme.dimens.screenPadding),
        text = stringResource(StringResources.serviceBooking_while_we_have_your_car)
    )
}

/**
 * The `ColumnScope` receiver is needed to centre this text horizontally while its siblings stay
 * start-aligned.
 */
@Composable
private fun ColumnScope.Subtitle() {
    VolvoText(
        text = stringResource(StringResources.serviceBooking_add_these_to_your_booking),
        modifier = Modifier
            .padding(
                start = VolvoTheme.dimens.screenPadding,
                top = VolvoTheme.dimens.screenPadding,
                end = VolvoTheme.dimens.screenPadding
            )
            .align(Alignment.CenterHorizontally)
            .testTag("sub_title"),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun ButtonsStack(orchestrator: AdditionalServicesOrchestrator, hasItemsSelected: Boolean) {
    // The primary button is enabled only when at least one item is selected, while the skip button
    // has no enabled condition.
    VolvoStackButton(
        primaryButton = VolvoButtonParameters(
            text = stringResource(id = StringResources.serviceBooking_add_service),
            enabled = hasItemsSelected,
            testTag = "add_services",
            onClick = { orchestrator.onAddServicesClick() }
        ),
        secondaryButton = VolvoButtonParameters(
            text = stringResource(id = StringResources.serviceBooking_skip),
            type = ButtonType.Secondary,
            onClick = { orchestrator.onSkipClick() }
        )

    )
}

/**
 * `weight(1f)` gives the list all the height left over in the column, which keeps the disclaimer
 * and buttons below it on screen. That modifier is why this is a `ColumnScope` extension.
 */
@Composable
private fun ColumnScope.AdditionalServicesList(orchestrator: AdditionalServicesOrchestrator, additionalServicesItemList: State<List<AdditionalServiceItem>>) {
    LazyColumn(
        modifier = Modifier
            .weight(1f)
            .testTag("additional_services_list")
            .padding(
                horizontal = VolvoTheme.dimens.listHorizontalPadding,
                vertical = VolvoTheme.dimens.listVerticalPadding
            ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.dimens.listItemSpacing)
    ) {
        // The index is a position in the current list, so test tags run `additional_service_0`,
        // `additional_service_1` and so on, and the click reports that same position.
        itemsIndexed(
            items = additionalServicesItemList.value
        ) { index, item ->
            additionalServiceRowViewItem(
                item = item,
                testTag = "additional_service_$index"
            ) {
                // The orchestrator receives only the position, not the item, so it must resolve
                // the index against the same list order shown here.
                orchestrator.onAdditionalServiceClick(index)
            }
        }
    }


}

/**
 * This passes the caller's modifier straight through, and a tap only calls `onCloseClick`.
 */
@Composable
private fun AdditionalServicesViewCloseButton(modifier: Modifier, orchestrator: AdditionalServicesOrchestrator) {
    CloseButton(
        modifier = modifier,
        onClick = { orchestrator.onCloseClick() })
}
