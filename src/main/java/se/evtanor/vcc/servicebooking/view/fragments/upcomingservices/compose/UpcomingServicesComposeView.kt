/*
 * Renders the upcoming-services screen as a header, a middle area and a book-service button below
 * it. The middle area is either an empty-state explanation or a lazily built list of appointment
 * rows. Two flows on the view data, the appointment list and an empty-state flag, are collected as
 * Compose state, so the screen recomposes whenever either one emits. User actions are only
 * forwarded: a row tap passes its index and appointment to the orchestrator, and the button calls
 * the orchestrator's book-service handler.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.theme.emphasise

import resources.StringResources
import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.UpcomingServicesOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.UpcomingServicesViewModel.UpcomingServicesViewData

@Composable
fun UpcomingServicesComposeView(
    orchestrator: UpcomingServicesOrchestrator,
    viewData: UpcomingServicesViewData
) {
    // The list is collected before the branch, even when the empty state is shown. The branch is
    // chosen by the separate flag, not by this list being empty, so an empty list with the flag
    // false shows the heading and divider with no rows.
    val list by viewData.appointments.collectAsState()

    // The scaffold's padding values go on the outer column so content is inset by whatever space
    // the scaffold reserves.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header()
            // Weight 1f gives this column all height left after the header and button, so the
            // button is laid out below it rather than pushed off screen by a long list.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = VolvoTheme.dimensions.screenPadding)
            ) {
                // The flag is collected inline here, so a change to it recomposes this scope and
                // switches between the two branches.
                if (viewData.showNoUpcomingServices.collectAsState().value) {
                    NoUpcomingServicesInfoBox()
                    WhatIsThisForText()
                    Divider(modifier = Modifier.padding(top = VolvoTheme.dimensions.contentPadding))
                    TextNoServiceScheduled(Modifier.padding(vertical = VolvoTheme.dimensions.sectionSpacing))
                    Divider()
                } else {
                    UpcomingServicesText()
                    Divider(modifier = Modifier.padding(vertical = VolvoTheme.dimensions.textSpacing))
                    // The list fills only the weighted column, so its rows scroll inside that area
                    // while the header and button stay in place.
                    ListOfServices(orchestrator = orchestrator, list = list)
                }
            }
            // The button sits outside the weighted column and is built the same way in both
            // branches.
            NextButton(Modifier, orchestrator)
        }
    }
}

/**
 * There is no layout container here, so the title, subtitle and divider are emitted straight into
 * the caller's column and take its horizontal centring.
 */
@Composable
private fun Header() {
    Title()
    SubTitle()
    Divider(modifier = Modifier.padding(top = VolvoTheme.dimensions.itemSpacing))
}

@Composable
private fun Title() {
    VolvoText(
        text = stringResource(StringResources.serviceBooking_service),
        color = VolvoTheme.color.foreground.primary,
        style = VolvoTheme.typographies.heading.emphasise(),
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun SubTitle() {
    VolvoText(
        modifier = Modifier.padding(vertical = VolvoTheme.dimensions.textSpacing),
        text = stringResource(StringResources.serviceBooking_book_manage_bookings),
        style = VolvoTheme.typographies.body,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun NoUpcomingServicesInfoBox() {
    // The row's background colour fills the whole width, and the text's vertical padding sets how
    // tall the box is.
    Row(
        modifier = Modifier
            .padding(top = VolvoTheme.dimensions.screenPadding)
            .fillMaxWidth()
            .background(color = VolvoTheme.color.surface.subtle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        VolvoImage(
            modifier = Modifier.padding(start = VolvoTheme.dimensions.contentPadding),
            source = Source.PainterSource(painterResource(VoctthemeResources.ic_info_black)),
            contentDescription = "information_icon",
            colorFilter = ColorFilter.tint(color = VolvoTheme.color.foreground.secondary)
        )
        Text(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions.contentPadding,
                top = VolvoTheme.dimensions.contentPadding,
                bottom = VolvoTheme.dimensions.contentPadding
            ),
            text = stringResource(StringResources.serviceBooking_no_upcoming_services),
            color = VolvoTheme.color.foreground.secondary
        )
    }
}

@Composable
private fun WhatIsThisForText() {
    VolvoText(
        modifier = Modifier.padding(top = VolvoTheme.dimensions.sectionSpacing),
        text = stringResource(StringResources.serviceBooking_list_of_services_first_use_title),
        color = VolvoTheme.color.foreground.primary,
        style = VolvoTheme.typographies.body.emphasise()
    )
}

/**
 * The caller supplies the modifier so it controls the spacing between the two dividers around this
 * text.
 */
@Composable
private fun TextNoServiceScheduled(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_introduce_list_upcoming_appointments),
    )
}

@Composable
private fun UpcomingServicesText() {
    VolvoText(
        modifier = Modifier.padding(top = VolvoTheme.dimensions.titleSpacing),
        text = stringResource(StringResources.serviceBooking_upcoming_services),
        color = VolvoTheme.color.foreground.primary,
        style = VolvoTheme.typographies.body.emphasise(),
    )
}

@Composable
private fun ListOfServices(
    orchestrator: UpcomingServicesOrchestrator,
    list: List<AppointmentModel>
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(space = VolvoTheme.dimensions.itemSpacing)
    ) {
        // Keys come from each appointment id, so rows keep their identity when the list is
        // reordered. The Compose lazy list does not allow two items with the same key. The index
        // passed on click is the row's position in the current list; for example, the third row
        // reports 2.
        itemsIndexed(
            items = list,
            key = { _, item -> item.id.toString() }
        ) { index, item ->
            UpcomingServicesListRow(
                onClick = { orchestrator.onAppointmentClicked(index, item) },
                modifier = Modifier.padding(top = VolvoTheme.dimensions.itemSpacing),
                service = item,
            )
        }
    }
}

@Composable
private fun NextButton(modifier: Modifier, orchestrator: UpcomingServicesOrchestrator) {
    // With isActive fixed to true, the button is enabled whether or not any appointments exist.
    VolvoPrimaryButton(
        modifier = modifier,
        text = stringResource(StringResources.maintenance_bookService),
        isActive = true,
        onClick = { orchestrator.onBookServiceClicked() },
    )
}

/**
 * Drives the real screen entry point with mock orchestrator and view data, so the preview shows
 * whichever branch the mock flag selects.
 */
@Preview
@Composable
private fun UpcomingServicesPreview() {
    UpcomingServicesComposeView(
        orchestrator = getMockOrchestrator(),
        viewData = getMockViewData()
    )
}
