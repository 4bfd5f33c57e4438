/*
 * Renders the screen shown when no retailer is selected. A fixed title, subtitle and divider sit
 * at the top, then a scrolling column with an info box, a caption, a description and two icon
 * rows, and a fixed button at the bottom. Every text comes from string resources, and no state is
 * held here. The one interaction is the bottom button, which forwards the click to the
 * RetailerDetailsOrchestrator passed in. The preview function renders the same view with mock data
 * from viewData().
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.theme.emphasise

import resources.StringResources

import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.view.compose.rowWithIconTitleDescription
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.RetailerDetailsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.retailerdetails.mock.viewData

/**
 * Renders the real view with the mock orchestrator from viewData(), so the layout can be checked
 * without live retailer data.
 */
@Composable
fun NoRetailerComposePreview() {
    NoRetailerComposeView(viewData())
}

@Composable
fun NoRetailerComposeView(orchestrator: RetailerDetailsOrchestrator) {
    // The scaffold's paddingValues go on the outer column so the content keeps clear of the space
    // the scaffold reserves.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()

            SubTitle()

            // The top padding separates the header texts from the line that marks where the
            // scrolling part begins.
            Divider(
                modifier = Modifier.padding(top = VolvoTheme.spacing.sectionPadding)
            )

            // Scrollable list between the fixed header and the bottom button
            Column(
                modifier = Modifier
                    .verticalScroll(state = rememberScrollState())
                    .weight(1f)
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
            ) {
                // Each section below is followed by a divider with the same vertical itemPadding,
                // so the rows are spaced evenly and the list ends on a line.
                NoRetailerSelectedInfoBox()
                WhatIsThisForText()

                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
                NoRetailerDescription()

                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
                BookItem()

                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
                PhoneItem()

                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
            }

            // This divider has no padding, so it sits flush against the top of the button and
            // stays outside the scrolling area.
            Divider(modifier = Modifier)

            // The button lies outside the scrolling column, whose weight(1f) takes only the height
            // left over, so it stays pinned at the bottom however long the list is. Its test tag
            // lets UI tests find it.
            FindRetailerButton(
                orchestrator,
                Modifier.testTag("find_retailer_button")
            )
        }
    }
}

@Composable
private fun NoRetailerSelectedInfoBox() {
    Row(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.contentPadding)
            .fillMaxWidth()
            .background(
                color = VolvoTheme.colors.background.secondary
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is tinted with the same secondary foreground colour as the message next to it.
        VolvoImage(
            source = Source.PainterSource(
                painter = painterResource(id = VoctthemeResources.ic_info_black),
            ),
            contentDescription = "information_icon",
            modifier = Modifier.padding(start = VolvoTheme.spacing.itemPadding),
            colorFilter = ColorFilter.tint(
                color = VolvoTheme.colors.foreground.secondary,
            ),
        )

        // The top and bottom itemPadding on the text set the strip's height, because the row adds
        // no padding inside its background.
        Text(
            text = stringResource(id = StringResources.serviceBooking_no_dealer_selected),
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.itemPadding,
                    top = VolvoTheme.spacing.itemPadding,
                    bottom = VolvoTheme.spacing.itemPadding,
                ),
            color = VolvoTheme.colors.foreground.secondary,
        )
    }
}

@Composable
private fun Title() {
    VolvoText(
        text = stringResource(id = StringResources.serviceBooking_dealer_selection_title),
        textColor = VolvoTheme.colors.foreground.primary,
        style = emphasise(VolvoTheme.typography.heading),
        textAlign = TextAlign.Center
    )
}

@Composable
private fun SubTitle() {
    VolvoText(
        modifier = Modifier.padding(
            vertical = VolvoTheme.spacing.textPadding
        ),
        text = stringResource(id = StringResources.serviceBooking_contact_and_book_service),
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun WhatIsThisForText() {
    VolvoText(
        modifier = Modifier.padding(top = VolvoTheme.spacing.textPadding),
        text = stringResource(id = StringResources.serviceBooking_list_of_services_first_use_title),
        style = VolvoTheme.typography.caption
    )
}

@Composable
private fun BookItem() {
    rowWithIconTitleDescription(
        icon = VoctthemeResources.ic_tool,
        title = stringResource(id = StringResources.serviceBooking_book_a_service),
        iconTintColor = VolvoTheme.colors.foreground.primary,
        description = stringResource(id = StringResources.serviceBooking_book_next_service_description),
        modifier = Modifier,
        testTag = "book",
    )
}

@Composable
private fun PhoneItem() {
    rowWithIconTitleDescription(
        icon = VoctthemeResources.ic_phone,
        title = stringResource(id = StringResources.serviceBooking_contact_your_retailer),
        iconTintColor = VolvoTheme.colors.foreground.primary,
        description = stringResource(id = StringResources.serviceBooking_uptodate_contact_information),
        modifier = Modifier,
        testTag = "phone",
    )
}

@Composable
private fun NoRetailerDescription(modifier: Modifier = Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(id = StringResources.serviceBooking_choose_retailer_description),
    )
}

@Composable
private fun FindRetailerButton(viewOrchestrator: RetailerDetailsOrchestrator, modifier: Modifier) {
    volvoPrimaryButton(
        modifier = modifier,
        text = stringResource(id = StringResources.serviceBooking_find_your_retailer),
        onClick = {
            viewOrchestrator.onFindRetailerClicked()
        }
    )
}
