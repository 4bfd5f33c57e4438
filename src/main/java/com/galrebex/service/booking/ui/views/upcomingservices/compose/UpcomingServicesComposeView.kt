/*
 * Renders the upcoming-services screen of service booking in Compose. The Scope extension resolves
 * an orchestrator and the view data from the Koin scope, puts a navigation bar with a back icon
 * above the content and passes both objects to the content composable. That composable collects
 * the appointments and a separate emptiness flag as state. It then shows either an info block for
 * the empty case or a heading followed by a lazy list of appointments. User actions go back to the
 * orchestrator: back navigation, selecting a row by index and item, and the bottom button that
 * calls showServices.
 */
package com.galrebex.service.booking.ui.views.upcomingservices.compose

import androidx.compose.foundation.background
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.style.TextAlign
import booking.model.AppointmentModel
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.service.booking.ui.views.upcomingservices.UpcomingServicesContract.UpcomingServicesViewData
import com.galrebex.service.booking.ui.views.upcomingservices.UpcomingServicesOrchestrator
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.resources.DrawableResources
import org.koin.core.scope.Scope
import androidx.compose.ui.res.painterResource
import resources.StringResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun Scope.UpcomingServicesScreen() {
    // Koin resolves this from the receiver scope, and get throws if that scope has no definition
    // for the type.
    val orchestrator = get<UpcomingServicesOrchestrator>()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The back icon passes a method reference, so pressing it calls onBackPressed on the same
        // orchestrator instance that the content uses.
        VolvoNavigationBar(
            actionButtons = listOf(NavigationButton.backIcon(orchestrator::onBackPressed)),
        )
        UpcomingServicesComposeView(
            orchestrator,
            get<UpcomingServicesViewData>()
        )
    }
}

@Composable
internal fun UpcomingServicesComposeView(
    orchestrator: UpcomingServicesOrchestrator,
    viewData: UpcomingServicesViewData
) {
    // The appointments are collected here whichever branch runs below, so each new emission
    // recomposes this function even while the empty-state block is showing.
    val services by viewData.observeAppointments().collectAsState()

    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header()
            // weight(1f) gives this inner column all vertical space the header and button leave
            // over, which keeps NextButton pinned at the bottom of the outer column.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = VolvoTheme.spacing.screenMargin()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The branch follows the separate isEmpty flow rather than checking the collected
                // list, so the choice between the empty block and the list is only as accurate as
                // that flag.
                if (viewData.isEmpty.collectAsState().value) {
                    NoUpcomingServicesInfoBox()
                    WhatIsThisForText()
                    Divider(modifier = Modifier.padding(top = VolvoTheme.spacing.infoPadding()))
                    TextNoServiceScheduled(modifier = Modifier.padding(vertical = VolvoTheme.spacing.textSpacing()))
                    Divider()
                } else {
                    UpcomingServicesText()
                    Divider(
                        modifier = Modifier.padding(
                            vertical = VolvoTheme.spacing.dividerSpacing()
                        )
                    )
                    ListOfServices(orchestrator, services)
                }
            }
            // The button sits outside the weighted column, so it appears in both the empty and the
            // non-empty layout.
            NextButton(Modifier, orchestrator)
        }
    }
}

/**
 * Header adds the centred title and subtitle above a divider, and the screen shows this in both
 * branches.
 */
@Composable
private fun Header() {
    Title()
    SubTitle()
    Divider(modifier = Modifier.padding(top = VolvoTheme.spacing.itemSpacing()))
}

@Composable
private fun Title() {
    volvoText(
        text = StringResources.string(id = StringResourceIds.serviceBooking_service),
        color = VolvoTheme.colors.foreground.primary,
        style = TextStyles.emphasized(VolvoTheme.typography.heading()),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun SubTitle() {
    volvoText(
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.dividerSpacing()),
        text = StringResources.string(id = StringResourceIds.serviceBooking_book_manage_bookings),
        style = VolvoTheme.typography.body(),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun UpcomingServicesText() {
    volvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.headerSpacing()),
        text = StringResources.string(id = StringResourceIds.serviceBooking_upcoming_services),
        color = VolvoTheme.colors.foreground.primary,
        style = TextStyles.emphasized(VolvoTheme.typography.body()),
    )
}

@Composable
private fun NextButton(modifier: Modifier, orchestrator: UpcomingServicesOrchestrator) {
    // The click is forwarded to the orchestrator's showServices; this composable holds no
    // navigation logic of its own.
    volvoPrimaryButton(
        modifier = modifier,
        text = StringResources.string(id = StringResourceIds.maintenance_bookService),
        true,
        onClick = { orchestrator.showServices() },
    )
}

@Composable
private fun TextNoServiceScheduled(modifier: Modifier) {
    volvoText(
        modifier = modifier,
        text = StringResources.string(id = StringResourceIds.serviceBooking_introduce_list_upcoming_appointments),
    )
}

/**
 * Receives the list already collected by the caller, so it recomposes whenever that state changes.
 */
@Composable
private fun ListOfServices(
    orchestrator: UpcomingServicesOrchestrator,
    services: List<AppointmentModel>
) {
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            VolvoTheme.spacing.itemSpacing()
        )
    ) {
        // Rows are keyed by the string form of each item id, so Compose keeps row identity when
        // items move, and two items with the same id would break the lazy list's unique-key rule.
        // The index handed to selectAppointment is the row's position in the current list, so
        // tapping the third row sends index 2 along with that item.
        itemsIndexed(
            services,
            key = { _, item -> item.id.toString() },
        ) { index, item ->
            UpcomingServicesListRow(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.itemSpacing()
                ),
                service = item,
                onClick = { orchestrator.selectAppointment(index, item) },
            )
        }
    }
}

/**
 * Heading text that is shown only in the empty branch, above the explanatory text and its
 * dividers.
 */
@Composable
private fun WhatIsThisForText() {
    volvoText(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.textSpacing()
        ),
        text = StringResources.string(id = StringResourceIds.serviceBooking_list_of_services_first_use_title),
        color = VolvoTheme.colors.foreground.primary,
        style = TextStyles.emphasized(VolvoTheme.typography.body()),
    )
}

/**
 * Only the empty branch draws this box. It places an info icon beside a message in a full-width
 * row on the primary background colour.
 */
@Composable
private fun NoUpcomingServicesInfoBox() {
    Row(
        modifier = Modifier
            .padding(top = VolvoTheme.spacing.screenMargin())
            .fillMaxWidth()
            .background(
                VolvoTheme.colors.background.primary
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The secondary foreground tint applied to the icon matches the colour of the message text
        // beside it.
        VolvoImage(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.infoPadding(),
            ),
            source = Source.Local(painter = painterResource(id = DrawableResources.ic_info_black)),
            contentDescription = "information_icon",
            colorFilter = ColorFilter.tint(VolvoTheme.colors.foreground.secondary),
        )
        // Vertical padding on the text alone sets the height of the row, and the icon is centred
        // against it by CenterVertically.
        volvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.infoPadding(),
                top = VolvoTheme.spacing.infoPadding(),
                bottom = VolvoTheme.spacing.infoPadding(),
            ),
            text = StringResources.string(id = StringResourceIds.serviceBooking_no_upcoming_services),
            color = VolvoTheme.colors.foreground.secondary,
        )
    }
}
