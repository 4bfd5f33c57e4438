/*
 * Builds the screen shown when no retailer is chosen for service booking. A fixed title and
 * subtitle sit at the top and a fixed button sits at the bottom. Between them is a scrolling
 * section with an info banner, explanatory text and two icon rows. NoRetailerContent lays out the
 * private composables below in a fixed order and passes the presenter only to the button. All text
 * comes from string resources and all styling from VolvoTheme, and the only state kept is the
 * scroll position.
 */
package com.galrebex.service.booking.ui.views.retailerdetails.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.service.booking.ui.compose.RowWithIconTitleDescription
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTag
import app.booking.di2.ServiceBookingPresenter
import torravan.buttons.VolvoPrimaryButton
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun NoRetailerContent(
    orchestrator: ServiceBookingPresenter
) {
    // The scaffold supplies paddingValues, and applying them to the outer Column keeps the content
    // clear of the scaffold's own areas.
    VolvoScaffold { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Title()
            SubTitle()
            Divider(modifier = Modifier.padding(top =  VolvoTheme.spacing.sectionPadding))
            // weight(1f) gives this column the height left over after the header and the button.
            // That keeps the button pinned at the bottom while only this middle part scrolls.
            // rememberScrollState keeps the scroll offset across recompositions.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(horizontal =  VolvoTheme.spacing.screenPadding)
                ,
            ) {
                NoRetailerSelectedInfoBox()
                WhatIsThisForText()
                // Each item is followed by a divider with itemPadding above and below, including
                // the last one before the scroll area ends.
                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
                NoRetailerDescription()
                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
                BookItem()
                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
                PhoneItem()
                Divider(modifier = Modifier.padding(vertical = VolvoTheme.spacing.itemPadding))
            }
            // This divider separates the scrolling region from the pinned button, so it sits
            // outside the scroll column and has no padding.
            Divider(modifier = Modifier)
            // The test tag lets UI tests find the button, and the presenter received by the screen
            // is handed straight through.
            FindRetailerButton(orchestrator, Modifier.withTestTag("find_retailer_button"))
        }
    }
}

@Composable
private fun BookItem() {
    // This uses the shared icon-title-description row. The test tag "book" tells it apart from the
    // phone row, which uses the same composable.
    RowWithIconTitleDescription(
        iconId = DrawableResources.ic_tool,
        title = stringResource(id = StringResourceIds.serviceBooking_book_a_service),
        titleTextColor = VolvoTheme.colors.foreground.primary,
        subTitle = stringResource(id = StringResourceIds.serviceBooking_book_next_service_description),
        modifier = Modifier,
        testTag = "book",
    )
}

@Composable
private fun FindRetailerButton(presenter: ServiceBookingPresenter, modifier: Modifier) {
    // The click is forwarded to the presenter, and this button is the only element on the screen
    // that calls it.
    VolvoPrimaryButton(
        modifier = modifier,
        text = stringResource(id = StringResourceIds.serviceBooking_find_your_retailer),
        onClick = { presenter.showNoNetwork() }
    )
}


@Composable
private fun WhatIsThisForText() {
    // The emphasized body style makes this a small heading over the description text that follows
    // in the scroll column.
    VolvoText(
        text = stringResource(StringResourceIds.serviceBooking_list_of_services_first_use_title),
        modifier = Modifier.padding(top =  VolvoTheme.spacing.textPadding),
        style = TextStyles.emphasized(VolvoTheme.typography.body)
    )
}

@Composable
private fun PhoneItem() {
    RowWithIconTitleDescription(
        iconId = DrawableResources.ic_phone,
        title = stringResource(id = StringResourceIds.serviceBooking_contact_your_retailer),
        titleTextColor = VolvoTheme.colors.foreground.primary,
        subTitle = stringResource(id = StringResourceIds.serviceBooking_uptodate_contact_information),
        modifier = Modifier,
        testTag = "phone",
    )
}

@Composable
private fun SubTitle() {
    VolvoText(
        text = stringResource(StringResourceIds.serviceBooking_contact_and_book_service),
        modifier = Modifier.padding(vertical = VolvoTheme.spacing.textPadding),
        style = VolvoTheme.typography.subtitle,
        textAlign = TextAlign.Center
    )
}


@Composable
private fun Title() {
    VolvoText(
        text = stringResource(StringResourceIds.serviceBooking_dealer_selection_title),
        color = VolvoTheme.colors.foreground.primary,
        style = TextStyles.emphasized(VolvoTheme.typography.title),
        textAlign = TextAlign.Center

    )
}

@Composable
private fun NoRetailerDescription(modifier: Modifier = Modifier){
    VolvoText(
        text = stringResource(StringResourceIds.serviceBooking_choose_retailer_description),
        modifier = modifier
    )
}

@Composable
private fun NoRetailerSelectedInfoBox() {
    // Padding comes before background in the modifier chain, so the highlight colour fills only
    // the area inside the vertical padding. The padding strip itself is left unpainted.
    Row(
        modifier = Modifier
            .padding(vertical = VolvoTheme.spacing.screenPadding)
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.highlight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with the same secondary foreground colour as the banner text, so the
        // two match.
        VolvoImage(
            source = Source.Local(painterResource(id = DrawableResources.ic_info_black)),
            modifier = Modifier.padding(start = VolvoTheme.spacing.itemPadding),
            colorFilter = ColorFilter.tint(VolvoTheme.colors.foreground.secondary),
            contentDescription = "information_icon"
        )

        // This text's start, top and bottom padding sets the banner's height, because the Row adds
        // no inner padding of its own. The end side has none.
        VolvoText(
            text = stringResource(id = StringResourceIds.serviceBooking_no_dealer_selected),
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.itemPadding,
                top = VolvoTheme.spacing.itemPadding,
                bottom = VolvoTheme.spacing.itemPadding
            ),
            color = VolvoTheme.colors.foreground.secondary
        )

    }
}
