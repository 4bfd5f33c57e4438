/*
 * Shows the user's preferred service dealer and lets them call it, pick another dealer or move on.
 * The public entry point hands straight to MainScreen, which stacks a title, a subtitle and a
 * scrolling dealer section above a Next button. Each dealer field is a state flow read with
 * collectAsState, so each text redraws on its own when its flow emits a new value. Every click
 * handler passed in here is an orchestrator method reference, and the only local state is the
 * scroll position of the dealer section.
 */
package se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.DealerViewDataContract
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.UserPreferredDealerOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.mock.getDealerInfo
import se.evtanor.vcc.servicebooking.view.fragments.userpreferreddealer.mock.getNoOpListener

/**
 * Public entry point that adds nothing of its own; the layout is kept in MainScreen so the preview
 * below can render the same tree with mock inputs.
 */
@Composable
fun UserPreferredDealerComposeView(
    orchestrator: UserPreferredDealerOrchestrator,
    viewData: DealerViewDataContract.DealerInfoSource
) {
    MainScreen(orchestrator = orchestrator, viewData = viewData)
}

@Composable
private fun Title() {
    VolvoSubHeader(
        text = stringResource(id = StringResources.serviceBooking_select_volvo_retailer)
    )
}

@Composable
private fun Subtitle() {
    VolvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        text = stringResource(id = StringResources.serviceBooking_preferred_retailer_selected_by_default)
    )
}

@Composable
private fun DealerSection(
    viewData: DealerViewDataContract.DealerInfoSource,
    orchestrator: UserPreferredDealerOrchestrator
) {
    // Only this column scrolls, so the title and subtitle above it stay in place while long dealer
    // details, and the select-another button at its end, scroll under them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // The call order here is the on-screen order, top to bottom, ending with the button that
        // leads to another dealer.
        DealerTitle()

        DealerName(viewData)

        DealerAddress(viewData)

        DealerPhone(viewData, orchestrator)

        DealerServiceHours(viewData)

        DealerDistance(viewData)

        SelectAnotherDealerButton(orchestrator)
    }
}

@Composable
private fun DealerTitle() {
    DividerWithTitle(
        modifier = Modifier.padding(top = VolvoTheme.spacing.xLarge),
        title = StringResources.serviceBooking_your_preferred_dealership,
        true,
        true
    )
}

@Composable
private fun DealerName(viewData: DealerViewDataContract.DealerInfoSource) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolvoImage(
                source = Source.PainterSource(painterResource(id = VoctthemeResources.ic_map_star)),
                contentDescription = "star_icon",
                modifier = Modifier.padding(end = VolvoTheme.spacing.medium)
            )
            // The weight makes the name take the width left after the star icon, so a long name
            // wraps inside that space instead of pushing the icon aside.
            VolvoText(
                modifier = Modifier.weight(1f),
                text = viewData.name.collectAsState().value,
                style = VolvoTheme.typography.headline,
                color = Color.Black
            )
        }
    }
}

@Composable
private fun DealerAddress(viewData: DealerViewDataContract.DealerInfoSource) {
    DealerInfoItem(
        title = stringResource(id = StringResources.customerProfile_viewProfile_address_label),
        detail = viewData.address.collectAsState().value
    )
}

@Composable
private fun DealerPhone(
    viewData: DealerViewDataContract.DealerInfoSource,
    orchestrator: UserPreferredDealerOrchestrator
) {
    // This is the only info item given a click handler, so the phone number alone is drawn in the
    // interactive colour and forwards taps to the orchestrator.
    DealerInfoItem(
        title = stringResource(id = StringResources.serviceBooking_phone_number),
        detail = viewData.phone.collectAsState().value,
        onClick = orchestrator::onDealerPhoneClick,
    )
}

@Composable
private fun DealerServiceHours(viewData: DealerViewDataContract.DealerInfoSource) {
    // A blank value hides the whole item, label included; for example "" or "   " shows nothing,
    // while "8-17" shows the label and the hours.
    if (viewData.serviceHours.collectAsState().value.isNotBlank()) {
        DealerInfoItem(
            title = stringResource(id = StringResources.serviceBooking_service_hours),
            detail = viewData.serviceHours.collectAsState().value
        )
    }
}

@Composable
private fun DealerDistance(viewData: DealerViewDataContract.DealerInfoSource) {
    DealerInfoItem(
        title = stringResource(id = StringResources.dashboardData_sectionTitle_distance),
        detail = viewData.distance.collectAsState().value
    )
}

@Composable
private fun NextButton(orchestrator: UserPreferredDealerOrchestrator) {
    NavigateNextButton(
        modifier = Modifier,
        isActive = true,
        onClick = orchestrator::onNextButtonClick
    )
}

/**
 * One labelled row of dealer detail: a secondary-coloured label above a body-text value. Passing
 * onClick both wires the tap and switches the value to the interactive colour, so the look and the
 * behaviour follow the same null check.
 */
@Composable
private fun DealerInfoItem(
    title: String,
    detail: String,
    onClick: (() -> Unit)? = null
) {
    // The clickable modifier is attached whether or not a handler exists; when onClick is null, a
    // tap invokes nothing because of the safe call.
    Column(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.large)
            .clickable { onClick?.invoke() }
    ) {
        VolvoText(
            text = title,
            style = VolvoTheme.typography.label,
            color = VolvoTheme.colors.content.secondary,
        )
        VolvoText(
            text = detail,
            style = VolvoTheme.typography.body,
            color = if (onClick != null) VolvoTheme.colors.content.interactive else VolvoTheme.colors.content.primary,
        )
    }
}

@Composable
private fun SelectAnotherDealerButton(orchestrator: UserPreferredDealerOrchestrator) {
    // The column's centre alignment places the tertiary button in the middle under the separator
    // line.
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LineSeparator()

        VolvoTertiaryButton(
            text = stringResource(id = StringResources.serviceBooking_select_another_retailer),
            size = ButtonSize.Small,
            onClick = orchestrator::onSelectAnotherDealerClick
        )
    }
}

@Composable
private fun MainScreen(
    orchestrator: UserPreferredDealerOrchestrator,
    viewData: DealerViewDataContract.DealerInfoSource
) {
    Column {
        // weight(1f) gives this column all the height the outer column has left after measuring
        // NextButton, which keeps the button pinned at the bottom while the content above fills
        // the rest.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = VolvoTheme.spacing.xLarge)
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()

            Subtitle()

            DealerSection(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }

        // Sitting outside the weighted column, the button never scrolls away with the dealer
        // details.
        NextButton(orchestrator)
    }
}

/**
 * Renders MainScreen with the orchestrator from getNoOpListener and the dealer data from
 * getDealerInfo, both from the mock package, so the layout can be shown without real data.
 */
@Composable
private fun UserPreferredDealerComposePreview() {
    MainScreen(
        orchestrator = getNoOpListener(),
        viewData = getDealerInfo()
    )
}
