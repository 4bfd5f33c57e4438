/*
 * Shows a full-screen layout with a header, a titled divider, a prompt text, two icon rows and a
 * full-width button, all placed in one ConstraintLayout. Each block's top is linked to the bottom
 * of the block above, so the order of the links sets the vertical order. The orchestrator is only
 * passed on to the button, so the trailing lambda of that button is the only place this screen
 * calls out.
 */
package se.evtanor.vcc.servicebooking.view.fragments.retailerdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout

import com.galrebex.uicompose.button.VolvoPrimaryButton
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

import app.resources.DrawableResources
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.HeaderWithIconDescriptionTitle
import se.evtanor.vcc.servicebooking.view.compose.RowWithIconTitleDescription

@Composable
fun NoRetailerComposeView(orchestrator: ViewOrchestrator) {
    // Background comes before padding in the chain, so the tone fills the whole screen while the
    // children are inset by the horizontal margin only.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(VolvoTheme.colors.base.backgroundTone1)
            .padding(start = VolvoTheme.layout.margin, end = VolvoTheme.layout.margin)
    ) {
        // Six references are made, one for each child below. Adding or removing a child means
        // changing this list to match.
        val (headerRef, dividerRef, descriptionRef, bookServiceRowRef, contactRetailerRowRef, findRetailerButtonRef) =
            createRefs()

        // Content is stacked below the header; the button is pinned to the bottom.
        HeaderWithIconDescriptionTitle(
            iconDrawable = DrawableResources.ic_icon_retailer_big,
            description = stringResource(StringResources.serviceBooking_no_dealer_selected),
            title = stringResource(StringResources.serviceBooking_dealer_selection_title),
            modifier = Modifier.constrainAs(headerRef) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            testTag = "header"
        )

        // Padding is chained after constrainAs, so the section spacing lies inside the divider's
        // constrained box and forms the gap below the header.
        DividerWithTitle(
            modifier = Modifier
                .constrainAs(dividerRef) {
                    top.linkTo(headerRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = VolvoTheme.layout.sectionSpacing),
            title = StringResources.serviceBooking_list_of_services_first_use_title,
            testTag = "divider_with_title"
        )

        // The test tag comes before the padding, so the tagged node's bounds include the top
        // spacing.
        NoRetailerDescription(
            modifier = Modifier
                .constrainAs(descriptionRef) {
                    top.linkTo(dividerRef.bottom)
                    start.linkTo(parent.start)
                }
                .testTag("no_retailer_description")
                .padding(top = VolvoTheme.layout.contentSpacing)
        )

        // Rows are constrained only at the start, so their width comes from content and the end
        // padding keeps text off the right edge.
        RowWithIconTitleDescription(
            icon = DrawableResources.ic_car_maintenance_warning_green,
            title = stringResource(StringResources.serviceBooking_book_a_service),
            description = stringResource(StringResources.serviceBooking_book_next_service_description),
            modifier = Modifier
                .constrainAs(bookServiceRowRef) {
                    top.linkTo(descriptionRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = VolvoTheme.layout.rowSpacing, end = VolvoTheme.layout.endMargin),
            testTag = "book"
        )

        RowWithIconTitleDescription(
            icon = DrawableResources.ic_phone,
            title = stringResource(StringResources.serviceBooking_contact_your_retailer),
            description = stringResource(StringResources.serviceBooking_uptodate_contact_information),
            modifier = Modifier
                .constrainAs(contactRetailerRowRef) {
                    top.linkTo(bookServiceRowRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = VolvoTheme.layout.contentSpacing, end = VolvoTheme.layout.endMargin),
            testTag = "phone"
        )

        // Linking both start and end to the parent, together with fillMaxWidth inside, makes the
        // button span the padded width. Linking its bottom to the parent's bottom keeps it at the
        // bottom of the screen.
        FindRetailerButton(
            viewOrchestrator = orchestrator,
            modifier = Modifier
                .constrainAs(findRetailerButtonRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .testTag("find_retailer_button")
        )
    }
}

/**
 * All placement, tag and spacing come from the caller's modifier. This helper only supplies the
 * text.
 */
@Composable
private fun NoRetailerDescription(modifier: Modifier) {
    VolvoText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_choose_retailer_description)
    )
}

@Composable
private fun FindRetailerButton(
    viewOrchestrator: ViewOrchestrator,
    modifier: Modifier
) {
    // fillMaxWidth is added after the caller's constraints, so the button fills the width the
    // constraints allow.
    VolvoPrimaryButton(
        modifier = modifier.fillMaxWidth(),
        label = stringResource(StringResources.serviceBooking_find_your_retailer)
    ) {
        // Nothing else happens in this lambda. What follows depends entirely on the orchestrator.
        viewOrchestrator.onFindRetailerClick()
    }
}
